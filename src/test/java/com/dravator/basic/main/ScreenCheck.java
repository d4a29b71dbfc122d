package com.dravator.basic.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks at a screen as a phone shows it (run with native graphics and a phone's qualifiers): the
 * controls a user can see that have no size, lie off the screen or under another control, taps by
 * touch at a control's middle, and saves what a window draws as a picture.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The windows the activity shows (its own, dialogs and popups), top last. */
    public static List<View> windows(Activity activity) {
        ShadowWindowManagerImpl manager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> roots = new ArrayList<>();
        for (View root : manager.getViews()) {
            if (root.isShown() && (root == activity.getWindow().getDecorView() || activityOf(root.getContext()) == activity)) {
                roots.add(root);
            }
        }
        if (roots.isEmpty()) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The faults of the shown controls under root: a clickable view or a text with words that
     * has no width or height, that lies outside the window (unless a scrolling list or pager
     * holds it), or whose middle a touch gives to another clickable view.
     */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        return faults;
    }

    private static void collect(View root, View view, List<String> faults) {
        if (!view.isShown() || offPage(view, root)) {
            return;
        }
        boolean control = view.isClickable() || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        if (control) {
            Rect box = box(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("0 px: " + describe(view));
            } else if (!scrolls(view, root) && (box.left < 0 || box.top < 0
                    || box.right > root.getWidth() || box.bottom > root.getHeight())) {
                faults.add("off the screen: " + describe(view));
            } else if (view.isClickable() && root.getWidth() > box.centerX() && root.getHeight() > box.centerY()
                    && box.centerX() >= 0 && box.centerY() >= 0) {
                View hit = hit(root, box.centerX(), box.centerY());
                if (hit != null && !related(hit, view)) {
                    faults.add("covered by " + describe(hit) + ": " + describe(view));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), faults);
            }
        }
    }

    /** Whether a list or scroll view holds the view, which may then reach past the screen. */
    private static boolean scrolls(View view, View root) {
        for (View parent = view; parent != root && parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if (parent instanceof RecyclerView || parent instanceof AbsListView
                    || parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view lies on a page of a pager that the pager doesn't show now. */
    private static boolean offPage(View view, View root) {
        Rect box = box(view);
        for (View parent = view; parent != root && parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if ((parent instanceof ViewPager || parent instanceof androidx.viewpager2.widget.ViewPager2)
                    && !Rect.intersects(box, box(parent)) && box.width() > 0 && box.height() > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean related(View a, View b) {
        for (View v = a; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == b) {
                return true;
            }
        }
        for (View v = b; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == a) {
                return true;
            }
        }
        return false;
    }

    /** The clickable view a touch at the point reaches: the topmost shown child that holds it, deepest first. */
    public static View hit(View view, int x, int y) {
        if (!view.isShown() || !box(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    public static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Touches the middle of the view (down, then up) as a finger would, and lets the looper run. */
    public static void tap(View view) {
        Rect box = box(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger across the view from right to left, as a swipe to a pager's next page. */
    public static void swipeLeft(View view) {
        Rect box = box(view);
        View root = view.getRootView();
        long start = SystemClock.uptimeMillis();
        int y = box.centerY();
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, box.right - 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = box.right - 10 - step * box.width() * 0.07f;
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, box.right - 10 - box.width() * 0.7f, y, 0));
        // The pager scrolls on as frames draw; no frame draws here, so each one is run by hand.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            view.computeScroll();
        }
    }

    public static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + " " + box(view).toShortString() + text;
    }

    /** Saves what the window draws as a PNG picture at the path. */
    public static void save(View root, String path) throws Exception {
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
