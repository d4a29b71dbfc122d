package com.dravator.client;

import android.text.TextUtils;

/**
 * Tells the pages of the app's own web client (the city-services O2O pages) from other links:
 * those open in the client's web view, which carries the bridge, and not in a plain page.
 */
public final class ClientUtils {

    /** The path every page of the web client is served under. */
    public static final String CLIENT_PATH = "cloud-application-o2o";

    private ClientUtils() {
    }

    public static boolean isClientUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(CLIENT_PATH);
    }
}
