/*
 * Returns 72 when the upper-cased device model contains one specific model string, and 0
 * otherwise, so the match ignores case.
 */
package app.util2;

import android.os.Build;

public class DeviceHelper {

    public static int getDeviceFlag() {
        String model = Build.MODEL;
        model = model.toUpperCase();

        return model.contains("TECNO CF8") ? 72 : 0;
    }

}
