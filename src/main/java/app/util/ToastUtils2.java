/*
 * Shows short toasts from any thread. It uses the application context set by init, or the one
 * AppUtils supplies before init runs. Every show variant ends in show(CharSequence), which drops
 * empty text and posts to the main looper when called from another thread. The resource-id
 * variants resolve the string first.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from anywhere: the callers name the same action differently (show, showToast,
 * showText, showMessage, showTip, ...). A toast asked for off the main thread is posted to it.
 */
public class ToastUtils2 {

    private static Context appContext;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void init(Context context) {
        // Keeping the application context rather than the given one keeps this static field from
        // holding on to a screen.
        appContext = context.getApplicationContext();
    }

    private static Context context() {
        return appContext != null ? appContext : AppUtils.getAppContext();
    }

    /** Empty messages show nothing (a server error without text). */
    public static void show(CharSequence message) {
        final Context context = context();
        // With no context yet, or with null or empty text, nothing is shown.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Toast needs the main looper. Comparing loopers skips the post when already on the main
        // thread, so the toast is made at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int resId) {
        Context context = context();
        if (context != null) {
            show(context.getString(resId));
        }
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence message) {
        show(message);
    }

    public static void showMessage(CharSequence message) {
        show(message);
    }

    public static void showTip(CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }
}
