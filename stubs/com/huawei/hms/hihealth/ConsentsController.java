// Stand-in for com.huawei.hms.hihealth.ConsentsController (Huawei Health Kit, not served).
package com.huawei.hms.hihealth;

import com.huawei.hms.hihealth.data.ScopeLangItem;

import java.util.List;

import app.task.HealthTask;

/**
 * The user's grants to the app. With no health service here every call fails with
 * {@link HealthServiceUnavailableException}.
 */
public class ConsentsController {

    public HealthTask<Void> cancelAuthorization(boolean deleteData) {
        return HealthTask.forException(new HealthServiceUnavailableException());
    }

    public HealthTask<Void> cancelAuthorization(String appId, List<String> scopes) {
        return HealthTask.forException(new HealthServiceUnavailableException());
    }

    public HealthTask<ScopeLangItem> get(String lang, String appId) {
        return HealthTask.forException(new HealthServiceUnavailableException());
    }
}
