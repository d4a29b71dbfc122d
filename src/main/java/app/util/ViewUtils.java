package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Small view helpers: margins, hiding, and running code once a view has its size.
 */
public class ViewUtils {

    /** Receives a view's size once it is laid out. */
    public interface OnSizeReady {
        void onSizeReady(int width, int height);
    }

    private ViewUtils() {
    }

    /** Sets the margins in px when the view's layout params have margins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** The same, for views whose params are replaced by a parent later (keeps the other fields). */
    public static void setMargins2(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Calls back once, after the next layout pass, with the view's width and height. */
    public static void onLayoutReady(final View view, final OnSizeReady callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onSizeReady(view.getWidth(), view.getHeight());
            }
        });
    }
}
