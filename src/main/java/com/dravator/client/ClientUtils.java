package com.dravator.client;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;

/**
 * Tells the pages of the app's own web client (the city-services O2O pages) from other links:
 * those open in the client's web view, which carries the bridge, and not in a plain page.
 */
public final class ClientUtils {

    /** The path every page of the web client is served under. */
    public static final String CLIENT_PATH = "cloud-application-o2o";

    /** The host the web client is served from, that of AppConfig.BASE_URL. */
    private static final String CLIENT_HOST = Uri.parse(AppConfig.BASE_URL).getHost();

    private ClientUtils() {
    }

    /**
     * True for a page of the web client: a link to the client's host whose path lies under the
     * client's folder (/statics/ + CLIENT_PATH), not any link that merely mentions the path.
     */
    public static boolean isClientUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return CLIENT_HOST.equalsIgnoreCase(uri.getHost()) && path != null && path.startsWith("/statics/" + CLIENT_PATH);
    }
}
