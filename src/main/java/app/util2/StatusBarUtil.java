/*
 * Static helpers that change an Activity window's system bars: transparency and draw-behind
 * layout, bar colours, light or dark icon flags and immersive hiding, plus measuring status and
 * navigation bar heights. The icon helpers combine a platform visibility flag with two reflective
 * device-specific paths that swallow every exception and so do nothing where the hidden members
 * are absent. The only shared state is the window's flags and its system UI visibility bits.
 * setFullScreenTransparentStatusBar, setTranslucentStatusBarFlags and applyTransparentStatusBar
 * replace those bits outright, while the other flag helpers read, modify and write them, so the
 * replacing helpers must run first or they wipe bits set earlier.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    public static final String MANUFACTURER_MEIZU = "Meizu";
    public static final String MANUFACTURER_XIAOMI = "Xiaomi";
    public static final String MANUFACTURER_OPPO = "OPPO";
    public static final String MANUFACTURER_SAMSUNG = "samsung";

    public static final int JELLY_BEAN_API = 16;

    /**
     * 设置透明状态栏，支持4.4及以上系统
     *
     * @param activity Activity实例
     */
    @TargetApi(19)
    public static void setFullScreenTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Replaces every visibility bit with layout-stable and layout-fullscreen, so content draws
        // under the status bar and any earlier light-icon or hide flags are dropped.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; unlike
        // applyTransparentStatusBar, FLAG_TRANSLUCENT_STATUS is not cleared here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    public static int getStatusBarAlpha(int statusBarColor) {
        // Returns 50 only for pure white below Android M on a device matching none of the three
        // manufacturer checks; setColor then darkens white to a grey, since the platform
        // light-icon flag exists only from M on.
        if (statusBarColor == Color.WHITE &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !isXiaomi()
                && !isMeizu()
                && !isOppo()) {
            return 50;
        } else {
            return 0;
        }
    }

    public static int getStatusBarColor2(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }


    /**
     * 获取手机系统的主按键配置
     *
     * @return 返回Build.prop的值  返回 1 则有
     */
    public static String getMainKeysProperty() {
        String mainKeys = null;
        // Reads the qemu.hw.mainkeys system property through reflection on the hidden
        // SystemProperties class; any Throwable yields null, which hasNavigationBar treats as no
        // override.
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", new Class[]{String.class});
            getMethod.setAccessible(true);
            mainKeys = (String) getMethod.invoke(null, new Object[]{"qemu.hw.mainkeys"});
        } catch (Throwable e) {
        }
        return mainKeys;
    }

    /**
     * 获取手机底部导航栏
     */
    public static int getNavigationBarHeight(Context context) {
        // Returns the system navigation_bar_height dimension whenever hasNavigationBar says a bar
        // exists, whether or not the bar is shown right now; otherwise 0.
        if (hasNavigationBar(context)) {
            int result = 0;
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
            return result;
        }
        return 0;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度的像素值
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, in which case the height stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断手机底部是否存在导航栏
     */
    @TargetApi(14)
    public static boolean hasNavigationBar(Context context) {
        // The platform config_showNavigationBar value decides first, then the property from
        // getMainKeysProperty overrides it: "1" forces false, "0" forces true, and null or any
        // other value keeps the config value. Without that config resource, a bar is assumed
        // exactly when the device has no permanent menu key.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getMainKeysProperty();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }


    /**
     * 从控件的高度和上内边距中减去状态栏高度
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void subtractStatusBarHeight(Context context, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The inverse of addStatusBarHeightPadding. Only a fixed positive height shrinks, since 0,
        // MATCH_PARENT and WRAP_CONTENT are not positive, but the top padding is always reduced
        // and goes negative if it was smaller than the status bar.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height -= getStatusBarHeight(context);
        }
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() - getStatusBarHeight(context),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * Hides the navigation bar using sticky immersive mode.
     */
    public static void setImmersiveLayout(@NonNull Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // ORs onto the current bits, so layout flags set earlier survive; with sticky immersive
        // mode a swipe shows the navigation bar briefly and it hides again.
        int flags = decorView.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Enables dark status bar icons (MIUI, Meizu and system flag).
     */
    @TargetApi(23)
    public static void enableDarkStatusBarIcons(Activity activity) {
        // All three paths run on every call; the two reflective ones change nothing where their
        // hidden members are missing, so the platform flag is what applies on other devices.
        setMiuiDarkStatusBarIcons(activity, true);
        setMeizuDarkStatusBarIcons(activity, true);
        applyDarkStatusBarIcons(activity, true);
    }

    /**
     * Disables dark status bar icons (MIUI, Meizu and system flag).
     */
    @TargetApi(23)
    public static void disableDarkStatusBarIcons(Activity activity) {
        setMiuiDarkStatusBarIcons(activity, false);
        setMeizuDarkStatusBarIcons(activity, false);
        applyDarkStatusBarIcons(activity, false);
    }

    @TargetApi(19)
    public static void setTranslucentStatusBarFlags(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Replaces every visibility bit with layout-stable and SYSTEM_UI_FLAG_FULLSCREEN, which
        // hides the status bar; no bar colour is set.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void applyDarkStatusBarIcons(Activity activity, boolean darkStatusBarIcons) {
        View decorView = activity.getWindow().getDecorView();
        // Keeps all other visibility bits. From Android M the light-status-bar bit is toggled;
        // below M the light-navigation-bar bit is toggled instead.
        int vis = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkStatusBarIcons) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if (darkStatusBarIcons) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decorView.setSystemUiVisibility(vis);
    }

    public static void setDarkStatusBarIcons(Activity activity) {
        // From Android O on, sets only the light-navigation-bar bit and keeps the rest; below O
        // nothing changes. clearDarkStatusBarIcons clears the same bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static void clearDarkStatusBarIcons(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility = systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * @param view View to apply top padding.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void addStatusBarHeightPadding(Context context, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With a 72 px status bar, height 200 and top padding 10 become 272 and 82, and
        // subtractStatusBarHeight brings them back to 200 and 10. Calling this twice adds the
        // status bar height twice.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += getStatusBarHeight(context);
        }
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * Transparent status bar.
     *
     * @param activity Activity
     */
    public static void setTransparentStatusBar(@NonNull Activity activity) {
        applyTransparentStatusBar(activity.getWindow());
    }

    /**
     * Back from a fullscreen page: the transparent bar again, with dark icons except at night.
     */
    public static void resetStatusBar(@NonNull Activity activity) {
        // The transparent setup comes first because it replaces all visibility bits; icon flags
        // set before it would be wiped.
        setTransparentStatusBar(activity);
        if (app.util.ThemeManager.getInstance().isNightMode()) {
            disableDarkStatusBarIcons(activity);
        } else {
            enableDarkStatusBarIcons(activity);
        }
    }

    public static void applyTransparentStatusBar(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that flag is
        // cleared before the transparent colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                      for StatusBar Color                                 //
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static void setStatusBarColor(Activity activity, @ColorInt int statusBarColor) {
        setColor(activity, statusBarColor, getStatusBarAlpha(statusBarColor));
    }

    public static void setStatusBarColorCompat(Activity activity, @ColorInt int statusBarColor) {
        setColor(activity, statusBarColor, getStatusBarAlpha(statusBarColor));
    }


    /**
     * Colours the status bar with the colour darkened by the given alpha (0 keeps the colour as
     * it is), so that white icons stay readable on a white bar where icons cannot turn dark.
     */
    public static void setColor(Activity activity, @ColorInt int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // a scales each channel down: for white with alpha 50, a = 1 - 50/255 and 255 * a + 0.5 =
        // 205.5, truncated to 205, giving 0xFFCDCDCD; alpha 0 leaves every channel as it was.
        float a = 1 - statusBarAlpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        // The input alpha byte is dropped and 0xff is forced, so the status bar colour is always
        // opaque.
        window.setStatusBarColor(0xff << 24 | red << 16 | green << 8 | blue);
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                      for NavigationBar Color                             //
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static void setNavigationBarColor2(@NonNull Activity activity, @ColorInt int navigationBarColor) {
        Window window = activity.getWindow();
        // Only sets the colour; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must already be on the window
        // for it to show.
        window.setNavigationBarColor(navigationBarColor);
    }

    public static void setNavigationBarTransparent(@NonNull Activity activity) {
        Window window = activity.getWindow();

        // translucent navigation bar
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // LAYOUT_HIDE_NAVIGATION lets content lay out behind the navigation bar without hiding it;
        // FLAG_TRANSLUCENT_NAVIGATION is cleared below so the transparent colour applies.
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(flags);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);

    }


    /**
     * 判断手机厂商
     */

    public static boolean isMeizu() {
        return MANUFACTURER_MEIZU.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return MANUFACTURER_XIAOMI.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return MANUFACTURER_OPPO.equalsIgnoreCase(Build.MANUFACTURER);
    }


    public static void setMiuiDarkStatusBarIcons(@NonNull Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        // Reflectively reads a static int flag from a device-specific LayoutParams class and calls
        // setExtraFlags on the window class; on devices without that class the exception is
        // swallowed and nothing changes.
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the second argument both times, and the first argument is the
            // flag to enable or 0 to disable.
            extraFlagField.invoke(activity.getWindow(), darkIcons ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void setMeizuDarkStatusBarIcons(@NonNull Activity activity, boolean darkIcons) {
        try {
            // getAttributes returns the window's layout params; a hidden static bit is set or
            // cleared in a hidden int field there and setAttributes applies it. With field value
            // 0b0100 and bit 0b0001, enabling gives 0b0101 and disabling gives 0b0100. Where the
            // fields don't exist, the exception is swallowed.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field DarkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");

            DarkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);

            // getInt(null) reads the bit as a static field, while the value is read from this
            // window's params object.
            int bit = DarkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);

            if (darkIcons) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
             // ignore
        }
    }

}
