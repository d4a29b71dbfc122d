/*
 * Shares touch gestures between the wrapped web view and its scrolling parent. Each callback runs
 * the web view's own super_ implementation. onTouchEvent also tracks the active pointer and, once
 * a move passes the touch slop, marks the gesture as horizontal or vertical. While the page can
 * still scroll that way, the parent is asked not to intercept; once onOverScrolled reports a clamp
 * on that axis, the parent may take the gesture. A listener, if set, is told when a gesture starts
 * and ends.
 */
package app.web;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.core.widget.web.X5AdvancedWebView;

import listener.WebTouchListener;

public class WebViewTouchHandler implements WebViewCallbackClient {

    public final X5AdvancedWebView webView;
    /**
     * The platform's scaled touch slop in pixels, the distance a finger must travel before a move
     * counts as a scroll.
     */
    public final float touchSlop;

    /**
     * The clamp flags from the latest onOverScrolled, reset to false on every ACTION_DOWN.
     */
    public boolean clampedX = false;
    public boolean clampedY = true;

    public float lastX;
    public float lastY;
    /**
     * Reset on each down, set by the slop test on a move, and cleared again once the page is
     * clamped on that axis.
     */
    public boolean horizontalScroll = false;
    public boolean verticalScroll = true;
    public float downX = 0;
    public float downY = 0;

    /**
     * -1 until the first ACTION_DOWN sets a pointer to follow.
     */
    public int activePointerId = -1;

    public WebTouchListener listener;

    public WebTouchListener getListener() {
        return listener;
    }

    public void setListener(WebTouchListener listener) {
        this.listener = listener;
    }

    public WebViewTouchHandler(X5AdvancedWebView webView) {
        this.webView = webView;
        this.touchSlop = ViewConfiguration.get(webView.getContext()).getScaledTouchSlop();
    }

    /**
     * requestDisallowInterceptTouchEvent passes the request on up through the ancestors as well; a
     * view with no parent is skipped.
     */
    public final void disallowParentIntercept(boolean disallow) {
        ViewParent vp = webView.getParent();
        if (vp != null)
            vp.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public void computeScroll(View view) {
        webView.super_computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return webView.super_dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return webView.super_onInterceptTouchEvent(event);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Stored after the super call, so the next ACTION_MOVE sees whether this scroll reached an
        // edge.
        this.clampedY = clampedY;
        this.clampedX = clampedX;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        webView.super_onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        final int pointerIndex = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onTouchStart(event);
                }
                activePointerId = event.getPointerId(0);
                // Rounded to the nearest whole pixel, so 10.4 becomes 10 and 10.6 becomes 11.
                lastX = downX = (int) (event.getX() + 0.5f);
                lastY = downY = (int) (event.getY() + 0.5f);
                clampedX = false;
                clampedY = false;
                horizontalScroll = false;
                verticalScroll = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The new finger becomes the active pointer, and both the last and down positions
                // restart from it.
                activePointerId = event.getPointerId(pointerIndex);
                if (pointerIndex >= 0 && pointerIndex < event.getPointerCount()) {
                    lastX = downX = (int) (event.getX(pointerIndex) + 0.5f);
                    lastY = downY = (int) (event.getY(pointerIndex) + 0.5f);
                    return webView.super_onTouchEvent(event);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // findPointerIndex gives -1 for a pointer that is not in this event, and such a
                // move never reaches the web view.
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex < 0 || activePointerIndex >= event.getPointerCount()) {
                    return false;
                }
                final float x = event.getX(activePointerIndex);
                float dx = Math.abs(x - lastX);
                final float y = event.getY(activePointerIndex);
                float dy = Math.abs(y - lastY);

                // With a slop of 8, a down at x 100 and a move to x 115 give dx 15, so lastX snaps
                // to 108 and the gesture becomes horizontal.
                if (dx > touchSlop && dx > dy) {
                    lastX = x - downX > 0 ? downX + touchSlop : downX - touchSlop;
                    lastY = y;
                    horizontalScroll = true;
                }
                // The same test on the vertical axis, snapping lastY to one slop from downY in the
                // direction of travel.
                if (dy > touchSlop && dy > dx) {
                    lastX = x;
                    lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                    verticalScroll = true;
                }
                // While the page is not clamped vertically, the parent is kept from intercepting;
                // a clamp drops the flag and hands the gesture back.
                if (verticalScroll) {
                    verticalScroll = !clampedY;
                    disallowParentIntercept(!clampedY);
                }
                // Checked after the vertical case, so when both flags are set the horizontal clamp
                // state decides.
                if (horizontalScroll) {
                    horizontalScroll = !clampedX;
                    disallowParentIntercept(!clampedX);
                }
                return webView.super_onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchEnd(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // The other finger takes over: lifting index 0 hands over to index 1, and any
                    // other index hands over to index 0.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = downX = (int) (event.getX(newPointerIndex) + 0.5f);
                    lastY = downY = (int) (event.getY(newPointerIndex) + 0.5f);
                }
                // Falls through so the parent may intercept again.
            default:
                disallowParentIntercept(false);
                break;
        }
        // Down, up, cancel and pointer-up events end here and reach the web view's own
        // onTouchEvent.
        return webView.super_onTouchEvent(event);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void invalidate() {

    }
}
