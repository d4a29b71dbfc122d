/*
 * Shows a link channel in the web page inherited from UrlFragment. It adds a floating back button
 * and an optional share button, both hidden again 5 seconds after the last touch. Loading is split
 * between two hooks: a page titled 邻里 loads from loadContent, and every other page loads from
 * onLazyLoadResume. When a channel bean came in the bundle, page start and end are reported on
 * resume and pause, and that bean also enables the share button. A login event reloads the page.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import app.advert.SiteConfig;

import listener.WebTouchListener;

import stats.LeaderStatsReporter;

import app.web.WebViewTouchHandler;

import org.greenrobot.eventbus.ThreadMode;

import app.util2.ShareHelper;

/**
 * 链接栏目详情页
 */
@Route(path = "/main/LinkChannelFragment")
public class LinkChannelFragment extends UrlFragment {


    /**
     * Read from the "channel" bundle key; when it is non-null it turns on page reporting and
     * allows the share button.
     */
    public ChannelBean channelBean;

    /**
     * Created only by handleUrlParams, when the URL asks for the share menu; until then it stays
     * null, and the show and hide code skips it.
     */
    public ImageView shareImage;


    /**
     * A single Runnable instance, so removeCallbacks on a touch can cancel exactly the hide that
     * was posted earlier.
     */
    public final Runnable hideRunnable = this::hideControls;

    public static LinkChannelFragment newInstance(WebBean webBean) {
        return newInstance(webBean, false);
    }

    /**
     * Built through the router with the web bean and back-button flag as arguments; the cast
     * depends on the route resolving to this class.
     */
    public static LinkChannelFragment newInstance(WebBean webBean, boolean showLeftBack) {

        return (LinkChannelFragment) ARouter.getInstance().build("/main/LinkChannelFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean("SHOW_LEFT_BACK", showLeftBack)
                .navigation();
    }

    /**
     * Picks the channel that uses the loadContent path rather than the lazy-resume path.
     */
    public final boolean isNeighborTitle() {
        if (webBean == null) {
            return false;
        }
        return "邻里".equals(webBean.getTitle());
    }

    public final void reportPageStart() {
        if (webBean != null) {
            LeaderStatsReporter.getInstance().reportPage(true, webBean.getTitle());
        }
    }

    public final void reportPageEnd() {
        if (webBean != null) {
            LeaderStatsReporter.getInstance().reportPage(false, webBean.getTitle());
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channelBean = bundle.getParcelable("channel");
    }


    @Override
    public void showBackLink() {
        // With controls at the top, the back button is created once, placed top-left with 16dp and
        // 20dp margins, and starts hidden; later calls return early so no duplicate is added.
        if (SiteConfig.showControlsAtTop()) {
            if (backLinkView != null ) {
                return;
            }
            backLinkView = new ImageView(context);
            backLinkView.setImageResource(R.drawable.ic_back_link_channel);
            backLinkView.setOnClickListener(this::onBackClick);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(20), 0, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            pageContainer.addView(backLinkView, lp);

            backLinkView.setVisibility(View.GONE);
        } else {
            super.showBackLink();
        }

    }

    /**
     * Steps back through the web history while possible; once on the first page, it hides the back
     * button instead.
     */
    private void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (backLinkView != null) {
                backLinkView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Mirrors loadContent so that each page loads through exactly one of the two hooks.
        if (!isNeighborTitle()) {
            super.loadContent();
        }

        if (channelBean != null) {
            reportPageStart();
        }
        // Starts the 5-second countdown that hides the controls even if the user never touches the
        // page.
        webView.postDelayed(hideRunnable, 5000);
        WebViewCallbackClient mWebViewCallbackClient = webView.mWebViewCallbackClient;
        // Touch tracking is installed only when the web view's callback client is a
        // WebViewTouchHandler; each call replaces the previous listener.
        if (mWebViewCallbackClient instanceof WebViewTouchHandler) {
            ((WebViewTouchHandler) mWebViewCallbackClient).setListener(new WebTouchListener() {
                @Override
                public boolean onTouchStart(MotionEvent motionEvent) {
                    // Touching refreshes the back button state and reveals the share button, then
                    // cancels the pending hide so the controls stay visible while touched.
                    onNavigationStateChanged(webView.canGoBack());
                    if (shareImage != null) {
                        shareImage.setVisibility(View.VISIBLE);

                    }
                    webView.removeCallbacks(hideRunnable);
                    return false;
                }

                @Override
                public boolean onTouchEnd(MotionEvent motionEvent) {
                    // Lifting the finger restarts the 5-second hide countdown.
                    webView.postDelayed(hideRunnable, 5000);
                    return false;
                }
            });

        }
    }


    /**
     * 隐藏返回按钮与分享按钮
     */
    private void hideControls() {
        if (backLinkView != null) {
            backLinkView.setVisibility(View.GONE);
        }
        if (shareImage != null) {
            shareImage.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        // Reloads the current page after a login success, with delivery on the main thread.
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void loadContent() {
        // 仅邻里频道在此加载，其余频道在 onLazyLoadResume 中加载
        if (isNeighborTitle()) {
            super.loadContent();
        }

    }

    @Override
    public void onPauseLoaded() {
        // Reports the page end on pause, matched by the page start reported in onResumeLoaded,
        // while a channel bean exists.
        super.onPauseLoaded();
        if (channelBean != null) {
            reportPageEnd();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (channelBean != null) {
            reportPageStart();
        }
    }

    @Override
    public void handleUrlParams(String url) {
        super.handleUrlParams(url);
        if (!TextUtils.isEmpty(url)) {
            // An innerModule: URL hides both the web view and the progress bar.
            if (url.startsWith("innerModule:")) {
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

            //在link_channel的url中以showSideShareMenu=1来标识是否显示二次分享入口
            if (!TextUtils.isEmpty(url) && url.contains("showSideShareMenu=1") && channelBean != null) {
                shareImage = new ImageView(context);
                shareImage.setImageResource(R.drawable.ic_share_home_channel);
                shareImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareInfo infoToShare = new ShareInfo();
                        // With no shareInfo, a new one is built from the current URL and either
                        // shareTitle or the page title. Otherwise the existing shareInfo gets the
                        // current URL if it has none and is shared itself, so the later logo
                        // change also alters it.
                        if (shareInfo == null) {
                            infoToShare.setShareUrl(webView.getUrl());
                            if (TextUtils.isEmpty(shareTitle)) {
                                infoToShare.setShareTitle(webView.getTitle());
                            } else {
                                infoToShare.setShareTitle(shareTitle);
                            }

                        } else {
                            if (TextUtils.isEmpty(shareInfo.getShareUrl())) {
                                shareInfo.setShareUrl(webView.getUrl());
                            }
                            infoToShare = shareInfo;
                        }
                        if (channelBean != null) {
                            // The channel logo replaces any picture that was already in the share
                            // info.
                            infoToShare.setSharePic(channelBean.getLogo());
                        }

                        ShareHelper.getInstance().setExternalCallback(shareListener);
                        ShareHelper.getInstance().showShareDialog(activity, infoToShare, false);
                    }
                });
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The share button goes to the top-right or bottom-right with a 20dp margin,
                // following the same top-controls setting as the back button.
                if (SiteConfig.showControlsAtTop()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    lp.setMargins(0, SizeUtils.dp2px(20), 0, 0);

                } else {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    lp.setMargins(0, 0, 0, SizeUtils.dp2px(20));
                }

                lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                pageContainer.addView(shareImage, lp);
            }
        }
    }

}
