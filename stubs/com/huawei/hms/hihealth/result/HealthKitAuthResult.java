// Stand-in for com.huawei.hms.hihealth.result.HealthKitAuthResult (Huawei Health Kit, not served).
package com.huawei.hms.hihealth.result;

/** The outcome of an authorisation request: success, or the error code that refused it. */
public class HealthKitAuthResult {

    public static final int SUCCESS = 0;
    /** This stand-in's code for "the user granted nothing" (no health service here). */
    public static final int NOT_AUTHORIZED = 50005;

    private final int errorCode;

    public HealthKitAuthResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
