package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data (SDK keys and the channel name).
 */
public class MetaDataUtils {

    private MetaDataUtils() {
    }

    /**
     * The value under key as text, or "" when the manifest has none. A numeric value (an app id
     * written as digits) comes back as its digits.
     */
    public static String getMetaData(String key) {
        Context context = AppUtils.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || metaData.get(key) == null) {
                return "";
            }
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
