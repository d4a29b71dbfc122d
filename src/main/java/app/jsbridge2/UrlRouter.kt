package app.jsbridge2

import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.text.TextUtils
import link.LinkChecker
import uniapp.UniAppLauncher
import app.user.UserSession
import app.util.ExternalAppLauncher
import app.util2.ChannelNavigator
import app.util2.ScanHandler
import app.util2.WalletRepository
import app.web.PrivacyHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.module_uar.bean.param.PageInfoBean
import java.util.TreeSet

/**
 * 集中式外链路由：总入口 + 解析查询串/按类型打开 + 内链拦截分发。
 */
class UrlRouter {
    /**
     * Everything lives in the companion, so callers invoke UrlRouter.handleUrl(...) and the other
     * functions without creating an instance.
     */
    companion object {
        /** This object, under the name the Java callers use. */
        @JvmField
        val companion = this

        /** Other names the callers use: a link, an in-app module, an out-link page. */
        fun handle(context: Context, url: String?): Boolean = handleLink(context, url)

        fun route(context: Context, url: String?): Boolean = handleLink(context, url)

        fun openInnerModule(context: Context, typeWithParam: String) = handleInnerModule(context, typeWithParam)

        fun openPage(context: Context, typeWithParam: String) = handleInnerModule(context, typeWithParam)

        fun tryOpenOutLink(context: Context, url: String?): Boolean = handleOutLink(context, url)

        /** Parses query parameters into a map. */
        fun parseQuery(query: String?): HashMap<String, String> {
            val params = HashMap<String, String>()
            val sanitizer = UrlQuerySanitizer()
            // No parameters are registered on this sanitizer, so without this setting every
            // parameter would be dropped.
            sanitizer.setAllowUnregisteredParamaters(true)
            sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal())
            // parseUrl reads only the text after the first '?', so callers pass whole URLs. A bare
            // "a=1&b=2" yields an empty map, and so does a null query, which is parsed as "".
            sanitizer.parseUrl(query ?: "")
            val parameterSet = sanitizer.getParameterSet()
            if (!parameterSet.isEmpty()) {
                // Copying into a TreeSet makes the keys iterate in sorted order.
                for (param in TreeSet(parameterSet)) {
                    params[param] = sanitizer.getValue(param)
                }
            }
            return params
        }

        /** 按类型打开小程序 / 第三方 App。 */
        fun openByType(context: Context, type: String?, code: String?, path: String?) {
            // A type of "1" opens a page through UniAppLauncher and "2" opens a mini program
            // through ExternalAppLauncher. A null type or any other value does nothing.
            if (type == "1") {
                UniAppLauncher.instance().openPage(context, code, path)
            } else if (type == "2") {
                ExternalAppLauncher.openMiniProgram(context, code, path)
            }
        }

        /** 处理链接（无 pageInfo）。 */
        fun handleLink(context: Context, url: String?): Boolean {
            return handleUrl(context, url, null)
        }

        /** 处理链接（优先外链页逻辑，其后逐项拦截）。 */
        @JvmOverloads
        fun handleUrl(context: Context, url: String?, pageInfo: PageInfoBean? = null): Boolean {
            // A null or empty URL counts as unhandled. A lone "#" counts as handled, but nothing
            // is opened.
            if (url == null || url.isEmpty()) {
                return false
            }
            if (TextUtils.equals(url, "#")) {
                return true
            }
            if (url.contains("xhmm-live-h5")) {
                val livePage: String
                if (url.contains("#")) {
                    livePage = "MediaConvergenceXinhua-LIVE#" + url.split("#")[1]
                } else if (url.contains("?")) {
                    livePage = "MediaConvergenceXinhua-LIVE?" + url.split("?")[1]
                } else {
                    // A live URL with neither '#' nor '?' returns false without trying the later
                    // matchers.
                    return false
                }
                val pageOptions = if (livePage.contains("?")) "&hideTopView=1&showstatusbar=0&statusBarStyle=2" else "?hideTopView=1&showstatusbar=0&statusBarStyle=2"
                ChannelNavigator.openH5Page(
                    context,
                    4,
                    livePage + pageOptions,
                    pageInfo,
                    true,
                    false
                )
                return true
            } else if (url.contains("h5-all-media/index.html#/pages/collect/index")) {
                // For "…index.html#/pages/collect/index?tid=5", parseQuery reads after the '?' and
                // yields tid=5. That becomes the path "pages/collect/collect?tid=5".
                val params = parseQuery(url)
                if (!params.isEmpty() && params.containsKey("tid")) {
                    UniAppLauncher.instance().openPage(context, "__UNI__XXXXXXX", "pages/collect/collect?tid=" + params["tid"])
                    return true
                }
                // A collect URL without tid returns false at once, and no later matcher is tried.
                return false
            } else if (LinkChecker.checkLink(context, url, null as ChannelBean?, pageInfo)) {
                return true
            }
            // The out-link check runs before the inner-link check, so a URL carrying _xhOutLink=xh
            // opens as an out-link page even when it is also an inner link.
            if (handleOutLink(context, url)) {
                return true
            }

            if (PrivacyHelper.InnerLinkDetector.isInnerLink(url)) {
                ChannelNavigator.openH5Page(context, 4, url, pageInfo, true, false)
                return true
            }

            if (url.startsWith("innerModule:")) {
                handleInnerModule(context, url)
                return true
            }

            if (url.startsWith("openMini://")) {
                handleMiniProgram(context, url)
                return true
            } else {
                val trim = url.trim()
                if (trim.contains("hooapp://")) {
                    val idStart = url.indexOf("//") + 2
                    val idEnd = url.indexOf("/", idStart)
                    val appId = if (idEnd != -1) url.substring(idStart, idEnd) else url.substring(idStart)
                    if (appId.length > 0) {
                        UniAppLauncher.instance().openPage(context, "__UNI__" + appId + ".wgt", url)
                    }
                    return true
                } else if (url.startsWith("openUniApp://")) {
                    val split = url.split("//")
                    UniAppLauncher.instance().openApp(context, split[1])
                    return true
                } else {
                    if (url.startsWith("goMineWallet://")) {
                        // A logged-in user goes to WalletActivity, with goCoupon=1 when the URL
                        // contains "coupon". Anyone else is sent to the wallet login flow. Both
                        // cases return true.
                        if (UserSession.getInstance().hasUserId()) {
                            if (url.contains("coupon")) {
                                ARouter.getInstance().build("/me/activity/WalletActivity").withInt("goCoupon", 1).navigation()
                            } else {
                                ARouter.getInstance().build("/me/activity/WalletActivity").navigation()
                            }
                        } else {
                            ChannelNavigator.goLoginForWallet(context)
                        }
                        return true
                    } else if (url.startsWith("openMediaHome://")) {
                        val parts = url.split("//")
                        val m2oId = parts[1].toIntOrNull() ?: return false
                        ARouter.getInstance().build("/me/PersonHomeActivity").withInt("m2oId", m2oId).navigation()
                        return true
                    } else if (url.contains("xhOpenNewWindow=1")) {
                        // The marker is rewritten to 0, so the URL handed to the new window no
                        // longer matches this branch.
                        ChannelNavigator.openNewWindow(context, url.replace("xhOpenNewWindow=1", "xhOpenNewWindow=0"), pageInfo)
                        return true
                    } else if (!url.contains("_ddtarget=push")) {
                        return false
                    } else {
                        ChannelNavigator.openNewWindow(context, url.replace("_ddtarget=push", "_ddtarget=1"), pageInfo)
                        return true
                    }
                }
            }
        }

        /** innerModule:<id>[?params] 内置模块分发（1-21 + alias- + tab-）。 */
        fun handleInnerModule(context: Context, typeWithParam: String) {
            // "innerModule:10?search=abc" gives moduleId "10" and query "search=abc". A bare "10"
            // is accepted too, in which case query stays empty.
            var query: String = ""
            var moduleId = typeWithParam
            if (moduleId.contains("innerModule:")) {
                moduleId = moduleId.split("innerModule:")[1]
            }
            if (moduleId.contains("?")) {
                val parts = moduleId.split("?")
                moduleId = parts[0]
                query = parts[1]
            }
            when (moduleId) {
                "1" -> {
                    // Ids 1 and 2 build the same rft channel and differ only in rftType, 3 versus
                    // 4. Id 3 uses the "mp" source instead.
                    val bean = ChannelBean()
                    bean.channelType = 1
                    bean.sourceType = "rft"
                    bean.rftType = 3
                    ChannelNavigator.openChannel(context, bean)
                    return
                }
                "2" -> {
                    val bean = ChannelBean()
                    bean.channelType = 1
                    bean.sourceType = "rft"
                    bean.rftType = 4
                    ChannelNavigator.openChannel(context, bean)
                    return
                }
                "3" -> {
                    val bean = ChannelBean()
                    bean.channelType = 1
                    bean.sourceType = "mp"
                    ChannelNavigator.openChannel(context, bean)
                    return
                }
                "4" -> {
                    ARouter.getInstance().build("/me/activity/PerfectRealNameActivity").navigation()
                    return
                }
                "5" -> {
                    ChannelNavigator.openToolPair(
                        context,
                        AppTheme.ToolType.personal,
                        AppTheme.ToolType.personal2
                    )
                    return
                }
                "6" -> {
                    ChannelNavigator.openTab(context, AppTheme.ToolType.news)
                    return
                }
                "7" -> {
                    // Ids 7 and 8 act only when the context is a BaseActivityKt. Otherwise they
                    // return without doing anything.
                    if (context is BaseActivityKt) {
                        ScanHandler.startScan(context)
                    }
                    return
                }
                "8" -> {
                    if (context is BaseActivityKt) {
                        if (!UserSession.getInstance().hasUserId()) {
                            // When not logged in, m2oId is read inside the callback, after login
                            // has filled in the user info.
                            ChannelNavigator.loginThenOpen(context) {
                                val m2oId = UserSession.getInstance().userInfo.m2oId
                                WalletRepository.scanQrCode(
                                    context,
                                    2,
                                    m2oId
                                )
                            }
                        } else {
                            val m2oId = UserSession.getInstance().userInfo.m2oId
                            WalletRepository.scanQrCode(context, 2, m2oId)
                        }
                    }
                    return
                }
                "9" -> {
                    val bean = ChannelBean()
                    bean.sourceType = "channel_bbs"
                    ChannelNavigator.openChannel(context, bean)
                    return
                }
                "10" -> {
                    // Opens the first entry of the theme's foot list at index 0, passing the
                    // "search" value from the query, or null if it is absent.
                    ChannelNavigator.openFootPage(
                        AppThemeInstance.getInstance().appTheme.getFootList().get(0),
                        0,
                        true,
                        UrlParams.parse(query)["search"]
                    )
                    return
                }
                "11" -> {
                    ChannelNavigator.openPage("/subscribe/MyPaiListActivity")
                    return
                }
                "12" -> {
                    ChannelNavigator.openMePage("/me/MyMsgActivity")
                    return
                }
                "13" -> {
                    ChannelNavigator.openMePage("/me/MyCollectActivity")
                    return
                }
                "14" -> {
                    // The collect page opens in comment mode (isComment=true) only when canComment
                    // allows it. Otherwise id 14 does nothing.
                    if (ChannelNavigator.canComment()) {
                        val extras = Bundle()
                        extras.putBoolean("isComment", true)
                        ChannelNavigator.openPageWithBundle("/me/MyCollectActivity", extras)
                    }
                    return
                }
                "15" -> {
                    ChannelNavigator.openMePage("/me/HistoryActivity")
                    return
                }
                "16" -> {
                    // A logged-in user with a non-empty mediaId2 opens certification for that id.
                    // A logged-in user without one goes to registration, and a logged-out user is
                    // sent to login.
                    if (UserSession.getInstance().hasUserId()) {
                        if (!TextUtils.isEmpty(UserSession.getInstance().mediaId2)) {
                            ChannelNavigator.openCertification(UserSession.getInstance().mediaId2, "1")
                        } else {
                            ChannelNavigator.openPage("/mc/activity/RegisterCertificationActivity")
                        }
                    } else {
                        ChannelNavigator.goLoginForWallet(context)
                    }
                    return
                }
                "17" -> {
                    // Opens the safe-centre URL from the app theme in the web page, letting the
                    // page supply its own HTML title.
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", WebBean(4, "\u5b89\u5168\u4e2d\u5fc3", AppThemeInstance.getInstance().getSafeCenterUrl())).withBoolean("getHtmlTitle", true).navigation()
                    return
                }
                "18" -> {
                    ChannelNavigator.openPage("/me/FeedBackActivity")
                    return
                }
                "19" -> {
                    val bean = ChannelBean()
                    // The channel id comes from the query's channelId and is null if the query
                    // lacks it.
                    bean.id = UrlParams.parse(query)["channelId"]
                    bean.alias = "xinhua_priralor"
                    ChannelNavigator.openChannel(context, bean)
                    return
                }
                "20" -> {
                    // Only openList exactly "1" passes true. Any other value, or a missing one,
                    // passes false.
                    ChannelNavigator.openMyList(TextUtils.equals("1", UrlParams.parse(query)["openList"]))
                    return
                }
                "21" -> {
                    ChannelNavigator.openMePage("/me/activity/BindWechatActivity")
                    return
                }
            }
            // These fallbacks run only when no numeric id matched. "alias-home" opens alias
            // "home", and only the text between the first and second '-' is used. An id matching
            // no case and neither prefix does nothing.
            if (moduleId.startsWith("alias-")) {
                ChannelNavigator.openAlias(context, moduleId.split("-")[1])
            } else if (moduleId.startsWith("tab-")) {
                try {
                    // "tab-news" resolves ToolType.news. An unknown name makes valueOf throw, and
                    // that exception is caught and printed.
                    ChannelNavigator.openTab(context, AppTheme.ToolType.valueOf(moduleId.split("-")[1]))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /** openMini:// 指令解析（type/code/path 解码）。 */
        fun handleMiniProgram(context: Context, url: String?) {
            if (!url.isNullOrEmpty() && url.contains("openMini://")) {
                val params = parseQuery(url)
                openByType(context, params["type"], Uri.decode(params["code"]), Uri.decode(params["path"]))
            }
        }

        /** _xhOutLink=xh 外链页解析（构造 NewsItemBean + AudioBean(1) 后打开外链页）。 */
        fun handleOutLink(context: Context, url: String?): Boolean {
            // Both id and contentType are required, otherwise the method returns false. For
            // "…?_xhOutLink=xh&id=9&contentType=6&isChild=1", the item has type 6 and isChild 1. A
            // non-numeric contentType falls back to 1, and isChild is read only for type 6,
            // defaulting to 0.
            if (url.isNullOrEmpty() || !url.contains("_xhOutLink=xh")) {
                return false
            }
            val params = parseQuery(url)
            if (params.isEmpty() || !params.containsKey("id") || !params.containsKey("contentType")) {
                return false
            }
            val contentType = parseIntOr(params["contentType"], 1)
            val newsItemBean = NewsItemBean(params["id"], contentType)
            newsItemBean.setUrl(url)
            if (newsItemBean.getContentType() == 6) {
                newsItemBean.setIsChild(parseIntOr(params["isChild"], 0))
            }
            val audioBean = AudioBean()
            audioBean.setFromType(1)
            ChannelNavigator.openOutLink(context, newsItemBean, audioBean)
            return true
        }

        /** 安全解析 Int（失败时回退默认值）。 */
        fun parseIntOr(v: String?, default: Int): Int {
            // v!! throws on null and toInt throws on non-numeric text, and both are caught. So "7"
            // gives 7, while null and "7a" return the default.
            return try { v!!.toInt() } catch (e: Exception) { default }
        }
    }
}
