// Stand-in for com.huawei.hms.hihealth.HuaweiHiHealth (Huawei Health Kit, not served). There is no
// Huawei health service here: the app is never authorised and every read finds no data.
package com.huawei.hms.hihealth;

import android.app.Activity;

/** Hands out the controllers of the health service. */
public final class HuaweiHiHealth {

    private HuaweiHiHealth() {
    }

    public static SettingController getSettingController(Activity activity) {
        return new SettingController();
    }

    public static ConsentsController getConsentsController(Activity activity) {
        return new ConsentsController();
    }

    public static DataController getDataController(Activity activity) {
        return new DataController();
    }
}
