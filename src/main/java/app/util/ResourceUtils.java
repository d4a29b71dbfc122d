package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Theme colours from the site's style (hex text), drawables and the app's own icons.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * A colour given as "#RRGGBB", "#AARRGGBB" or without the '#'; empty or unreadable text is
     * transparent, so an unset theme colour draws nothing.
     */
    public static int parseHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String text = color.trim();
        if (!text.startsWith("#")) {
            text = "#" + text;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static int parseColor(String color) {
        return parseHexColor(color);
    }

    /** Light enough that dark text or icons are to be drawn on it. */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public static Drawable getDrawableById(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static GradientDrawable createStrokedRoundDrawable(int strokeWidth, int strokeColor, int fillColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /** The app's launcher icon, used where a share has no picture. */
    public static int getSquareIconId(Context context) {
        return context.getApplicationInfo().icon;
    }

    /** The app's launcher icon, a push notification's large icon and its small one's fallback. */
    public static int getIconId(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static int getSmallIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    /** The splash video shipped in res/raw as "start_video"; "" when the app has none. */
    public static String getStartVideoPath(Context context) {
        int id = context.getResources().getIdentifier("start_video", "raw", context.getPackageName());
        return id == 0 ? "" : "android.resource://" + context.getPackageName() + "/" + id;
    }

    /**
     * The id of the app's drawable named {@code name} (a site's own header art); 0 when the app
     * ships no such drawable.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The id of the app's mipmap named {@code name}; 0 when the app ships no such image. */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /**
     * The app's drawable named {@code name} (a channel's thumb given as a resource name), or null
     * when the name is empty or the app ships no such drawable, e.g. when it is a picture's URL.
     */
    public static Drawable getDrawableByName(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /** A gradient from startColor to endColor in the given direction, e.g. a fading backdrop. */
    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int startColor, int endColor) {
        return new GradientDrawable(orientation, new int[]{startColor, endColor});
    }
}
