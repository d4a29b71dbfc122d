/*
 * Routes link strings from scans, banners and web pages to a destination inside or outside the
 * app. openUrl and openChannelOrRoute try a channel switch or UrlRouter first and fall back to
 * route. route picks a target from the explicit url, or from scan text merged with the base URL's
 * query, and normalizes it. It then dispatches by prefix to WeChat mini programs, a login gate,
 * Alipay links, fixed in-app pages or the in-app web page, feeding some rewritten links back into
 * itself. Mini program launches may wait on a confirmation dialog held in a static field.
 */
package app.jsbridge2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.common.utils.ConfirmTitlePopIosView;
import com.dravator.basic.core.base.BaseActivityKt;
import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;
import com.dravator.basic.dao.model.others.WebBean;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import app.user.UserSession;

import app.util.ExternalAppLauncher;

import app.util2.ChannelNavigator;

public class SchemeRouter {
    /**
     * When true, openWeChatMini shows promptText in a confirmation dialog before leaving the app.
     */
    public static boolean dialogEnabled = false;
    public static String promptText = "即将离开\"示例应用\"\n打开\"微信小程序\"";

    /**
     * Holds the dialog on screen, or null; both button listeners clear it.
     */
    public static ConfirmTitlePopIosView confirmDialog;
    public static ConfirmTitlePopIosView getConfirmDialog() {
        return confirmDialog;
    }

    /**
     * Without a user id, the context must be a BaseActivityKt because it is cast for the login
     * flow, and the link is routed only from the callback after login.
     */
    public static void openWithLoginCheck(Context context, String url) {
        if (!UserSession.getInstance().hasUserId()) {
            ChannelNavigator.loginThenOpen((BaseActivityKt) context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    route(context, "", url, "", null);
                    return null;
                }
            });
        } else {
            route(context, "", url, "", null);
        }
    }

    /**
     * Joins entries as unencoded key=value pairs separated by &, in the map's iteration order,
     * then drops the final &: {a=1, b=2} gives a=1&b=2, and an empty map gives an empty string.
     */
    public static String buildQueryString(Map<String, Object> params) {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        String query = sb.toString();
        // 去掉末尾多余的&
        return query.endsWith("&") ? query.substring(0, query.length() - 1) : query;
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW; failures, such as no matching app, are
     * only logged.
     */
    public static void openUri(Context context, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.w("SpecialGo2Util", "exception occurred when call goAlipayMiniProgram and error msg is " + e.getMessage());
        }
    }

    public static void route(Context context, String baseUrl, String url, String qrInfo, Bundle bundle) {
        String targetUrl;
        // baseUrl must be non-null whenever url is empty, because this path reads it directly.
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(qrInfo)) {
                targetUrl = baseUrl;
            } else {
                // Carries the base URL's query over to the scan text: with base a?x=1, scan text b
                // becomes b?x=1, b? becomes b?x=1, and b?y=2 becomes b?y=2&x=1.
                String fragment = "";
                if (baseUrl.contains("?") && !baseUrl.endsWith("?")) {
                    int index = baseUrl.indexOf("?");
                    fragment = baseUrl.substring(index + 1);
                }
                if (qrInfo.contains("?")) {
                    if (qrInfo.endsWith("?")) {
                        qrInfo += fragment;
                    } else if (!TextUtils.isEmpty(fragment)) {
                        qrInfo += "&" + fragment;
                    }
                }
                else {
                    if (!TextUtils.isEmpty(fragment)) {
                        qrInfo += "?" + fragment;
                    }
                }

                targetUrl = normalizeUrl(qrInfo);
            }
        } else {
            url = url.trim();
            // Links starting with vr? are dropped without opening anything.
            if (url.startsWith("vr?")) {
                return;
            }
            targetUrl = normalizeUrl(url);
        }

        // The goWXMini/ and goToLogin/ markers count anywhere inside an http or https link, but
        // any other link must start with them.
        boolean isHttpsUrl = targetUrl.startsWith("http://") || targetUrl.startsWith("https://");

        if (targetUrl.startsWith("goWXMini/") || (isHttpsUrl && targetUrl.contains("goWXMini/"))) {
            String miniUrl = targetUrl.replace("goWXMini/", "");
            openWeChatMini(context, miniUrl);

        } else if (targetUrl.startsWith("goToLogin/") || (isHttpsUrl && targetUrl.contains("goToLogin/"))) {
            String loginUrl = targetUrl.replace("goToLogin/", "");
            openWithLoginCheck(context, loginUrl);

        } else if (targetUrl.startsWith("hogeUrl://")) {
            String webUrl = targetUrl.replace("hogeUrl://", "");
            route(context, "", webUrl, "", null);

        } else if (targetUrl.startsWith("alipays:") || targetUrl.startsWith("alipay:")) {
            openUri(context, targetUrl);

        } else {
            if (targetUrl.startsWith("www.")) {
                targetUrl = "http://" + targetUrl;
            }
            // Any link containing my/RealNameVerification, and each of the fixed names below,
            // opens an in-app page through UrlRouter with a page code and ends routing; home2 and
            // home3 share one code.
            if (targetUrl.contains("my/RealNameVerification")) {
                UrlRouter.companion.openPage(context, "4");
                return;
            }
            if (TextUtils.equals("my2", targetUrl)) {
                UrlRouter.companion.openPage(context, "5");
                return;
            }
            if (TextUtils.equals("home2", targetUrl)) {
                UrlRouter.companion.openPage(context, "6");
                return;
            }
            if (TextUtils.equals("home3", targetUrl)) {
                UrlRouter.companion.openPage(context, "6");
                return;
            }
            if (TextUtils.equals("svlive", targetUrl)) {
                UrlRouter.companion.openPage(context, "alias-shipin1");
                return;
            }
            if (TextUtils.equals("harvest", targetUrl)) {
                UrlRouter.companion.openPage(context, "3");
                return;
            }
            if (TextUtils.equals("tgb", targetUrl)) {
                UrlRouter.companion.openPage(context, "2");
                return;
            }
            if (TextUtils.equals("newds", targetUrl)) {
                UrlRouter.companion.openPage(context, "1");
                return;
            }

            if (TextUtils.equals("bindWechat", targetUrl)) {
                UrlRouter.companion.openPage(context, "21");
                return;
            }

            // Every link not matched above opens in the in-app web page.
            openWebPage(context, baseUrl, targetUrl, bundle);
        }
    }

    /**
     * Strips goWXMini? and reads userName as the mini program id plus a URI-decoded path; when
     * parsing fails the map is null and nothing launches. With dialogEnabled set, the launch waits
     * for the right-hand button instead.
     */
    public static void openWeChatMini(Context context, String url) {
        if (dialogEnabled) {
            // The dialog is built again for each link and kept in a static field until a button is clicked.
            confirmDialog = null;
            if (confirmDialog == null) {
                confirmDialog = new ConfirmTitlePopIosView(context, SchemeRouter.promptText, "取消", "允许", new ConfirmTitlePopIosView.OnConfirmClickListener() {
                    @Override
                    public void onLeftClick() {
                        getConfirmDialog().dismiss();
                        confirmDialog = null;
                    }

                    @Override
                    public void onRightClick() {
                        getConfirmDialog().dismiss();
                        confirmDialog = null;
                        Map<String, String> params = parseMiniParams(url.replace("goWXMini?", ""));
                        if (params != null) {
                            String appId = params.get("userName");
                            String path = Uri.decode(params.get("path"));
                            ExternalAppLauncher.openWeChatMiniProgram(context, appId, path);
                        }
                    }
                });
            }
            confirmDialog.showPopupWindow();
        } else {
            Map<String, String> params = parseMiniParams(url.replace("goWXMini?", ""));
            if (params != null) {
                String appId = params.get("userName");
                String path = Uri.decode(params.get("path"));
                ExternalAppLauncher.openWeChatMiniProgram(context, appId, path);
            }
        }
    }

    /**
     * A _ddtarget=push parameter is rewritten to _ddtarget=1 first. An empty url opens nothing;
     * otherwise ARouter navigates to /main/url with the link wrapped in a WebBean and asks the
     * page to take its title from the HTML.
     */
    public static void openWebPage(Context context, String coverInfo, String url, Bundle bundle) {
        final String filterParam = "_ddtarget=push";
        if (url.contains(filterParam)) {
            url = url.replace(filterParam, "_ddtarget=1");
        }

        if (!TextUtils.isEmpty(url)) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url))
                    .withBoolean("getHtmlTitle", true)
                    .withTransition(com.dravator.basic.core.R.anim.activity_open, com.dravator.basic.core.R.anim.activity_un_anim)
                    .navigation();
        }
    }

    /** Opens a link of a banner, pop-up or card: the same as openUrl. */
    public static void openChannelOrRoute(Context context, String baseUrl, String url, String qrInfo, Bundle bundle) {
        openUrl(context, baseUrl, url, qrInfo, bundle);
    }

    /**
     * A goToChannel/ prefix posts the rest of the link as the new channel name on the default
     * EventBus. Otherwise UrlRouter gets the first chance, and route runs only when UrlRouter
     * reports the link unhandled; url must not be null.
     */
    public static void openUrl(Context context, String baseUrl, String url, String qrInfo, Bundle bundle) {
        if (url.startsWith("goToChannel/")) {
            String channelName = url.substring("goToChannel/".length());
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeChannelNameEvent(channelName));
        } else if (!UrlRouter.companion.handleUrl(context, url)) {
            route(context, "", url, "", null);
        }
    }

    /**
     * 扫码地址优化
     * @param qrInfo 扫码出来的原始数据
     * @return 优化处理的结果
     */
    public static String normalizeUrl(String qrInfo) {
        // Only touches scan text that contains #, is not an http, https or Alipay link, does not
        // start with qrScanList and does not contain my/Scan. Text ending in # keeps the part
        // before its first slash, so abc/def# becomes abc while abc# stays as is. Otherwise the
        // part after the first # is appended as an id, so a#5 becomes a#5?id=5.
        if (!qrInfo.startsWith("http://") && !qrInfo.startsWith("https://")
                && !qrInfo.startsWith("alipays:") && !qrInfo.startsWith("alipay:")
                && !qrInfo.startsWith("qrScanList")
                && !qrInfo.contains("my/Scan")) {
            try {
                if (qrInfo.contains("#")) {
                    if (qrInfo.endsWith("#")) {
                        String newQR = qrInfo.replace("#", "");
                        if (TextUtils.isEmpty(qrInfo)) {
                            qrInfo = newQR;
                        } else {
                            if (qrInfo.contains("/")) {
                                qrInfo = qrInfo.split("/")[0];
                            }
                        }
                    } else {
                        String[] splits = qrInfo.split("#");
                        if (TextUtils.isEmpty(qrInfo)) {
                            qrInfo = splits[0];
                        } else {
                            qrInfo += "?id=" + splits[1];
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.e("e = " + e.getMessage());
            }
        }

        return qrInfo;
    }

    /**
     * Splits on & and then on =, keeping only pairs that have a value, and only the text between
     * the first and second =: a=1&b&c=x=y gives {a=1, c=x}. Nothing is decoded, a later duplicate
     * key overwrites an earlier one, and null input ends in the catch and returns null.
     */
    public static Map<String, String> parseQueryParams(String scanInfo) {
        Map<String, String> result;

        try {
            result = new HashMap<>();
            if (scanInfo.contains("&")) {
                String[] queryParams = scanInfo.split("&");
                for (String queryParam : queryParams) {
                    String[] keyValuePair = queryParam.split("=");
                    if (keyValuePair != null && keyValuePair.length > 1) {
                        result.put(keyValuePair[0], keyValuePair[1]);
                    }
                }
            } else {
                String[] keyValuePair = scanInfo.split("=");
                if (keyValuePair != null && keyValuePair.length > 1) {
                    result.put(keyValuePair[0], keyValuePair[1]);
                }
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            result = null;
        }
        return result;
    }

    // 格式如 goWXMini?userName=<id>&path=<编码后的路径>
    public static Map<String, String> parseMiniParams(String scanInfo) {
        Map<String, String> result;

        // userName runs from userName= up to the first & anywhere in the input, while path is
        // everything after the first path= and may itself contain & or =. So
        // userName=u1&path=p%2Fq gives {userName=u1, path=p%2Fq}; a userName with no & makes
        // substring throw, and the result is null.
        try {
            result = new HashMap<>();
            if (scanInfo.contains("userName=")) {
                String usernameKey = "userName=";
                int indexStart = scanInfo.indexOf(usernameKey) + usernameKey.length();
                int indexEnd = scanInfo.indexOf("&");
                String userName = scanInfo.substring(indexStart, indexEnd);
                result.put("userName", userName);
            }
            if (scanInfo.contains("path=")) {
                String pathKey = "path=";
                int indexStart = scanInfo.indexOf(pathKey);
                String path = scanInfo.substring(indexStart + pathKey.length());
                result.put("path", path);
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

}
