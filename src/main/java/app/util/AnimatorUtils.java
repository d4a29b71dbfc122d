package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Keeps the app's animations running when the developer option "animator duration scale" is
 * off: with a scale of 0 the home screen's animated views would never move.
 */
public class AnimatorUtils {

    private AnimatorUtils() {
    }

    public static void checkAnimatorScale(Context context) {
        float scale = Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        if (scale != 0f) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Exception e) {
            Logger.warn("animator scale not reset", e);
        }
    }
}
