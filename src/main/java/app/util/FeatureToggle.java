package app.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * The site's mourning ("solemn") and gray modes: while one is on, every window the app shows is
 * drawn in gray through a desaturating layer on its decor view. The site info decides the modes
 * at start; activities and dialogs apply them to their windows.
 */
public class FeatureToggle {

    private static final FeatureToggle INSTANCE = new FeatureToggle();

    private boolean grayEnabled;
    private boolean solemnMode;
    private boolean solemnHomeMode;
    private boolean darkStatusBar;

    private FeatureToggle() {
    }

    public static FeatureToggle getInstance() {
        return INSTANCE;
    }

    /** True while windows are drawn in gray. */
    public boolean isEnabled() {
        return grayEnabled || solemnMode;
    }

    public boolean isGrayEnabled() {
        return grayEnabled;
    }

    public void setGrayEnabled(boolean grayEnabled) {
        this.grayEnabled = grayEnabled;
    }

    public void setSolemnMode(boolean solemnMode) {
        this.solemnMode = solemnMode;
    }

    /** Solemn mode for the home screen only. */
    public void setSolemnHomeMode(boolean solemnHomeMode) {
        this.solemnHomeMode = solemnHomeMode;
    }

    public boolean isSolemnHomeMode() {
        return solemnHomeMode;
    }

    public void setDarkStatusBar(boolean darkStatusBar) {
        this.darkStatusBar = darkStatusBar;
    }

    /** Draws the window in gray when a mode is on, in colour otherwise. */
    public void apply(Window window) {
        if (window == null) {
            return;
        }
        if (isEnabled()) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            restoreWindow(window);
        }
    }

    public void restoreWindow(Window window) {
        if (window != null) {
            window.getDecorView().setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public void applyToWindow(Window window) {
        apply(window);
    }

    public void updateWindow(Window window) {
        apply(window);
    }

    public void styleWindow(Window window) {
        apply(window);
    }

    public void configureWindow(Window window) {
        apply(window);
    }

    public void applySolemnMode(Window window) {
        apply(window);
    }

    /** Dark status-bar icons on a light bar, as the site asks. */
    public void applyStatusBar(Window window) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
