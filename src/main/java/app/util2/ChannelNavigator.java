package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.others.OpenAppBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.ArrayList;
import java.util.Map;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.google.gson.Gson;

import app.api2.IntegralEndpoints;
import app.advert.ReadHistoryCache;
import app.user.UserSession;
import app.util.ClickUtils;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opens the app's screens by their ARouter paths. A news item opens the detail screen its
 * content type names; a channel opens in the news container; everything else goes by path.
 */
public class ChannelNavigator {

    public static final String LOGIN_PATH = "/me/loginByPhone";
    public static final String WEB_PATH = "/main/url";
    public static final String CHANNEL_PATH = "/main/NewsActivity";

    private ChannelNavigator() {
    }

    // ---- by path ----

    public static Object navigate(String path, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /** An address handed back by a server (a signed wallet page) opens in the browser screen. */
    public static void navigate(Context context, String url) {
        openWebUrl(context, url);
    }

    public static Object navigateTo(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static Object navigateTo(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object navigateWithBundle(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object navigate(String path) {
        return navigateTo(path);
    }

    public static Object navigateToPath(String path) {
        return navigateTo(path);
    }

    public static Object openPage(String path) {
        return navigateTo(path);
    }

    public static Object openMePage(String path) {
        return navigateTo(path);
    }

    public static void navigateForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    /** Opens the route from a fragment, so the fragment's onActivityResult gets the answer. */
    public static void navigateForResult(androidx.fragment.app.Fragment fragment, String path, Bundle bundle, int requestCode) {
        Postcard postcard = getRoute(path);
        if (postcard != null && postcard.getDestination() != null) {
            Intent intent = new Intent(fragment.requireContext(), postcard.getDestination());
            intent.putExtras(postcard.with(bundle).getExtras());
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /** The route's postcard with its destination filled in (null for an unknown path). */
    public static Postcard getRoute(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
            return postcard;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Postcard getRouteMeta(String path) {
        return getRoute(path);
    }

    public static Postcard buildRouteMeta(String path, Bundle bundle) {
        Postcard postcard = getRoute(path);
        if (postcard != null && bundle != null) {
            postcard.with(bundle);
        }
        return postcard;
    }

    /** The activity class registered for path, or null. */
    public static Class<?> getActivityClass(String path) {
        Postcard postcard = getRoute(path);
        return postcard == null ? null : postcard.getDestination();
    }

    public static Class<?> getRouteClass(String path) {
        return getActivityClass(path);
    }

    // ---- sign-in ----

    public static void navigateToLogin(Context context) {
        ARouter.getInstance().build(LOGIN_PATH).navigation(context);
    }

    public static void toLogin(Context context) {
        navigateToLogin(context);
    }

    public static void startLogin(Context context) {
        navigateToLogin(context);
    }

    public static void goLogin(Context context) {
        navigateToLogin(context);
    }

    public static void openLogin(Context context) {
        navigateToLogin(context);
    }

    public static void navigateLogin(Context context) {
        navigateToLogin(context);
    }

    // ---- web ----

    /**
     * A web page in the app's browser screen. The screen's page reads a {@link WebBean} under
     * "web_bean" and takes the page's own title when "getHtmlTitle" is set; an empty address
     * opens nothing.
     */
    public static void openWebUrl(Context context, String url) {
        openWebPage(context, 4, url, null, true);
    }

    /** A web page of a given kind (4 a plain page) with a title, or the page's own title. */
    public static void openWebPage(Context context, int type, String url, String title, boolean htmlTitle) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build(WEB_PATH)
                .withParcelable("web_bean", new WebBean(type, title, url))
                .withBoolean("getHtmlTitle", htmlTitle)
                .navigation(context);
    }

    public static void openUrl(Context context, String url) {
        openWebUrl(context, url);
    }

    // ---- channels ----

    public static void openChannel(Context context, ChannelBean channel) {
        if (channel == null) {
            return;
        }
        ARouter.getInstance().build(CHANNEL_PATH).withParcelable("channel", channel)
                .withString("channelId", channel.getId())
                .withString("channelName", channel.getName())
                .navigation(context);
    }

    /** A channel known by its id and name. */
    public static void openChannel(Context context, String channelId, String channelName) {
        ARouter.getInstance().build(CHANNEL_PATH).withString("channelId", channelId)
                .withString("channelName", channelName).navigation(context);
    }

    /** A channel known only by its code (alias). */
    public static void openChannel(Context context, String channelCode) {
        ARouter.getInstance().build(CHANNEL_PATH).withString("channelCode", channelCode).navigation(context);
    }

    public static void navigateToChannel(Context context, ChannelBean channel) {
        openChannel(context, channel);
    }

    // ---- news items ----

    /**
     * The detail route of a content type: 2 pictures, 4/14 video, 6 topic, 7/53 live, 8 vote
     * (9 sign-up and 10 survey in the same host), 5/15 audio; anything else is an article page.
     */
    public static String detailPath(int contentType) {
        switch (contentType) {
            case 2:
                return "/news/photoDetail";
            case 4:
            case 14:
                return "/news/videoDetail";
            case 5:
            case 15:
                return "/news/AudioDetail";
            case 6:
                return "/news/topicDetail";
            case 7:
            case 53:
                return "/news/liveDetail";
            case 8:
            case 9:
            case 10:
                return "/news/voteDetail";
            default:
                return "/news/webDetail";
        }
    }

    /**
     * Opens an item's detail screen. An item that carries only an outside address (type 3) opens
     * in the browser screen.
     */
    public static void openNewsDetail(Context context, NewsItemBean item, Object audio, String channelId, String channelName) {
        if (item == null) {
            return;
        }
        // The reading history (Me > history) and the read-title colour keep what was opened.
        ReadHistoryCache.getInstance().addRecord(item);
        if (item.getContentType() == 3 && !TextUtils.isEmpty(item.getUrl())) {
            openWebUrl(context, item.getUrl());
            return;
        }
        String path = detailPath(item.getContentType());
        Postcard postcard = ARouter.getInstance().build(path)
                .withString("contentId", item.getId())
                .withInt("contentType", item.getContentType())
                .withString("channelId", channelId != null ? channelId : item.getChannelId())
                .withString("channelName", channelName != null ? channelName : item.getChannelName())
                .withInt("listPattern", item.getMListpattern());
        if (item.getContentType() == 2) {
            postcard.withString("mArticleId", item.getId());
        }
        if (item.getContentType() >= 8 && item.getContentType() <= 10) {
            postcard.withString("webUrl", item.getUrl());
        }
        // A topic loads from its detail file, which the list item carries on its topic bean.
        if (item.getContentType() == 6 && item.getTopicBean() != null) {
            postcard.withString("detailJsonPath", item.getTopicBean().getDetailJsonPath());
        }
        postcard.navigation(context);
    }

    public static void openNewsDetail(Context context, NewsItemBean item) {
        openNewsDetail(context, item, null, null, null);
    }

    public static void openNewsDetail(Context context, NewsItemBean item, Object audio) {
        openNewsDetail(context, item, audio, null, null);
    }

    public static void openNews(Context context, NewsItemBean item) {
        openNewsDetail(context, item);
    }

    public static void openNews(Context context, NewsItemBean item, Object audio) {
        openNewsDetail(context, item, audio, null, null);
    }

    public static void openDetail(Context context, NewsItemBean item) {
        openNewsDetail(context, item);
    }

    public static void open(Context context, NewsItemBean item) {
        openNewsDetail(context, item);
    }

    public static void navigateToNews(Context context, NewsItemBean item) {
        openNewsDetail(context, item);
    }

    public static void navigateToArticle(Context context, NewsItemBean item) {
        openNewsDetail(context, item);
    }

    public static void openNewsItem(Context context, NewsItemBean item) {
        openNewsDetail(context, item);
    }

    /** An item tapped in a list (the view is the tapped one), within a channel known by id. */
    public static void openNewsItem(View view, Context context, NewsItemBean item, AudioBean audio, String channelId) {
        openNewsDetail(context, item, audio, channelId, null);
    }

    public static void navigateToDetail(Context context, NewsItemBean item, Object audio, String channelId, String channelName) {
        openNewsDetail(context, item, audio, channelId, channelName);
    }

    public static void openNewsInChannel(Context context, NewsItemBean item, Object audio, String channelId, String channelName) {
        openNewsDetail(context, item, audio, channelId, channelName);
    }

    /** Content known by id and type only (collections, comments). */
    public static void openContent(Context context, String contentId, int contentType, int listPattern, String title) {
        NewsItemBean item = new NewsItemBean(contentId, contentType);
        openNewsDetail(context, item);
    }

    public static void openMediaContent(Context context, String contentId, int contentType, int listPattern, String title) {
        openContent(context, contentId, contentType, listPattern, title);
    }

    public static void openDetail(Context context, String contentId, int contentType, int listPattern, String title) {
        openContent(context, contentId, contentType, listPattern, title);
    }

    // ---- login and account ----

    /** After a sign-out from a screen: the login page opens so another account can sign in. */
    public static void afterLogout(Context context) {
        navigateToLogin(context);
    }

    /** Comments need a signed-in user. */
    public static boolean canComment() {
        return !isLoginRequired();
    }

    /** The wallet pages need a signed-in user: the login page opens first. */
    public static void goLoginForWallet(Context context) {
        navigateToLogin(context);
    }

    /** The login page's route, completed so that its destination class is known. */
    public static Postcard loginRoute() {
        return getRoute(LOGIN_PATH);
    }

    /** The customer-service page serves signed-in users only: it is handed the user's id. */
    public static boolean isCustomerServiceEnabled() {
        return !checkLogin();
    }

    // ---- items opened from lists ----

    public static void navigateAudio(View view, Context context, NewsItemBean item, AudioBean audio, String channelId, String channelName) {
        openNewsDetail(context, item, audio, channelId, channelName);
    }

    public static void navigateToDetailFromView(View view, Context context, NewsItemBean item, Object audio, String channelId, String channelName) {
        openNewsDetail(context, item, audio, channelId, channelName);
    }

    public static void navigateToContent(NewsItemBean item) {
        openNewsDetail(null, item);
    }

    public static void openNewsFromView(View view, Context context, NewsItemBean item, AudioBean audio, ChannelBean channel) {
        openNewsFromView(view, context, item, audio, channel, false);
    }

    /** An item of a channel's list; the channel's id and name go along to the detail screen. */
    public static void openNewsFromView(View view, Context context, NewsItemBean item, AudioBean audio, ChannelBean channel, boolean fromVideoList) {
        openNewsDetail(context, item, audio, channel != null ? channel.getId() : null, channel != null ? channel.getName() : null);
    }

    public static void openNewsList(Context context, NewsItemBean item, AudioBean audio, ChannelBean channel) {
        openNewsFromView(null, context, item, audio, channel);
    }

    /** A banner entry is a news item; anything else has no screen. */
    public static void openBannerNews(Context context, Object itemData) {
        if (itemData instanceof NewsItemBean) {
            openNewsDetail(context, (NewsItemBean) itemData);
        }
    }

    /** An item that points outside: its address opens in the browser screen, else its detail. */
    public static void openOutLink(Context context, NewsItemBean item, AudioBean audio) {
        if (item != null && !TextUtils.isEmpty(item.getUrl())) {
            openWebUrl(context, item.getUrl());
        } else {
            openNewsDetail(context, item, audio);
        }
    }

    /** The comment list of an item. */
    public static void navigateComment(Context context, NewsItemBean item) {
        if (item == null) {
            return;
        }
        ARouter.getInstance().build("/news/NewsCommentsActivity")
                .withString("contentId", item.getId())
                .withInt("contentType", item.getContentType())
                .navigation(context);
    }

    public static void openComment(Context context, NewsItemBean item) {
        navigateComment(context, item);
    }

    /** Shares an item through the share sheet of the item's detail screen. */
    public static void share(View view, Context context, NewsItemBean item, AudioBean shareBean, String channelId, String channelName) {
        openNewsDetail(context, item, shareBean, channelId, channelName);
    }

    // ---- lists opened at a position ----

    /**
     * The list screens read the list from {@link NewsListParcel}, not from the bundle, and the
     * start position under "mPosition".
     */
    private static Postcard listPostcard(String path, ArrayList<NewsItemBean> list, int position, String channelId, String channelName) {
        NewsListParcel.instance.setNewsList(list != null ? list : new ArrayList<>());
        return ARouter.getInstance().build(path)
                .withInt("mPosition", position)
                .withString("channelId", channelId)
                .withString("channelName", channelName);
    }

    /** The vertical short-video pager, starting at the tapped item, paging on from pageNum. */
    public static void startShortVideoList(ArrayList<NewsItemBean> list, int position, String channelId, String channelName,
                                           boolean showChannelHomeBtn, int pageSize, int pageNum, int fromType) {
        listPostcard("/main/ShortVideoDetailActivity", list, position, channelId, channelName)
                .withBoolean("showChannelHomeBtn", showChannelHomeBtn)
                .withInt("pageSize", pageSize)
                .withInt("page_num", pageNum)
                .withInt("shortVideoType", fromType)
                .navigation();
    }

    public static void openShortVideoList(ArrayList<NewsItemBean> list, int position, String channelId, String channelName) {
        startShortVideoList(list, position, channelId, channelName, false, 10, 1, 0);
    }

    public static void openVideoList(ArrayList<NewsItemBean> list, int position, String channelId, String channelName,
                                     boolean showChannelHomeBtn, int pageSize, int pageNum, int fromType, String styleCardId) {
        listPostcard("/main/ShortVideoDetailActivity", list, position, channelId, channelName)
                .withBoolean("showChannelHomeBtn", showChannelHomeBtn)
                .withInt("pageSize", pageSize)
                .withInt("page_num", pageNum)
                .withInt("shortVideoType", fromType)
                .withString("styleCardId", styleCardId)
                .navigation();
    }

    public static void openVideoList(ArrayList<NewsItemBean> list, int position, int pageNum, ChannelBean channel) {
        startShortVideoList(list, position, channel != null ? channel.getId() : null,
                channel != null ? channel.getName() : null, false, 10, pageNum, 0);
    }

    /** The dark horizontal video list. */
    public static void openHorVideoList(ArrayList<NewsItemBean> list, int position, String channelId, String channelName,
                                        boolean showChannelHomeBtn, int pageSize, int pageNum, int fromType) {
        listPostcard("/news/VideoListDark", list, position, channelId, channelName)
                .withBoolean("showChannelHomeBtn", showChannelHomeBtn)
                .withInt("pageSize", pageSize)
                .withInt("page_num", pageNum)
                .withInt("shortVideoType", fromType)
                .navigation();
    }

    public static void openSubscribeList(ArrayList<NewsItemBean> list, int position, boolean showChannelHomeBtn, ChannelBean channel) {
        startShortVideoList(list, position, channel != null ? channel.getId() : null,
                channel != null ? channel.getName() : null, showChannelHomeBtn, 10, 1, 1);
    }

    /** A topic's detail screen. */
    public static void openTopicDetail(ArrayList<NewsItemBean> list, int position, String topicId, String title) {
        ARouter.getInstance().build("/news/topicDetail")
                .withString("contentId", topicId)
                .withString("title", title)
                .navigation();
    }

    // ---- media accounts ----

    public static void openMediaPage(String mediaId, int type) {
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        // The account's page reads the account's m2oId.
        ARouter.getInstance().build("/me/PersonHomeActivity")
                .withInt("m2oId", Integer.parseInt(mediaId))
                .navigation();
    }

    /** A media page whose kind came as text (from a web page); text that is no number is kind 0. */
    public static void openMediaPage(String mediaId, String type) {
        int kind;
        try {
            kind = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            kind = 0;
        }
        openMediaPage(mediaId, kind);
    }

    /**
     * A media account's page from a photo's author row (as the video dialog's author picture
     * opens it): by id and kind; the source screen's name only travels with it and changes nothing.
     */
    public static void navigate(String mediaId, String type, String source) {
        openMediaPage(mediaId, type);
    }

    public static void openMedia(String mediaId) {
        openMediaPage(mediaId, 0);
    }

    public static void openMedia(MediaBean media) {
        if (media != null) {
            openMediaPage(!TextUtils.isEmpty(media.getMediaId()) ? media.getMediaId() : media.getId(), media.getMediaType());
        }
    }

    public static void openMedia(SubscribeBean bean) {
        if (bean != null) {
            openMediaPage(bean.getId(), 0);
        }
    }

    public static void openMediaPage(MediaBean media) {
        openMedia(media);
    }

    public static void openMediaHome(MediaBean media) {
        openMedia(media);
    }

    public static void navigateToMedia(MediaBean media) {
        openMedia(media);
    }

    /**
     * A media's item tapped in the player: its account page opens. The caller picks the cast
     * states of a live cast (content type 18) that open it.
     */
    public static void handleCastState(MediaBean media) {
        openMedia(media);
    }

    /** The certification page of a media account. */
    public static void openCertification(String mediaId, String type) {
        ARouter.getInstance().build("/mc/activity/MCertificationActivity")
                .withString("mediaId", mediaId)
                .withString("type", type)
                .navigation();
    }

    // ---- live ----

    public static void openLiveDetail(Context context, LiveNewBean bean) {
        if (bean == null) {
            return;
        }
        ARouter.getInstance().build("/news/liveDetail")
                .withString("contentId", bean.getId())
                .withInt("contentType", 7)
                .navigation(context);
    }

    /**
     * A live room's report row (its picture or video tapped) opens in the live detail screen, as
     * a live does, with the report's id as the content to show.
     */
    public static void openDetail(LiveReportBean item) {
        if (item == null) {
            return;
        }
        ARouter.getInstance().build("/news/liveDetail")
                .withString("contentId", item.getId())
                .withInt("contentType", 7)
                .navigation();
    }

    public static void openLiveNews(Context context, LiveNewBean bean) {
        openLiveDetail(context, bean);
    }

    // ---- services ----

    /** A service: an address opens in the browser screen, a built-in one its own page. */
    public static void openService(Context context, ServiceBean service) {
        if (service == null) {
            return;
        }
        if (!TextUtils.isEmpty(service.getUrl())) {
            openWebPage(context, 4, service.getUrl(), service.getName(), TextUtils.isEmpty(service.getName()));
        } else {
            // The service page reads its title from the news item's card, here the service's name.
            StyleCardBean card = new StyleCardBean();
            card.setTitle(service.getServicename());
            NewsItemBean item = new NewsItemBean();
            item.setStyleCardBean(card);
            ARouter.getInstance().build("/main/activity/ServiceActivity")
                    .withParcelable("newsItemBean", item)
                    .navigation(context);
        }
    }

    public static void openServiceDetail(Context context, ServiceBean service) {
        openService(context, service);
    }

    public static void navigateToService(Context context, ServiceBean service) {
        openService(context, service);
    }

    public static void openServiceMore(Context context) {
        ARouter.getInstance().build("/main/ServiceManageActivity").navigation(context);
    }

    /** The service screen of a type (1 services) at a tab. */
    public static void navigateToSpecial(Context context, int type, int tab) {
        ARouter.getInstance().build("/main/activity/ServiceActivity")
                .withInt("type", type)
                .withInt("tab", tab)
                .navigation(context);
    }

    // ---- channels, tabs and pages ----

    public static void openAlias(Context context, String alias) {
        openChannel(context, alias);
    }

    public static void openChannelByType(Context context, String type) {
        openChannel(context, type);
    }

    public static void openFlyCard(Context context, ChannelBean channel) {
        ARouter.getInstance().build("/main/FlyCardActivity").withParcelable("channel", channel).navigation(context);
    }

    public static void openEpaper() {
        ARouter.getInstance().build("/main/epaperActivity").navigation();
    }

    /** The points mall, the web page that the Me page's mall card opens too. */
    public static void openIntegralMall(Context context) {
        openWebUrl(context, IntegralEndpoints.INSTANCE.getHomePagePath());
    }

    /** The user's collections; openList shows the list at once. */
    public static void openMyList(boolean openList) {
        ARouter.getInstance().build("/me/MyCollectActivity").withBoolean("openList", openList).navigation();
    }

    public static void openPageWithBundle(String path, Map<String, String> params) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        postcard.navigation();
    }

    /** A screen by its path, with typed extras. */
    public static void openPageWithBundle(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
    }

    /** The main screen opened at a tool's tab. */
    public static void openTab(Context context, AppTheme.ToolType type) {
        ARouter.getInstance().build("/main/main").withString("toolType", type.name()).navigation(context);
    }

    public static void openTool(Context context, AppTheme.ToolType type) {
        openTab(context, type);
    }

    /** The first of two tools that the site shows (personal or personal2). */
    public static void openToolPair(Context context, AppTheme.ToolType first, AppTheme.ToolType second) {
        ARouter.getInstance().build("/main/main").withString("toolType", first.name())
                .withString("toolType2", second.name()).navigation(context);
    }

    /** A bottom tab's page opened as its own screen. */
    public static void openFootPage(FootListBean foot, int index, boolean first) {
        openFootPage(foot, index, first, null);
    }

    public static void openFootPage(FootListBean foot, int index, boolean first, String search) {
        Postcard postcard = ARouter.getInstance().build("/main/searchActivity");
        if (foot != null) {
            postcard.withString("channelId", foot.getChannelId()).withString("toolType", foot.getToolType());
        }
        postcard.withInt("type", index).withBoolean("is_home_news", first).withString("search_key", search).navigation();
    }

    public static void openSearch(FootListBean foot, int index, boolean first, String search) {
        openFootPage(foot, index, first, search);
    }

    // ---- web ----

    public static void openH5Page(Context context, int type, String url, Object pageInfo, boolean showTitle, boolean share) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openWebPage(context, type, url, null, showTitle);
    }

    public static void openNewWindow(Context context, String url, Object pageInfo) {
        openWebUrl(context, url);
    }

    // ---- pushes, pop-ups and other apps ----

    public static void openNotifyMessage(Context context, NotifyMessage message) {
        if (message == null) {
            return;
        }
        // A push about content opens it as a list item of its type would; others show the message.
        if (message.getContentType() > 0 && !TextUtils.isEmpty(message.getId())) {
            NewsItemBean item = new NewsItemBean(message.getId(), message.getContentType());
            item.setTitle(message.getTitle());
            item.setUrl(message.getPubUrl());
            item.setListpattern(message.getListpattern());
            item.setIsChild(message.getIsChild());
            openNewsDetail(context, item);
            return;
        }
        ARouter.getInstance().build("/me/PushDetailActivity").withString("id", message.getId())
                .withString("title", message.getTitle()).navigation(context);
    }

    /** A pop-up's address opens in the browser screen: the float address, else the pop-up one. */
    public static void openPopData(Context context, PopDataBean pop) {
        if (pop == null) {
            return;
        }
        // The advert's link is its out address; the float and eject addresses hold its picture.
        openWebUrl(context, !TextUtils.isEmpty(pop.getOutUrl()) ? pop.getOutUrl()
                : !TextUtils.isEmpty(pop.getFloatUrl()) ? pop.getFloatUrl() : pop.getEjectUrl());
    }

    public static void openPopDetail(Context context, PopDataBean pop) {
        if (pop != null) {
            openWebUrl(context, !TextUtils.isEmpty(pop.getOutUrl()) ? pop.getOutUrl()
                    : !TextUtils.isEmpty(pop.getEjectUrl()) ? pop.getEjectUrl() : pop.getFloatUrl());
        }
    }

    /** A link from another app: the item it names opens by its content type. */
    public static void openApp(Context context, OpenAppBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            return;
        }
        int type;
        try {
            type = Integer.parseInt(bean.getContentType());
        } catch (NumberFormatException e) {
            type = 1;
        }
        openContent(context, bean.getId(), type, 0, null);
    }

    /** Asks the showing list to reload. */
    public static void refresh() {
        EventBus.getDefault().post(new RefreshRequest());
    }

    /** Posted by {@link #refresh()}. */
    public static class RefreshRequest {
    }

    // ---- helpers ----

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    public static String toJsonString(Object object) {
        return new Gson().toJson(object);
    }

    // ---- login gates ----

    /** Whether the screen has to ask for a login first: no user is signed in. */
    public static boolean isLoginRequired() {
        return !UserSession.getInstance().hasUserId();
    }

    /**
     * Opens the login page when no user is signed in. True means the login was needed, so the
     * caller stops; false means the user is signed in and the caller goes on.
     */
    public static boolean checkLogin() {
        if (isLoginRequired()) {
            ARouter.getInstance().build(LOGIN_PATH).navigation();
            return true;
        }
        return false;
    }

    /** The action that waits for the login page {@link #loginThenOpen} opened; null when none waits. */
    private static PendingAfterLogin pendingAfterLogin;

    /**
     * Runs the action at once for a signed-in user; otherwise opens the login page and runs it
     * once the login succeeds (a later login of someone else does not run it again). An action
     * still waiting is dropped for the new one, and leaving the login page without a login drops it
     * ({@link #dropPendingLogin()}).
     */
    public static void loginThenOpen(Context context, Function0<Unit> action) {
        if (!isLoginRequired()) {
            action.invoke();
            return;
        }
        dropPendingLogin();
        pendingAfterLogin = new PendingAfterLogin(action);
        EventBus.getDefault().register(pendingAfterLogin);
        navigateToLogin(context);
    }

    /** The login page closed without a login: the action waiting for it does not run. */
    public static void dropPendingLogin() {
        if (pendingAfterLogin != null) {
            EventBus.getDefault().unregister(pendingAfterLogin);
            pendingAfterLogin = null;
        }
    }

    /** After the user was signed out: the login page opens, so another account can sign in. */
    public static void onLogout(Context context) {
        navigateToLogin(context);
    }

    /** Waits for the next login; a logout (event without a user) leaves it waiting. */
    public static class PendingAfterLogin {
        private final Function0<Unit> action;

        PendingAfterLogin(Function0<Unit> action) {
            this.action = action;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLogin(LoginSuccessEvent event) {
            if (event == null || TextUtils.isEmpty(event.getUserId())) {
                return;
            }
            EventBus.getDefault().unregister(this);
            pendingAfterLogin = null;
            action.invoke();
        }
    }
}
