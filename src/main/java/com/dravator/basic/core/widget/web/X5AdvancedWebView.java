package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view whose scroll and touch handling a WebViewTouchHandler can take over: the
 * handler gets the view's own behaviour through the X5 super_* calls and adds its own.
 */
public class X5AdvancedWebView extends WebView {

    public X5AdvancedWebView(Context context) {
        super(context);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
