package floatwindow;

import android.app.Activity;

/**
 * One per BaseActivity: puts the app's floating window ({@link FloatWindow}) over this screen
 * while it is resumed and takes it off again on pause, so the window moves along with the user.
 */
public class FloatWindowHelper {

    private FloatWindow floatWindow;

    /** Attaches the window when one is showing; otherwise the screen holds none. */
    public void show(Activity activity) {
        if (!FloatWindow.isShowing() || activity.isFinishing()) {
            floatWindow = null;
            return;
        }
        floatWindow = FloatWindow.get();
        floatWindow.attach(activity);
    }

    public void hide() {
        if (floatWindow != null) {
            floatWindow.detach();
            floatWindow = null;
        }
    }

    /** The window this screen holds now, or null. */
    public FloatWindow getFloatWindow() {
        return floatWindow;
    }
}
