/*
 * Adapts the web view SDK's client-extension callbacks to a WebViewTouchHandler: each scroll,
 * over-scroll and touch callback is forwarded with the same arguments, and the handler's result is
 * returned. onReceivedViewSource and invalidate forward nothing. The handler is fixed at
 * construction and cannot be replaced.
 */
package app.web;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

public class WebViewCallbackProxy extends ProxyWebViewClientExtension {

    public final WebViewTouchHandler handler;

    public WebViewCallbackProxy(WebViewTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void computeScroll(View view) {
        handler.computeScroll(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        // The handler's result passes through unchanged, so the handler alone decides whether the
        // event is consumed.
        return handler.dispatchTouchEvent(event, view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return handler.onInterceptTouchEvent(event, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        handler.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public void onReceivedViewSource(String s) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        handler.onScrollChanged(l, t, oldl, oldt, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return handler.onTouchEvent(event, view);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return handler.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    @Override
    public void invalidate() {
    }
}
