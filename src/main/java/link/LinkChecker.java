package link;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.dravator.basic.dao.model.response.ChannelBean;

import app.jsbridge2.UrlRouter;
import app.util2.ChannelNavigator;

/**
 * Decides whether a link is one the app opens itself rather than as a web page, and opens it:
 * a path of one of the app's screens ("/main/...") goes to that screen, the app's own links
 * (openMediaHome://, innerModule: ...) go to UrlRouter, and a link of another app or service
 * (tel:, mailto:, weixin:, alipays: ...) goes to the app that handles it. Web links (http, https)
 * are left to the caller, which shows them in the app's browser screen; the open... methods do
 * that themselves.
 */
public final class LinkChecker {

    /** The schemes of the app's own links, which UrlRouter routes inside the app. */
    private static final String[] OWN_SCHEMES = {"innerModule", "openMini", "hooapp", "openUniApp", "goMineWallet", "openMediaHome"};

    private LinkChecker() {
    }

    private static boolean isOwnLink(Uri uri) {
        for (String scheme : OWN_SCHEMES) {
            if (scheme.equalsIgnoreCase(uri.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the link if the app handles it itself.
     *
     * @param callback told when an app screen has opened (may be null)
     * @return true when the link was taken; false for web links and empty ones
     */
    public static boolean checkLink(Context context, String url, NavigationCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String link = url.trim();
        if (link.startsWith("/")) {
            Postcard route = ChannelNavigator.getRoute(link);
            if (route == null) {
                return false;
            }
            route.navigation(context, callback);
            return true;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (isOwnLink(uri)) {
            return UrlRouter.companion.handleUrl(context, link);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // No app on the device takes this link: it is left to the caller as well.
            return false;
        }
    }

    /**
     * {@link #checkLink(Context, String, NavigationCallback)} for a link found in a channel page;
     * the channel and page info (PageInfoBean) are not needed to decide.
     */
    public static boolean checkLink(Context context, String url, ChannelBean channel, Object pageInfo) {
        // UrlRouter asks this before its own branches, which take the app's own links.
        if (!TextUtils.isEmpty(url) && isOwnLink(Uri.parse(url.trim()))) {
            return false;
        }
        return checkLink(context, url, (NavigationCallback) null);
    }

    public static boolean check(Context context, String url) {
        return checkLink(context, url, (NavigationCallback) null);
    }

    public static boolean handleLink(Context context, String url) {
        return checkLink(context, url, (NavigationCallback) null);
    }

    /** Opens any link: the app's own ones as above, web links in the browser screen. */
    public static void openUrl(Context context, String url) {
        if (!checkLink(context, url, (NavigationCallback) null)) {
            ChannelNavigator.openUrl(context, url);
        }
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens a page of the app's own web client for the signed-in user. */
    public static void openClientUrl(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * Opens a page of the app's own web client without a signed-in user; the page asks for a
     * login through the JS bridge when it needs one.
     */
    public static void openClientUrlWithoutLogin(Context context, String url) {
        openUrl(context, url);
    }
}
