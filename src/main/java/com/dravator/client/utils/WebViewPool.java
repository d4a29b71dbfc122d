package com.dravator.client.utils;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.util.LinkedList;

/**
 * Makes web views in advance, at the start, so that the web engine is loaded before the first
 * page opens. Views are made on the application context (wrapped, so a screen could take one
 * over) and kept here.
 */
public final class WebViewPool {

    private static final int MAX_SIZE = 2;
    private static final WebViewPool INSTANCE = new WebViewPool();

    private final LinkedList<WebView> pool = new LinkedList<>();

    private WebViewPool() {
    }

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    /** Makes one more view ready, unless the pool is full. Call on the main thread. */
    public synchronized void add(Context context) {
        if (pool.size() < MAX_SIZE) {
            pool.add(new WebView(new MutableContextWrapper(context.getApplicationContext())));
        }
    }
}
