package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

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

    public static Object navigateTo(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static Object navigateTo(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object navigateWithBundle(String path, Bundle bundle) {
        return navigate(path, bundle);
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

    /** A web page in the app's browser screen; an empty address opens nothing. */
    public static void openWebUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build(WEB_PATH).withString("web_url", url).navigation(context);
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

    /** A channel known only by its code (alias). */
    public static void openChannel(Context context, String channelCode) {
        ARouter.getInstance().build(CHANNEL_PATH).withString("channelCode", channelCode).navigation(context);
    }

    public static void navigateToChannel(Context context, ChannelBean channel) {
        openChannel(context, channel);
    }

    // ---- news items ----

    /**
     * The detail route of a content type: 2 pictures, 4/14 video, 6 topic, 7/53 live, 8 vote,
     * 5/15 audio; anything else is an article page.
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
        if (item.getContentType() == 3 && !TextUtils.isEmpty(item.getUrl())) {
            openWebUrl(context, item.getUrl());
            return;
        }
        String path = detailPath(item.getContentType());
        Postcard postcard = ARouter.getInstance().build(path)
                .withString("contentId", item.getId())
                .withInt("contentType", item.getContentType())
                .withString("channelId", channelId != null ? channelId : item.getChannelId())
                .withString("channelName", channelName != null ? channelName : item.getChannelName());
        if (item.getContentType() == 2) {
            postcard.withString("mArticleId", item.getId());
        }
        if (item.getContentType() == 8) {
            postcard.withString("webUrl", item.getUrl());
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

    /**
     * Runs the action at once for a signed-in user; otherwise opens the login page and runs it
     * once the login succeeds (a later login of someone else does not run it again).
     */
    public static void loginThenOpen(Context context, Function0<Unit> action) {
        if (!isLoginRequired()) {
            action.invoke();
            return;
        }
        EventBus.getDefault().register(new PendingAfterLogin(action));
        navigateToLogin(context);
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
            action.invoke();
        }
    }
}
