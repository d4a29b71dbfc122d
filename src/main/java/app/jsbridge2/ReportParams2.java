/*
 * Collects device, app and display details into a flat JSON object string for reporting, with
 * optional location and error code. The three convenience builders all call buildParams, passing
 * empty strings for the parts they leave out. buildParams URL-encodes most values and hands the
 * map to JsonUtils.toJsonMap, which quotes every value.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.advert.DeviceIdHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.util.ThemeManager;

import app.util2.StatusBarUtil;

public class ReportParams2 {


    /**
     * Null or empty input gives an empty string instead of the encoder's output; otherwise UTF-8
     * form encoding applies, so a space becomes +.
     */
    public static String urlEncode(String value) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return URLEncoder.encode(value, "UTF-8");
    }

    public static String buildBasicParams(Context context) {
        return buildParams(context, "", "", "");
    }

    public static String buildParamsWithError(Context context, String errorCode) {
        return buildParams(context, "", "", errorCode);
    }

    public static String buildParamsWithLocation(Context context, String lat, String lon) {
        return buildParams(context, lat, lon, "");
    }

    /**
     * Each field sits in its own try, so a failing lookup leaves only that key out and the rest
     * still go in. Keys live in a HashMap, so their order in the resulting JSON is not fixed.
     */
    public static String buildParams(Context context, String lat, String lon, String error) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("system", urlEncode(getSystemVersion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("program_name", urlEncode(getAppName(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("types", urlEncode(getDeviceModel()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("debug", urlEncode(getDebugFlag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("program_version", urlEncode(AppUtils.getAppVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("device_token", urlEncode(DeviceIdHelper.getDeviceId2()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("long", urlEncode(lon));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            params.put("lat", urlEncode(lat));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an Activity context contributes a status bar height, converted from pixels to dp.
        if (context instanceof Activity) {
            params.put("appStatusBarHeight", String.valueOf(SizeUtils.px2dp(StatusBarUtil.getStatusBarHeight(context))));
        }

        params.put("systemThemeStyle", ThemeManager.getInstance().isDarkTheme() ? "1" : "0");

        // The error code is added only when non-empty, and it is stored without URL encoding.
        if (!TextUtils.isEmpty(error)) {
            params.put("errorCode", error);
        }

        String paramsJson = JsonUtils.toJsonMap(params);
        return paramsJson;
    }

    /**
     * Returns null when the package lookup fails; urlEncode then turns that null into an empty
     * string.
     */
    public static String getAppName(Context context) {
        String appName = null;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            appName = (String) packageManager.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return appName;
    }

    /**
     * Prefixes the release string unless it already contains "android" in any case, so 13 becomes
     * Android 13.
     */
    public static String getSystemVersion() {
        String systemVersion = Build.VERSION.RELEASE;
        if (!systemVersion.toLowerCase().contains("android")) {
            systemVersion = "Android " + systemVersion;
        }
        return systemVersion;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDebugFlag() {
        return "0";
    }
}
