/*
 * Hosts a Tencent X5 web view as a base fragment that subclasses complete through abstract and
 * empty hook methods. initWidget wires the view: it installs the JavaScript bridges, the page and
 * chrome clients defined as fields, the long-press listener and a download handler. The clients
 * send navigations through handleUrlLoading and parseUrl, which either launch an external app,
 * hand the URL to the app router or let the view load it. Lifecycle callbacks pause and resume the
 * view, its timers and the shared video player, and report pause, resume and destroy to the page
 * through jsPageState. One activity-result launcher and one permission launcher serve every
 * caller, each through a single replaceable callback field.
 */
package com.dravator.basic.core.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.client.bridge.data.ShareData;

import webclient.BaseWebViewClient;

import app.advert.AppConfig;

import app.jsbridge.JsBridgeHandler;
import app.jsbridge.WebJsBridge;
import jsbridge.WebAppInterface;
import app.jsbridge.SmartWebViewJavascriptBridge;

import app.jsbridge2.MediaResources;
import app.jsbridge2.UrlRouter;
import app.jsbridge2.VideoPlayerHelper;

import app.web.WebViewCallbackProxy;
import app.web.WebViewTouchHandler;

import app.util.Logger;
import app.util.SpUtils;
import app.util2.UrlUtils;
import app.util.FontManager;

import app.util2.ScanHandler;
import app.util2.ShareHelper;
import app.util2.OrientationHelper;
import app.util2.StatusBarUtil;
import app.util2.TextZoomHelper;
import app.util2.WebViewUtil;
import app.news.list.ActivityHost;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.dravator.jssdk.JsBridge2;

import longpress.ImageActionDialog;
import longpress.WebPageConfig;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import player.PlayerManager;

import link.LinkChecker;

import dialog.AlertDialog;

import tips.TipDialog;

/**
 * 网页加载
 **/

public abstract class BaseWebViewFragment extends BaseFragment implements ActivityHost {
    /**
     * True once the current load has reached progress 99; it is reset on every new navigation, so
     * the page-finished hook fires again for the next page.
     */
    public boolean pageLoaded = false;
    public X5WebView webView;
    public WebAppInterface webInterface;
    public WebJsBridge appJsBridge;
    public SmartWebViewJavascriptBridge jsPageState;
    /**
     * True until initFontSize has applied the stored text size; it is then cleared, so later calls
     * do not apply the size again.
     */
    public boolean fontSizeInitialized = true;
    public JsBridge2 jsBridge;
    public JsBridgeHandler jsBridgeCallback;
    public WebPageConfig shareHelper;
    /**
     * Whether the shared video player was playing when this page paused; onResume only resumes
     * playback when this is set.
     */
    public boolean videoWasPlaying = false;

    public ImageActionDialog longPressDialog = null;
    public AlertDialog backDialog;
    /**
     * When set, heights the page reports through Resize.resize are applied to the web view's
     * layout, so the view takes the full content height.
     */
    public boolean newPaperReset;
    /**
     * Set after the user grants location in this fragment, so later prompts go straight to the
     * engine's default handling.
     */
    public boolean geolocationGranted;
    /**
     * The activity's content view; full-screen video views are added here, on top of the page.
     */
    public ViewGroup fullScreenContainer;
    /**
     * The full-screen view currently shown, or null; the hierarchy listener clears it when the
     * view is removed from the container.
     */
    public View customView = null;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public ViewGroup.OnHierarchyChangeListener hierarchyListener;
    /**
     * System UI flags saved on entering full screen and restored on leaving it.
     */
    public int savedSystemUiVisibility;
    public OrientationHelper fullScreenHelper;
    /** When the page was created, for the time-on-page reports of the detail pages. */
    public long enterTime;
    /** Set on the first resume: later resumes and pauses are of a page already shown. */
    public boolean resumeLoaded;
    /** Result handler of the one activity launcher shared by login, capture and file picking. */
    public Function1<? super ActivityResult, Unit> startActivityBack;
    /**
     * Result handler of the shared permission launcher; retryFileChooser replaces it before each
     * storage request.
     */
    public Function1<? super Map<String, Boolean>, Unit> pmsCallBack;
    /**
     * Only one launcher is registered, so every activity result arrives here and goes to whichever
     * handler was set last; a caller must set its handler before launching.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (startActivityBack != null) startActivityBack.invoke(result);
            });
    public final ActivityResultLauncher<String[]> pmsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (pmsCallBack != null) pmsCallBack.invoke(result);
            });

    /**
     * The unchecked cast only narrows the stored wildcard type to the interface's signature.
     */
    @Override
    public Function1<ActivityResult, Unit> getStartActivityBack() {
        return (Function1<ActivityResult, Unit>) startActivityBack;
    }

    @Override
    public void setStartActivityBack(Function1<? super ActivityResult, Unit> back) {
        startActivityBack = back;
    }

    @Override
    public ActivityResultLauncher<Intent> getStartActivityLauncher() {
        return startActivityLauncher;
    }

    /**
     * Writes the same field as setStartActivityBack, so setting a capture handler replaces any
     * pending activity-result handler.
     */
    @Override
    public void setTakePictureBack(Function1<? super ActivityResult, Unit> back) {
        startActivityBack = back;
    }

    /**
     * Capture uses the same launcher as every other activity result.
     */
    @Override
    public ActivityResultLauncher<Intent> getTakePictureLauncher() {
        return startActivityLauncher;
    }

    @Override
    public Function1<Map<String, Boolean>, Unit> getPmsCallBack() {
        return (Function1<Map<String, Boolean>, Unit>) pmsCallBack;
    }

    @Override
    public void setPmsCallBack(Function1<? super Map<String, Boolean>, Unit> back) {
        pmsCallBack = back;
    }

    @Override
    public ActivityResultLauncher<String[]> getPmsLauncher() {
        return pmsLauncher;
    }

    /**
     * Does nothing unless a custom view is shown. The callback is told first, with its exceptions
     * ignored; removing the view then fires the hierarchy listener, which clears customView and
     * restores the window.
     */
    public void hideCustomView() {
        if (customView == null || fullScreenContainer == null) {
            return;
        }
        if (customViewCallback != null) try {
            customViewCallback.onCustomViewHidden();
        } catch (Exception ignored) {
        }
        fullScreenContainer.removeView(customView);
    }

    /**
     * Adds the engine's full-screen view over the page. A second request while one is shown is
     * refused by calling its callback's onCustomViewHidden at once. The hierarchy listener is
     * installed before addView, so its onChildViewAdded fires for this view and switches the
     * window to full screen.
     */
    public void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (fullScreenContainer == null) {
            return;
        }
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        customView.setBackgroundColor(Color.BLACK);
        fullScreenContainer.setOnHierarchyChangeListener(getHierarchyListener());
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        fullScreenContainer.addView(customView, params);
    }

    public boolean handleUrlLoading(WebView view, String url) {
        if (url.startsWith("newtab:")) {
            // 7 is the length of newtab:.
            url = url.substring(7);
        }
        if (!url.startsWith("http")) {
            try {
                Intent intent = null;
                if (url.startsWith("intent:")) {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // The browsable category, with component and selector cleared, means the
                    // parsed intent can only reach an activity that accepts links, not a component
                    // named in the URL.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                } else if (url.startsWith("tel:")) {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                }
                // If parsing or launching throws, the exception is swallowed and the URL falls
                // through to parseUrl below.
                startActivity(intent);
                return true;
            } catch (Exception ignored) {
            }
        } else if (UrlUtils.shouldOpenExternally(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return parseUrl(view, url, shouldFetchHtmlTitle());
    }

    /**
     * Subclasses return true so that links nobody else handles open in a new page that takes its
     * title from the HTML.
     */
    public boolean shouldFetchHtmlTitle() {
        return false;
    }

    /**
     * URL handler of the default long-press config; it always asks parseUrl for the new-page path.
     */
    private void parseShareUrl(String url) {
        parseUrl(webView, url, true);
    }

    /**
     * Sends a scan result to the page through appJsBridge; returns null in place of Unit for the
     * Kotlin callback.
     */
    private Unit handleScanResult(String result) {
        if (appJsBridge != null) {
            appJsBridge.sendResult(result);
        }
        return null;
    }

    /**
     * 通知H5页面：Native页面已进入前台
     */
    private void notifyWebResumed() {
        if (jsPageState != null) {
            jsPageState.sendStatus(1);
        }
    }

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public Bitmap getDefaultVideoPoster() {
            final String url = webView.getUrl();
            // Live pages get a blank 10x10 bitmap instead of the engine's default poster.
            if (url.contains("mapps/LIVE") || url.contains("xhmm-live-h5")) {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
            return super.getDefaultVideoPoster();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            hideCustomView();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            if (geolocationGranted) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                // The lambda runs once location is granted and records the grant for later
                // prompts.
                WebViewUtil.Companion.requestGeolocationPermission(BaseWebViewFragment.this, origin, callback, () -> {
                    geolocationGranted = true;
                    return null;
                });
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Asks the user: confirm grants every resource the page requested, and cancel denies
            // the whole request.
            new AlertDialog.AlertDialogBuilder(activity).setTitle("权限请求").setMessage(request.getOrigin() + " 请求使用摄像头或麦克风").setRightText("允许").setButtonListener(new AlertDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    request.grant(request.getResources());
                }

                @Override
                public void onCancel() {
                    request.deny();
                }

                @Override
                public void onInput(String text) {
                }
            }).build().showDialog();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress can arrive after the fragment is detached; nothing is reported then.
            if (getActivity() == null) {
                return;
            }
            BaseWebViewFragment.this.onProgressChanged(newProgress);
            // Progress of 99 or more counts as loaded. The page-finished hook then fires once,
            // with an empty URL, until progress drops below 99 again. The hook also runs from
            // onPageFinished, so subclasses can see it twice for one page.
            if (newProgress >= 99) {
                if (!pageLoaded) {
                    pageLoaded = true;
                    onWebViewPageFinished(view, "");
                }
            } else {
                pageLoaded = false;
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (!TextUtils.isEmpty(title)) {
                // Titles contained in the current URL, such as a title equal to the URL itself,
                // are not reported; an empty title is reported as an empty string.
                if (!webView.getUrl().contains(title)) {
                    BaseWebViewFragment.this.onTitleReceived(title);
                }
            } else {
                BaseWebViewFragment.this.onTitleReceived("");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            BaseWebViewFragment.this.showCustomView(view, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (webView == null) {
                return true;
            }
            // Android 13 and later check READ_MEDIA_IMAGES, earlier versions
            // WRITE_EXTERNAL_STORAGE. Without the permission an explanatory dialog leads to the
            // permission request; with it the chooser opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.READ_MEDIA_IMAGES)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission(filePathCallback, fileChooserParams);
                } else {
                    WebViewUtil.Companion.openFileChooser(BaseWebViewFragment.this, filePathCallback, fileChooserParams);
                }
            } else {
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission(filePathCallback, fileChooserParams);
                } else {
                    WebViewUtil.Companion.openFileChooser(BaseWebViewFragment.this, filePathCallback, fileChooserParams);
                }
            }
            // True tells the engine that this side owns filePathCallback.
            return true;
        }
    };
    public final WebViewClient viewClient = new BaseWebViewClient() {
        @Override
        public void onPageFinished(final WebView view, final String url) {
            if (view == null) {
                return;
            }
            // Focus and enabled state are set before the hooks run; after super the order is the
            // subclass hook, the height request to the page, then the back-state update.
            view.requestFocus(View.FOCUS_DOWN);
            view.setEnabled(true);
            Logger.error(TAG, "onPageFinished: " + url);
            super.onPageFinished(view, url);
            onWebViewPageFinished(webView, url);
            resizeWebContent();
            onNavigationStateChanged(webView.canGoBack());
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            Logger.error(TAG, "onPageStarted: " + url);
            onNavigationStateChanged(webView.canGoBack());
            // Any video played through VideoPlayerHelper stops when a new page starts loading.
            VideoPlayerHelper.getInstance().stop();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The response passes through three stages, and each may replace it: the base client,
            // then MediaResources, then FontManager.
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            response = MediaResources.Companion.intercept(response, url);
            return FontManager.getInstance().interceptRequest(context, response, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Clearing pageLoaded lets the progress callback report the next page as finished.
            pageLoaded = false;
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    // An http(s) navigation reports back navigation as possible before the load
                    // starts; onPageStarted and onPageFinished later report the view's real state.
                    if (!TextUtils.isEmpty(uri.toString()) && (uri.toString().startsWith("http://") || uri.toString().startsWith("https://"))) {
                        onNavigationStateChanged(true);
                    }
                    return handleUrlLoading(view, uri.toString());
                }
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.error(TAG, "shouldOverrideUrlLoading: " + url);
            if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                onNavigationStateChanged(true);
            }
            // Payment and tel: schemes go to an external app. The method returns true even when
            // the launch fails, so the view never tries to load these schemes.
            if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?") || url.startsWith("tel:")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.contains("platformapi/startapp") || (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp"))) {
                //处理h5支付宝支付
                try {
                    // The payment URL is an intent: URI and is restricted to browsable activities
                    // in the same way as in handleUrlLoading.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // The request-based overload calls handleUrlLoading directly, so the payment checks
            // above apply only to this overload.
            return handleUrlLoading(view, url);
        }
    };

    /**
     * Receives the filtered title from onReceivedTitle; empty by default.
     */
    public void onTitleReceived(String title) {
    }

    public void onContentViewReady(View view) {
    }

    /**
     * Layout resource for the page; 0 selects the default web view layout in getLayoutId.
     */
    public abstract int getContentView();

    /**
     * Called from both onPageFinished and onProgressChanged, the latter with an empty URL.
     */
    public abstract void onWebViewPageFinished(WebView webView, String url);

    public abstract void onProgressChanged(int newProgress);

    /**
     * Bridges and helpers are created only while still null, so a subclass may assign its own
     * before calling super.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // WebView：优先从 fragment 的根布局获取预建的 WebView，否则创建新的
        webView = rootView.findViewById(R.id.webView);
        if (webView == null) {
            webView = new X5WebView(getContext());
        }
        if (webInterface == null) {
            webInterface = new WebAppInterface(getContext(), webView);
        }

        webView.addJavascriptInterface(webInterface, "");
        if (appJsBridge == null) {
            appJsBridge = new WebJsBridge(this);
        }
        if (jsPageState == null) {
            jsPageState = new SmartWebViewJavascriptBridge(this);
        }
        // jsBridgeCallback can be preset on its own; JsBridge2 receives it for calls from the
        // page.
        if (jsBridge == null) {
            if (jsBridgeCallback == null) {
                jsBridgeCallback = new JsBridgeHandler(this);
            }
            jsBridge = new JsBridge2(activity, jsBridgeCallback);
        }
        // Page script reaches these objects under the names appJSBridge, Resize and xhAppJSBridge.
        webView.addJavascriptInterface(appJsBridge, "appJSBridge");
        webView.addJavascriptInterface(new ResizeJsInterface(), "Resize");
        webView.addJavascriptInterface(jsBridge, "xhAppJSBridge");
        configureVideoParams();
        webView.setGeolocationEnabled(true);
        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);
        // The touch handler is registered as the callback client and, wrapped in
        // WebViewCallbackProxy, as the client extension.
        WebViewTouchHandler touchHandler = new WebViewTouchHandler(webView);
        webView.setWebViewCallbackClient(touchHandler);
        webView.setWebViewClientExtension(new WebViewCallbackProxy(touchHandler));
        // Full-screen video needs this container; without an attached activity it stays null and
        // showCustomView does nothing.
        if (getActivity() != null && isAdded()) {
            fullScreenContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // A subclass config takes precedence; otherwise long press, image save and image share are
        // on, and links from it open through parseShareUrl.
        shareHelper = createShareHelper();
        if (shareHelper == null) {
            shareHelper = WebPageConfig.builder().enableLongPress(true).enableSaveImage(true).enableShareImage(true).setUrlHandler(this::parseShareUrl).build();
        }
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in the view: the URL goes to any app that can view it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            }
        });
        // ImageLongClickListener reads shareHelper and stores longPressDialog on this fragment.
        webView.setOnLongClickListener(new ImageLongClickListener(this));
    }

    public WebPageConfig createShareHelper() {
        return null;
    }

    /**
     * 让 H5 测量文档高度并回调 Resize.resize（配合 newPaperReset 重置 WebView 高度）。
     */
    public final void resizeWebContent() {
        // Called after each page finish and each text-size change, since both change the content
        // height.
        if (webView != null) {
            webView.evaluateJavascript(
                    "javascript:Resize.resize(document.body.getBoundingClientRect().height)", null);
        }
    }

    public void showLoading(boolean show) {
    }

    public void showShareButton(boolean show) {
    }

    public void hideTitleBar(boolean isClose) {
    }

    public void hideProgressBar() {
    }

    public void hideLoadingView() {
    }

    public void onViewReady(View view) {
    }

    public void onNavigationStateChanged(boolean canGoBack) {
    }

    /**
     * Opens the URL in a new page through the /main/url route.
     */
    public void openWebPage(String url) {
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url)).navigation();
    }

    /**
     * Applies the stored text size again, 2 when WORD_SIZE is unset, then asks the page for its
     * new height because the text size changes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent changeTextSizeEvent) {
        if (webView == null) return;
        TextZoomHelper.setTbsTextZoom(SpUtils.getInt(getContext(), "WORD_SIZE", 2), webView);
        resizeWebContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(EntryUserIdEvent event) {
        // 参数放入 JS 单引号字符串前先转义
        String param = String.valueOf(event.getParam()).replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are escaped before quotes, so the backslash added for a quote is not
        // doubled: it's becomes it\'s, not it\\'s.
        String userId = String.valueOf(event.getUserId()).replace("\\", "\\\\").replace("'", "\\'");
        String script = "javascript:reloadData('" + param + "','" + userId + "')";
        webView.evaluateJavascript(script, null);
    }

    /**
     * Compared with the shared player's play tag, so pause, resume and release only affect
     * playback tagged for this page.
     */
    public String getVideoPlayerTag() {
        return "Js-Video";
    }

    /**
     * Runs once per fragment. When AppConfig.isNotHonorDevice() is true the engine's text zoom is
     * set; otherwise the page's initJs receives the size and the WIFI_SWITCH flag as 1 or 0, for
     * example initJs(2,1).
     */
    public void initFontSize() {
        if (fontSizeInitialized) {
            fontSizeInitialized = false;
            int wordSize = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
            if (AppConfig.isNotHonorDevice()) {
                TextZoomHelper.setTbsTextZoom(wordSize, webView);
            } else {
                int isOnOff = SpUtils.getBoolean(getContext(), "WIFI_SWITCH") ? 1 : 0;
                webView.evaluateJavascript("javascript:initJs(" + wordSize + "," + isOnOff + ")", BaseWebViewFragment::onJsInitResult);
            }
        }
    }

    public static void onJsInitResult(String result) {
        // JS initJs() 回调处理
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Loads HTML with no base URL, so relative links in it have nothing to resolve against.
     */
    public void loadHtmlData(String htmlData) {
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    /**
     * Returns true when the URL is handled here and false to let the view load it. The
     * account-cancellation path always loads in this view; a URL the router accepts is consumed;
     * with loadHtmlTitle a new page opens unless LinkChecker handled the URL, and true is returned
     * either way.
     */
    public boolean parseUrl(WebView view, String url, boolean loadHtmlTitle) {
        if (url.contains("/safeCenter/cancellationAccount")) {
            view.loadUrl(url);
            return true;
        }
        if (UrlRouter.Companion.route(context, url)) {
            return true;
        }
        if (loadHtmlTitle) {
            if (!LinkChecker.check(context, url)) {
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url))
                        .withBoolean("getHtmlTitle", true)
                        .navigation();
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the dialog without showing it; onBackPressed shows it. The callback gets 1 on confirm
     * and 0 on cancel, and dismissing clears backDialog so the next back press goes on to history
     * or the host.
     */
    public void showBackDialog(String title, String message, String right, Function1<Integer, String> resultCallback) {
        backDialog = new AlertDialog.AlertDialogBuilder(activity).setTitle(title).setMessage(message).setRightText(right).setButtonListener(new AlertDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                resultCallback.invoke(1);
            }

            @Override
            public void onCancel() {
                resultCallback.invoke(0);
            }

            @Override
            public void onInput(String text) {
            }
        }).setOnDismissListener(dialog -> backDialog = null).build();
    }

    public void evaluateJavascript(String key) {
        webView.evaluateJavascript(key, null);
    }

    public void evaluateJavascript(String key, ValueCallback<String> resultCallback) {
        webView.evaluateJavascript(key, resultCallback);
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way forward, and that leads to the
     * system permission request.
     */
    public final void requestStoragePermission(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        new TipDialog(context).builder().setMessage("示例新闻需要访问您的存储设备来选择图片，用于设置头像、意见反馈等功能。请在“系统设置”或授权对话框中允许“存储空间”权限").setCancelable(false)
                .setButton("知道了", v -> BaseWebViewFragment.this.retryFileChooser(filePathCallback, fileChooserParams, v))
                .setCancelable(false)
                .show();
    }

    private void retryFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams, View v) {
        // The chooser opens whatever the grant result is; this handler replaces any earlier one on
        // the shared permission launcher.
        pmsCallBack = result -> {
            WebViewUtil.Companion.openFileChooser(this, filePathCallback, fileChooserParams);
            return Unit.INSTANCE;
        };
        pmsLauncher.launch(new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Null or unparseable text gives the default: "12" gives 12, while "abc" or null gives
     * defaultValue.
     */
    public final int parseIntOrDefault(String value, int defaultValue) {
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public void onDestroy() {
        // The shared player is released only while it carries this page's tag, so playback of
        // other pages is left alone.
        if (PlayerManager.getVideoManager().getPlayTag().equals(getVideoPlayerTag())) {
            PlayerManager.releaseAll();
        }
        VideoPlayerHelper.getInstance().stop();
        if (webInterface != null) {
            webInterface.release();
            webInterface = null;
        }
        if (jsBridge != null) {
            jsBridge = null;
        }
        // Status 2 is sent from destroy, 0 from pause and 1 from resume; the pending callback is
        // cleared before the bridge is dropped.
        if (jsPageState != null) {
            jsPageState.sendStatus(2);
            jsPageState.setPendingCallback(null, null);
            jsPageState = null;
        }
        if (webView != null) {
            // The view is detached before destroy; removeAllViews on the parent also removes the
            // parent's other children.
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The event subscribers stop with the view, before onDestroy destroys the web view itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Steps back through web history; when no history is left, closes the activity.
     */
    public void goBackUntilFinish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishActivity();
        }
    }

    /**
     * Back is consumed in this order: leaving player full screen, showing a pending back dialog,
     * going back in web history. False lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (PlayerManager.backFromFullScreen(context)) {
            return true;
        }
        if (backDialog != null) {
            backDialog.showDialog();
            return true;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        // A subclass returning 0 gets fragment_base_webview.
        return getContentView() == 0 ? R.layout.fragment_base_webview : getContentView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate, so the time is set before any base-class setup runs.
        enterTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    /**
     * Each time the page, once shown, is hidden again.
     */
    public void onPauseLoaded() {
    }

    @Override
    public void onPause() {
        // onPauseLoaded runs only after the first resume. The player state is saved before
        // pausing, and only playback tagged for this page is paused.
        super.onPause();
        if (resumeLoaded) {
            onPauseLoaded();
        }
        com.shuyu.gsyvideoplayer.GSYVideoBaseManager manager = PlayerManager.getVideoManager();
        videoWasPlaying = manager.isPlaying();
        if (videoWasPlaying) {
            if (manager.getPlayTag().equals(getVideoPlayerTag())) {
                PlayerManager.pauseVideo();
            }
        }
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        if (jsPageState != null) {
            jsPageState.sendStatus(0);
        }
        if (webInterface != null) {
            webInterface.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if it was playing at pause time and still carries this page's tag.
        if (videoWasPlaying) {
            if (PlayerManager.getVideoManager().getPlayTag().equals(getVideoPlayerTag())) {
                PlayerManager.resumeVideo();
            }
        }
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
            // The page is told about the resume 100 ms later, through notifyWebResumed.
            webView.postDelayed(this::notifyWebResumed, 100);
        }
        // The first resume calls onLazyLoadResume and marks the page as shown; each later resume
        // calls onResumeLoaded.
        if (resumeLoaded) {
            onResumeLoaded();
        } else {
            resumeLoaded = true;
            onLazyLoadResume();
        }
    }

    public String jsBridgeCopyShareUrl() {
        return null;
    }

    public void jsBridgeScan() {
        // Starts a scan; its result goes back to the page through handleScanResult.
        ScanHandler.Companion.startScan(this, this::handleScanResult);
    }

    public void jsBridgeShare(ShareData jsBridgeShareModel) {
        // The bridge's share data is converted to ShareInfo and shown in the share dialog.
        ShareInfo shareInfo = ShareInfo.getShareInfo(jsBridgeShareModel);
        ShareHelper.getInstance().showShareDialogWithOptions(requireActivity(), shareInfo, false, false);
    }

    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> resultCallback) {
    }

    public void jsBridgeSharePoster() {
    }

    public void jsBridgeSingleShare(final ShareInfo domainModel, final SHARE_MEDIA platform) {
    }

    public void jsBridgeUpdateVisitCount(@NonNull String itemId, int reqCode) {
    }

    public boolean isNewPaperReset() {
        return newPaperReset;
    }

    public void setNewPaperReset(boolean newPaperReset) {
        this.newPaperReset = newPaperReset;
    }

    public final void configureVideoParams() {
        // 配置 X5 内核的视频播放参数
        try {
            // Video parameters are set only when the X5 extension is present; any failure is
            // printed and ignored.
            if (webView.getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public final ViewGroup.OnHierarchyChangeListener getHierarchyListener() {
        // Created once and reused. showCustomView installs it just before adding the view, and it
        // removes itself on removal, so it handles one add and one remove per full-screen session.
        return hierarchyListener != null ? hierarchyListener : (hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Saves the current UI flags so onChildViewRemoved can restore them, then hides
                // the action bar and navigation keys and enables the OrientationHelper.
                savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                CommonUtil.hideSupportActionBar(activity, true, true);
                CommonUtil.hideNavKey(activity);
                if (fullScreenHelper == null) {
                    fullScreenHelper = new OrientationHelper(activity);
                }
                fullScreenHelper.setEnabled(true);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                ((ViewGroup) parent).setOnHierarchyChangeListener(null);
                // Clearing customView here lets showCustomView accept the next full-screen view.
                BaseWebViewFragment.this.customView = null;
                fullScreenHelper.setEnabled(false);
                fullScreenHelper.release();
                CommonUtil.showSupportActionBar(activity, true, true);
                CommonUtil.showNavKey(activity, savedSystemUiVisibility);
                StatusBarUtil.enableDarkStatusBarIcons(activity);
            }
        });
    }

    /**
     * Accepts any parameter name and keeps every value character except NUL; a null URL parses as
     * an empty string and gives an empty map. For example, ...?a=1&b=2 gives {a=1, b=2}.
     */
    public HashMap<String, String> parseQueryParams(String url) {
        HashMap<String, String> params = new HashMap<>();
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
        sanitizer.parseUrl(url == null ? "" : url);
        Set<String> parameterNames = sanitizer.getParameterSet();
        if (parameterNames.isEmpty()) {
            return params;
        }
        TreeSet<String> orderedKeys = new TreeSet<>(parameterNames);
        for (String key : orderedKeys) {
            params.put(key, sanitizer.getValue(key));
        }
        return params;
    }

    /**
     * Called from page script through Resize.resize with a height in CSS pixels.
     */
    public class ResizeJsInterface {
        @JavascriptInterface
        public void resize(float height) {
            // Script calls arrive off the UI thread, so the layout change is posted to it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (newPaperReset) {
                        if (webView != null) {
                            // Converts to device pixels: 500 at density 3 gives 1500. If the
                            // product is not larger, as 375 at density 0.75, the raw 500 is kept;
                            // the width is set to the screen width.
                            int cssHeight = (int) (height * webView.getContext().getResources().getDisplayMetrics().density);
                            ViewGroup.LayoutParams params = webView.getLayoutParams();
                            params.width = webView.getContext().getResources().getDisplayMetrics().widthPixels;
                            params.height = cssHeight > height ? cssHeight : (int) height;
                            webView.setLayoutParams(params);
                        }
                    }
                }
            });
        }
    }
}
