package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's X5 web view on pages that talk to the app through the JS bridge; the bridge can lay
 * a native video player over a spot of the page (VideoPlayerHelper).
 */
public class X5BridgeWebView extends X5WebView {

    public X5BridgeWebView(Context context) {
        super(context);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
