package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

/**
 * Holds the application context for code that has no Context of its own, and reads the app's
 * version. {@link #init(Application)} is called once from BaseApplication.onCreate.
 */
public class AppUtils {

    private static Context appContext;

    private AppUtils() {
    }

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getStringById(int resId) {
        return appContext.getString(resId);
    }

    /**
     * The version name, or "" when the package can't be read (it is part of preference keys, so
     * it must never be null).
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * The activity a view lives in: its context, unwrapped through any ContextWrapper (a themed
     * or tinted context wraps the activity).
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
