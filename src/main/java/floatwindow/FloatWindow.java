package floatwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The app's one small floating window (the video that keeps playing after its screen closes). It
 * lives over the app's own screens: each BaseActivity attaches it while resumed through
 * {@link FloatWindowHelper} and takes it away on pause, so it follows the user from screen to
 * screen until it is destroyed.
 */
public final class FloatWindow {

    /** The window stays where it was put. */
    public static final int MOVE_INACTIVE = 1;
    /** The window follows the user's finger. */
    public static final int MOVE_FREE = 2;

    private static FloatWindow window;

    private final DragFrame frame;
    private final int width;
    private final int height;
    private final boolean desktopShow;
    private boolean showing;

    private FloatWindow(Builder builder) {
        frame = new DragFrame(builder.context, builder.moveType != MOVE_INACTIVE);
        frame.addView(builder.view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setTranslationX(builder.x);
        frame.setTranslationY(builder.y);
        width = builder.width;
        height = builder.height;
        desktopShow = builder.desktopShow;
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** The window built last, or null when there is none. */
    public static FloatWindow get() {
        return window;
    }

    /** True while a window exists and has been shown, also between two screens. */
    public static boolean isShowing() {
        return window != null && window.showing;
    }

    /** Takes the window away for good; the next screen shows none. */
    public static void destroy() {
        if (window != null) {
            window.hide();
            window.detach();
            window = null;
        }
    }

    public void show() {
        showing = true;
        frame.setVisibility(View.VISIBLE);
    }

    public void hide() {
        showing = false;
        frame.setVisibility(View.GONE);
    }

    public View getView() {
        return frame.getChildAt(0);
    }

    public boolean isDesktopShow() {
        return desktopShow;
    }

    /** Puts the window over the activity's content, at the place it was last moved to. */
    void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || frame.getParent() == content) {
            return;
        }
        detach();
        content.addView(frame, new FrameLayout.LayoutParams(width, height));
    }

    void detach() {
        ViewGroup parent = (ViewGroup) frame.getParent();
        if (parent != null) {
            parent.removeView(frame);
        }
    }

    public static class Builder {

        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType = MOVE_FREE;
        private boolean desktopShow;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /**
         * Kept for the caller's record: the window is always drawn over the app's own screens,
         * never over other apps.
         */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** Replaces any earlier window, which is taken away first. */
        public FloatWindow build() {
            destroy();
            window = new FloatWindow(this);
            return window;
        }
    }

    /**
     * Holds the window's view; when movable it takes a drag past the touch slop from its child
     * (a tap still reaches the child) and moves with the finger.
     */
    private static final class DragFrame extends FrameLayout {

        private final boolean movable;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float startX;
        private float startY;

        DragFrame(Context context, boolean movable) {
            super(context);
            this.movable = movable;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!movable) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                return false;
            }
            return event.getActionMasked() == MotionEvent.ACTION_MOVE
                    && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!movable) {
                return super.onTouchEvent(event);
            }
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                setTranslationX(startX + event.getRawX() - downX);
                setTranslationY(startY + event.getRawY() - downY);
            }
            return true;
        }
    }
}
