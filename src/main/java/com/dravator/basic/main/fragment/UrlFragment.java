/*
 * Hosts a web page inside a fragment and builds a title bar, share actions and page extras around
 * it, all driven by the WebBean passed in the arguments. initWidget reads that bean, then
 * setupToolbar sets the buttons from the bean's type and from flags in the URL's query, then
 * loadContent either loads the URL or shows the network error layout. Share requests are built
 * from the page itself (through a JavaScript call), from stored ShareInfo, or from the URL and
 * title. EventBus subscribers let other code refresh the page, queue a URL for the next resume, or
 * run account cancellation. Lifecycle hooks pause and resume the web view and clear cookies for
 * one page type.
 */
package com.dravator.basic.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.UserApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.location.LocationHelper;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshUrlEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;

import app.advert.SiteConfig;

import java.util.HashMap;

import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.NetworkUtils;
import app.util.ToastUtils2;
import app.util.ClickThrottle;

import app.util2.ChannelNavigator;
import app.util2.WalletRepository;
import app.util2.ShareHelper;
import app.util2.WebViewHelper;
import app.util2.StatusBarUtil;

import app.web.InnerLinkDetector;

import app.user.UserSession;

import app.network.ApiClient;

import router.RouteCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import prefs.PreferencesHelper;

import dialog.AlertDialog;

import span.LinkSpan;

/**
 * The route path here is the same one both newInstance factories build, so they return an instance
 * created by the router.
 */
@Route(path = "/main/UrlFragment")
public class UrlFragment extends BaseWebViewFragment {

    /**
     * Views injected by ButterKnife from numeric resource ids; click later tells the buttons apart
     * by comparing against R.id constants.
     */
    @BindView(12224)
    public FrameLayout appBarLayout;
    @BindView(12109)
    public ImageButton leftBtn;
    @BindView(11649)
    public FrameLayout mLayout;
    @BindView(11441)
    public RelativeLayout pageContainer;
    @BindView(12499)
    public ProgressBar progressBar;
    @BindView(12569)
    public ImageButton rightBtn;
    @BindView(12571)
    public LinearLayout right_layout;
    @BindView(12737)
    public ImageButton share_btn;
    @BindView(12918)
    public TextView titleTv;
    /**
     * Built lazily by showBackLink; its visibility then follows the web view's back history in
     * onNavigationStateChanged.
     */
    public ImageView backLinkView;
    /**
     * Set only through updateShareData; when non-null, the generic share branch shares this object
     * instead of building one.
     */
    public ShareInfo shareInfo;
    /**
     * Filled from the hgWebShareTitle query parameter; when empty, the share title falls back to
     * the web view's page title.
     */
    public String shareTitle;
    /**
     * Read from the "web_bean" argument in initWidget; setupToolbar, loadContent and most handlers
     * dereference it, so it must be present before setup runs.
     */
    public WebBean webBean;
    /**
     * Holds a URL from a LoadUrlEvent until onResume can load it for a logged-in user.
     */
    public String pendingUrl;
    /**
     * Read from the "SHOW_LEFT_BACK" bundle key, defaulting to false.
     */
    public boolean showLeftBack;
    /**
     * Stops initWidget from running setup twice for one view; onDestroyView resets it so a
     * recreated view is set up again.
     */
    public boolean initialized;
    /**
     * Kept in a field so the dialog's show listener can reach its message view.
     */
    public AlertDialog privacyDialog;
    public EmptyLayout emptyLayout;

    /**
     * From the "getHtmlTitle" argument; when true, titles reported by the page replace the title
     * text.
     */
    public boolean useHtmlTitle;
    /**
     * Registered with ShareHelper before each share dialog opens; onResult is the only callback
     * that does anything.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only the two WEIXIN targets notify the page through shareSuccessCallback(); the
            // value the script returns is ignored.
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                webView.evaluateJavascript("javascript:shareSuccessCallback()", value -> {

                });

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The bean is stored under "web_bean", the key initWidget reads back.
     */
    public static UrlFragment newInstance(WebBean webBean) {
        return (UrlFragment) ARouter.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean).navigation();
    }

    /**
     * Also stores "getHtmlTitle", which initWidget copies into useHtmlTitle.
     */
    public static UrlFragment newInstance(WebBean webBean, boolean getHtmlTitle) {
        return (UrlFragment) ARouter.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", getHtmlTitle).navigation();
    }

    /**
     * Posts a LoginSuccessEvent carrying null, then routes to the main screen with the
     * cancellation flag and fade transitions.
     */
    private void navigateToMain() {
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        ARouter.getInstance().build("/main/main").withBoolean("cancellation", true).withTransition(R.anim.fade_in, R.anim.fade_out).navigation(activity, new RouteCallback(activity));
    }

    /**
     * Order matters: the reporter info is sent while the session still holds its token, then the
     * session's user info is cleared. Navigation is posted on the web view with a 1000 ms delay,
     * and the wallet cancellation is requested right away with the session's user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancellation(CancellationEvent event) {
        if (event != null) {
            uploadReporterInfo();
            UserSession.getInstance().updateUserInfo(null);
            webView.postDelayed(() -> {
                navigateToMain();
            }, 1000);
            WalletRepository.INSTANCE.cancelAccount(UserSession.getInstance().getUserId());
        }
    }

    /**
     * Runs from onDestroy for type 6 pages. createInstance sets up the sync manager before cookies
     * are removed. Session cookies are removed first, then all cookies.
     */
    @SuppressWarnings("deprecation")
    public void clearCookies() {
        CookieSyncManager.createInstance(requireContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    /**
     * One handler for the three buttons; the R.id comparisons choose the branch.
     */
    @OnClick({12569, 12109, 12737})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            // Type 1 shares the bean's URL, using its title as both the title and the summary;
            // every other type closes the host activity.
            if (webBean.getType() == 1) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareUrl(webBean.getUrl());
                shareInfo.setShareTitle(webBean.getTitle());
                shareInfo.setShareSummary(webBean.getTitle());
                ShareHelper.getInstance().showDefaultShareDialog(activity, shareInfo);
            } else {
                activity.finish();
            }
        } else if (id == R.id.left_btn) {
            // Type 2 routes to the main screen instead of walking back through web history.
            if (webBean.getType() == 2) {
                ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(getContext(), new RouteCallback(getContext()));
            } else {
                goBackUntilFinish();
            }
        } else if (id == R.id.share_btn) {
            // For these five types the page supplies the share data: getShareParams() is expected
            // to return a JSON object with shareLink, shareTitle, description and shareImage.
            if (webBean.getType() == 6 || webBean.getType() == 8 || webBean.getType() == 10
                    || webBean.getType() == 11 || webBean.getType() == 12) {
                if (activity == null) return;

                webView.evaluateJavascript("javascript:getShareParams()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // The dialog is opened through runOnUiThread, so it runs on the main
                        // thread whichever thread delivers the script result.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty result opens no dialog. Input that does not parse is
                                // logged and also opens no dialog. Missing keys come back from
                                // optString as empty strings.
                                if (!TextUtils.isEmpty(value)) {
                                    String shareUrl;
                                    String shareTitle;
                                    String description;
                                    String shareImage;
                                    JSONObject object = null;
                                    try {
                                        object = new JSONObject(value);
                                        shareUrl = object.optString("shareLink");
                                        shareTitle = object.optString("shareTitle");
                                        description = object.optString("description");
                                        shareImage = object.optString("shareImage");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        return;
                                    }

                                    ShareInfo shareInfo = new ShareInfo();
                                    shareInfo.setShareUrl(shareUrl);
                                    shareInfo.setShareTitle(shareTitle);
                                    shareInfo.setShareSummary(description);
                                    shareInfo.setSharePic(shareImage);
                                    ShareHelper.getInstance().setExternalCallback(shareListener);
                                    ShareHelper.getInstance().showShareDialog(activity, shareInfo, false);
                                }
                            }
                        });
                    }
                });

            } else {
                // Types outside the page-driven set build the share from local state.
                if (webBean == null || activity == null) {
                    return;
                }
                ShareInfo shareInfo = new ShareInfo();
                // With no stored ShareInfo, the URL comes from resolveShareUrl. The title comes
                // from the hgWebShareTitle value, or from the current page title when that value
                // is empty.
                if (this.shareInfo == null) {
                    String shareUrl = resolveShareUrl();
                    shareInfo.setShareUrl(shareUrl);
                    if (TextUtils.isEmpty(shareTitle)) {
                        shareInfo.setShareTitle(webView.getTitle());
                    } else {
                        shareInfo.setShareTitle(shareTitle);
                    }
                } else {
                    // The stored object itself gets the bean's URL when it has none, so later
                    // shares reuse the filled value.
                    if (TextUtils.isEmpty(this.shareInfo.getShareUrl())) {
                        this.shareInfo.setShareUrl(webBean.getUrl());
                    }
                    shareInfo = this.shareInfo;
                }
                // The listener is registered before the dialog opens, so a WEIXIN result reaches
                // shareSuccessCallback().
                ShareHelper.getInstance().setExternalCallback(shareListener);
                ShareHelper.getInstance().showShareDialog(activity, shareInfo, false);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_url;
    }

    /**
     * Also hides the empty layout along with the base loading view.
     */
    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Hides this fragment's own progress bar; onProgressChanged returns early while the bar is not
     * visible, so progress updates no longer show it again.
     */
    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Despite the method's name, true shows the app bar and false hides it; handleUrlParams passes
     * false when hideTopView=1.
     */
    @Override
    public void hideTitleBar(boolean show) {
        super.hideTitleBar(show);
        appBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        showLeftBack = bundle.getBoolean("SHOW_LEFT_BACK", false);
    }

    /**
     * Steps run in a fixed order. The bean is read first, because setupToolbar and loadContent
     * dereference it. The web view and empty layout are found before any handler uses them. The
     * toolbar and URL flags are applied before the page starts loading.
     */
    @Override
    public void initWidget(Bundle savePanelState) {
        super.initWidget(savePanelState);
        if (initialized) {
            return;
        }
        initialized = true;
        if (getArguments() != null) {
            webBean = getArguments().getParcelable("web_bean");
            useHtmlTitle = getArguments().getBoolean("getHtmlTitle");
        }
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        // Tapping the error layout shows the web view again and reloads the bean's URL, if it has
        // one.
        emptyLayout.setOnLayoutClickListener(view -> {
            if (webView != null && !TextUtils.isEmpty(webBean.getUrl())) {
                webView.setVisibility(View.VISIBLE);
                webView.loadWebUrl(webBean.getUrl(), true);
            }
        });
        setupToolbar();
        // The progress drawable follows the app theme: the blue drawable for the blue theme, the
        // red one otherwise.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.layer_web_color_progressbar_blue : R.drawable.layer_web_color_progressbar_red));
        loadContent();
        KeyboardUtils.fixAndroidBug5497(activity);
    }

    /**
     * Matched by instance identity, so only the fragment named in the event swaps its URL and
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(RefreshUrlEvent event) {
        if (event != null && event.getFragment() == this) {
            webBean.setUrl(event.getUrl());
            onRefresh(webBean);
        }
    }

    /**
     * The event names no fragment, so any instance that receives it stores the URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(LoadUrlEvent event) {
        if (event != null) {
            // The URL is only stored here and is loaded on the next onResume, which then clears
            // it.
            pendingUrl = event.getUrl();
        }
    }

    /**
     * Shows the floating back link only while the page has history to go back to.
     */
    @Override
    public void onNavigationStateChanged(boolean canGoBack) {
        super.onNavigationStateChanged(canGoBack);
        if (backLinkView != null) {
            backLinkView.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The page title replaces the bar title only when useHtmlTitle is set, the fragment is
     * attached, and the type is not 9.
     */
    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        if (useHtmlTitle) {
            if (getActivity() != null && webBean.getType() != 9) {
                titleTv.setText(title);
            }
        }
    }

    /**
     * Does nothing while hosted in MainActivity, so a privacy-dialog cancel there leaves the host
     * open.
     */
    @Override
    public void finishActivity() {
        if (activity instanceof MainActivity) return;
        super.finishActivity();
    }

    /**
     * Creates the link only once. It is pinned to the bottom of the page container with a 16 dp
     * left margin and a 20 dp bottom margin, and starts hidden. A click goes back in web history,
     * or hides the link when there is none.
     */
    public void showBackLink() {
        if (backLinkView != null) return;
        backLinkView = new ImageView(context);
        backLinkView.setImageResource(R.drawable.ic_back_link_channel);
        backLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (backLinkView != null) {
                        backLinkView.setVisibility(View.GONE);
                    }
                }
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(16.0F), 0, 0, SizeUtils.dp2px(20.0F));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pageContainer.addView(backLinkView, layoutParams);
        backLinkView.setVisibility(View.GONE);
    }

    /**
     * Returns true only when web history was used. False lets the host handle the back press,
     * including when the web view is null.
     */
    @Override
    public boolean onBackPressed() {
        if (webView == null) return false;

        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Type 6 pages drop all cookies when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webBean != null && webBean.getType() == 6) {
            clearCookies();
        }
        shareListener = null;
    }

    /**
     * Allows initWidget to run again for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
    }

    /**
     * Besides pausing the view, this pauses its timers and reports it as invisible, so page
     * scripts see the fragment as hidden.
     */
    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
            webView.dispatchWindowVisibilityChanged(View.INVISIBLE);
        }
    }

    /**
     * Ignored while offline. It also stops once the bar has been hidden, so hidden bars stay
     * hidden. For example, progress 40 shows 40, and progress 100 hides the bar.
     */
    @Override
    public void onProgressChanged(int progress) {
        if (NetworkUtils.getNetworkType(activity) != NetworkUtils.NetworkType.NONE) {
            if (progressBar.getVisibility() != View.VISIBLE) {
                return;
            }
            progressBar.setProgress(progress);
            progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Loads nothing when the bean is null or its URL is empty.
     */
    public void onRefresh(WebBean webBean) {
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl())) {
            webView.loadWebUrl(webBean.getUrl(), true);
        }
    }

    /**
     * A pending URL is loaded only when the session has a user id and is logged in. Otherwise the
     * login screen opens and pendingUrl is kept, so the next resume after login tries again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(pendingUrl)) {
            if (webView != null) {
                if (!UserSession.getInstance().hasUserId()) {
                    ChannelNavigator.toLogin(activity);
                    return;
                }
                if (!UserSession.getInstance().isLoggedIn()) {
                    ChannelNavigator.toLogin(activity);
                    return;
                }
                webView.loadUrl(pendingUrl);
                pendingUrl = null;
            }
        }
    }

    /**
     * Mirrors onPauseLoaded: resumes the view and reports it visible. Timers are not resumed here.
     */
    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (webView != null) {
            webView.onResume();
            webView.dispatchWindowVisibilityChanged(View.VISIBLE);
        }
    }

    /**
     * The empty layout is hidden only when a network is present. Type 6 pages remember the latest
     * URL once there is history behind it, so retry and share use the page the user reached.
     */
    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);

        if (NetworkUtils.getNetworkType(activity) != NetworkUtils.NetworkType.NONE) {
            emptyLayout.setVisibility(View.GONE);
        }
        if (webBean.getType() == 6 && view.canGoBack() && !TextUtils.isEmpty(url)) {
            webBean.setUrl(url);
        }
    }

    /**
     * A protocol link hides the share button and progress bar, and a "-LIVE" link also gets a
     * black background. Query keys are then handled in HashMap order, which is unspecified, so no
     * key's effect may depend on another key being handled first.
     */
    public void handleUrlParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (InnerLinkDetector.Companion.isProtocolLink(url)) {
            share_btn.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            if (url.contains("-LIVE")) {
                webView.setBackgroundColor(Color.BLACK);
            }
        }
        HashMap<String, String> map = parseQueryParams(url);
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (TextUtils.equals(key, "hideTopView")) {
                if (TextUtils.equals("1", value)) {
                    hideTitleBar(false);
                } else {
                    showAppBar();
                }
                // The status-bar checks run only inside the hideTopView branch and match against
                // the whole URL text, not the parsed value. The lowercase spelling is accepted
                // unless SiteConfig demands the strict one.
                if (url.contains("showStatusBar=1") ||
                        (!SiteConfig.isStrictStatusBarParam() && url.contains("showstatusbar=1"))) {
                    StatusBarUtil.addStatusBarHeightPadding(context, pageContainer);
                }
                // statusBarStyle=2 turns dark status-bar icons off; any other statusBarStyle value
                // turns them on.
                if (url.contains("statusBarStyle")) {
                    if (url.contains("statusBarStyle=2")) {
                        StatusBarUtil.disableDarkStatusBarIcons(getActivity());
                    } else {
                        StatusBarUtil.enableDarkStatusBarIcons(getActivity());
                    }
                }
            } else if (TextUtils.equals(key, "showOutlinkMenu")) {
                // Any value other than "1" hides the share button.
                if (!TextUtils.equals("1", value)) {
                    share_btn.setVisibility(View.GONE);
                } else {
                    share_btn.setVisibility(View.VISIBLE);
                }
            } else if (TextUtils.equals(key, "showXHBack")) {
                // "1" builds the back link. Any other value drops the reference, so a later "1"
                // builds a new view.
                if (TextUtils.equals("1", value)) {
                    showBackLink();
                } else {
                    backLinkView = null;
                }
            } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                // An empty value keeps the previous shareTitle.
                if (!TextUtils.isEmpty(value)) {
                    shareTitle = value;
                }
            } else if (TextUtils.equals(key, "hideProgressBar")) {
                if (TextUtils.equals("1", value)) {
                    hideProgressBar();
                }
            } else if (TextUtils.equals(key, "show_attention")) {
                if (TextUtils.equals("1", value)) {
                    showPrivacyDialog(url);
                }
            }
        }
    }

    /**
     * Runs only when SiteConfig enables it. It sends the push client id, latitude and longitude as
     * strings, and the token when the session has one. The response is ignored and errors are only
     * printed.
     */
    public final void uploadReporterInfo() {
        if (SiteConfig.isReporterUploadEnabled()) {
            ReporterUploadParams params = new ReporterUploadParams();
            params.setDeviceToken(PushManager.getInstance().getClientid(context));
            params.setLatitude(String.valueOf(LocationHelper.getInstance().getLatitude()));
            params.setLongitude(String.valueOf(LocationHelper.getInstance().getLongitude()));
            TokenInfoBean tokenInfoBean = UserSession.getInstance().getUserInfo().getTokenInfo();
            if (tokenInfoBean != null) {
                params.setToken(tokenInfoBean.getToken());
            }
            ApiClient.getInstance().createService(UserApi.class).uploadReporterInfo(params.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<CommonResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommonResponse commonResponse) {

                        }

                        @Override
                        public void onError(Throwable ex) {
                            ex.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Only protocol links that start with the LIVE prefix are rewritten: the prefix becomes an
     * https live-page address and the rest of the link is kept. Every other URL is returned
     * unchanged.
     */
    public final String resolveShareUrl() {
        String url = webBean.getUrl();
        if (InnerLinkDetector.Companion.isProtocolLink(url)) {
            if (url.startsWith("MediaConvergenceXinhua-LIVE")) {
                return url.replace("MediaConvergenceXinhua-LIVE", "https://media.portal.example/statics/live-h5/index.html");
            }
        }
        return url;
    }

    /**
     * Matched by instance identity, like loadNewUrl, so only the targeted fragment reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(RefreshEvent refreshEvent) {
        if (refreshEvent != null && refreshEvent.getFragment() == this) {
            webView.reload();
        }
    }

    /**
     * The left button starts invisible with the black back icon, and each type then turns on its
     * own buttons; other types keep the layout defaults. handleUrlParams runs last, so URL flags
     * override what the type chose.
     */
    public void setupToolbar() {
        StatusBarUtil.addStatusBarHeightPadding(context, appBarLayout);
        leftBtn.setVisibility(View.INVISIBLE);
        leftBtn.setImageResource(R.drawable.ic_back_black);
        switch (webBean.getType()) {
            case 1:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_share_black);
                break;
            case 2:
            case 17:
                leftBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                appBarLayout.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                share_btn.setVisibility(View.VISIBLE);
                break;
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setImageResource(R.drawable.ic_back_black);
                share_btn.setImageResource(R.drawable.ic_share_black);
                share_btn.setVisibility(View.VISIBLE);
                break;
            case 9:
                leftBtn.setVisibility(View.INVISIBLE);
                leftBtn.setImageResource(R.drawable.ic_back_black);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                share_btn.setVisibility(View.VISIBLE);
                break;
            case 13:
                leftBtn.setVisibility(View.INVISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                break;
            case 14:
                leftBtn.setVisibility(View.GONE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.GONE);
                share_btn.setVisibility(View.GONE);
                break;
            case 18:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                share_btn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(webBean.getTitle())) {
            titleTv.setText(webBean.getTitle());
            titleTv.setVisibility(View.VISIBLE);
            // Two fixed titles always hide the share button, whatever the type set.
            if (TextUtils.equals(webBean.getTitle(), "安全中心") || TextUtils.equals(webBean.getTitle(), "积分排行")) {
                share_btn.setVisibility(View.GONE);
            }
        }
        handleUrlParams(webBean.getUrl());
    }

    /**
     * Mirrors the base visibility onto the share button: true shows it, false removes it.
     */
    @Override
    public void showShareButton(boolean show) {
        super.showShareButton(show);
        share_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The next generic share uses this object as given, filling in only a missing URL.
     */
    public void updateShareData(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * An empty URL shows a toast and closes the activity. With no network, the web view and
     * progress bar are hidden and the network error layout is shown; its click listener retries
     * later.
     */
    public void loadContent() {
        if (TextUtils.isEmpty(webBean.getUrl())) {
            ToastUtils2.showShort(R.string.url_empty);
            activity.finish();
        } else {
            if (NetworkUtils.getNetworkType(activity) == NetworkUtils.NetworkType.NONE) {
                webView.setVisibility(View.GONE);
                emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                progressBar.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(EmptyLayout.HIDE);
                removeJsInterface();
                webView.loadWebUrl(webBean.getUrl(), true);
            }
        }
    }

    /**
     * Removes the "jsInterface" bridge before loading when the URL contains that one host string.
     */
    public final void removeJsInterface() {
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && webBean.getUrl().contains("t1.a-map.link")) {
            webView.removeJavascriptInterface("jsInterface");
        }
    }

    public final void showAppBar() {
        appBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Agreement is stored per full URL, so each distinct URL asks once until confirmed. Confirm
     * records the agreement. Cancel calls finishActivity, which does nothing inside MainActivity.
     */
    public final void showPrivacyDialog(String url) {
        String key = "openPage-" + url;
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        boolean agreed = preferencesHelper.getBoolean(key, false);
        if (!agreed) {
            String tips = String.format("信息共享：当您使用服务板块里面的第三方链接时，%sapp仅提供第三方服务功能，不会收集您的相关信息，但不排除第三方服务链接存在收集个人信息的行为，您可以拒绝访问。 详见《隐私政策》。", getString(R.string.app_name));
            privacyDialog = new AlertDialog.AlertDialogBuilder(activity).setTitle("温馨提示").setMessage(tips).setPositiveText("同意").setButtonListener(new AlertDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    new PreferencesHelper().putBoolean(key, true);
                }

                @Override
                public void onCancel() {
                    UrlFragment.this.finishActivity();
                }

                @Override
                public void onInput(String input) {

                }
            }).setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    TextView messageText = privacyDialog.getMessageView();
                    SpannableString spannableString = new SpannableString(tips);
                    // The span starts at the opening bracket and covers the bracketed policy title
                    int start = tips.lastIndexOf("隐私政策") - 1;
                    LinkSpan linkSpan = new LinkSpan(context, view -> {
                        // Rapid repeat taps are dropped before any reachability check starts.
                        if (ClickThrottle.isFastClick()) {
                            return;
                        }
                        // Checks whether the first policy address is reachable and opens it if so,
                        // otherwise the second address. The page opens as type 13 and takes its
                        // title from the HTML.
                        WebViewHelper.checkUrlReachable("https://media.portal.example/html/privacyStatement.html", reachable -> {
                                    String policyUrl = reachable ? "https://media.portal.example/html/privacyStatement.html" : "https://www.media.vendor.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
                                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, policyUrl))
                                            .withBoolean("getHtmlTitle", true)
                                            .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(getContext());
                                }
                        );
                    });
                    // Six characters cover the opening bracket, the four-character policy name and
                    // the closing bracket.
                    spannableString.setSpan(linkSpan, start, start + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageText.setText(spannableString);
                    messageText.setMovementMethod(LinkMovementMethod.getInstance());
                    // A transparent highlight keeps the tapped link from showing a colored
                    // selection box.
                    messageText.setHighlightColor(Color.TRANSPARENT);
                }
            }).build();
            privacyDialog.show();
        }
    }
}
