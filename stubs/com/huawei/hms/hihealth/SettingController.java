// Stand-in for com.huawei.hms.hihealth.SettingController (Huawei Health Kit, not served).
package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import app.task.HealthTask;

/**
 * Authorisation of the app by the health service. With no service here the app is never
 * authorised: the request intent opens nothing and any returned intent parses as refused.
 */
public class SettingController {

    /** Action of the authorisation request; no activity on this device answers it. */
    public static final String ACTION_AUTHORIZE = "com.huawei.hms.hihealth.action.AUTHORIZE";
    public static final String EXTRA_SCOPES = "scopes";

    public HealthTask<Boolean> getHealthAppAuthorization() {
        return HealthTask.forResult(false);
    }

    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent(ACTION_AUTHORIZE).putExtra(EXTRA_SCOPES, scopes);
    }

    /** Every intent reads as not authorised; null stays null, as no result came back. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        return data == null ? null : new HealthKitAuthResult(HealthKitAuthResult.NOT_AUTHORIZED);
    }
}
