/*
 * Shows one news article or linked page in a web view, built from the ArticleDetailResult passed
 * under "article_detail_result". initWidget injects routing fields, makes the web view transparent
 * and calls loadArticleDetail. That method hands item data to webInterface, then loadContent loads
 * the URL and applies its query flags. Web-page bridge calls for sharing, copying, posters and
 * visit counts are passed on to the host activity when it is a NewsDetailActivity. A linkType of 0
 * sets up font size at load time and again when a page finishes.
 */
package com.dravator.basic.news.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.basic.news.detail.NewsDetailActivity;

import app.advert.AppConfig;
import app.advert.SiteConfig;

import app.util2.ViewTouchHelper;
import app.util2.ShareHelper;
import app.util2.StatusBarUtil;

import app.util.ToastUtils2;

import app.web.PrivacyHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Set;

@Route(path = "/news/NewsDetailFragment")
public class NewsDetailFragment extends BaseWebViewFragment {

    @BindView(R2.id.btn_float)
    public ImageView mFloatView;
    @BindView(R2.id.base_layout)
    public RelativeLayout pageContainer;

    /**
     * Set by loadArticleDetail from the fragment arguments; loadContent and openRecommendList read
     * it without a null check, so they must only run after it is set.
     */
    public ArticleDetailResult detailResult;
    /**
     * Becomes true on the first finished page load and never goes back to false.
     */
    public boolean pageFinishedOnce;

    /**
     * Opens the recommendation list for the current article, passing both its id and the whole
     * result object.
     */
    private void openRecommendList(View view) {

        ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", detailResult.getId())
                .withParcelable("result", detailResult)
                .navigation();
    }

    /**
     * Builds the fragment through the router, which returns the fragment instance with the result
     * in its arguments; the key must match the one loadArticleDetail reads.
     */
    public static NewsDetailFragment newInstance(ArticleDetailResult result) {
        return ((NewsDetailFragment) ARouter.getInstance().build("/news/NewsDetailFragment")
                .withParcelable("article_detail_result", result)
                .navigation());
    }

    @Override
    public boolean shouldFetchHtmlTitle() {
        // The HTML title is fetched only after at least one page has finished loading.
        return pageFinishedOnce;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    /**
     * Returns how far down the page the bottom of the viewport is, as a fraction of the content
     * height, capped at 1. Example: offset 500, view height 1000, range 3000 gives 1500 / 3000 =
     * 0.5; with a range of 1200, 1200 - 1500 is not positive, so the result is 1.
     */
    public double getScrollProp() {
        if (null != webView) {
            long webScroll = webView.computeVerticalScrollOffset() + getWebViewHeight();
            return webView.computeVerticalScrollRange() - webScroll > 0
                    ? webScroll / (float) webView.computeVerticalScrollRange()
                    : 1f;
        }
        return 1f;
    }

    public int getWebViewHeight() {
        // Before the view is measured its height reads as 0, so it is counted as at least 1.
        return Math.max(webView.getMeasuredHeight(), 1);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
    }

    @Override
    public void hideTitleBar(boolean hide) {
        // Updates this fragment's own title bar first, then the host activity's title bar.
        super.hideTitleBar(hide);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).hideTitleBar(hide);
        }
    }

    /**
     * Progress updates are ignored here.
     */
    @Override
    public void onProgressChanged(int newProgress) {
    }


    public void applyUrlParams(String url) {
        HashMap<String, String> params;
        Set<String> keys;
        if (TextUtils.isEmpty(url))
            return;

        // Inner links hide the progress bar, whatever their query parameters say.
        if (PrivacyHelper.InnerLinkDetector.isInnerLink(url)) {
            hideProgressBar();
        }

        params = parseQueryParams(url);
        keys = params.keySet();

        for (String key : keys) {
            String value = params.get(key);
            // A hideTopView value of "1" calls hideTitleBar(false); any other value, including an
            // empty one, calls hideTitleBar(true).
            if (TextUtils.equals(key, "hideTopView")) {
                if (TextUtils.equals("1", value)) {
                    hideTitleBar(false);
                } else {
                    hideTitleBar(true);
                }
                // The status bar check searches the whole URL text, not the parsed value. The
                // lowercase spelling counts only when SiteConfig.isFeatureM() is false, and
                // padding is added only when a hideTopView key is present.
                if (url.contains("showStatusBar=1") || (!SiteConfig.isFeatureM() && url.contains("showstatusbar=1"))) {
                    StatusBarUtil.addStatusBarHeightPadding(context, pageContainer);
                }
            } else if (TextUtils.equals(key, "hideProgressBar")
                    && TextUtils.equals("1", value)) {
                hideProgressBar();
            }
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ARouter.getInstance().inject(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        // activity must be set before loadArticleDetail runs, because its bridge setup and later
        // share callbacks test it.
        activity = getActivity();
        loadArticleDetail();
    }

    public void loadArticleDetail() {
        detailResult = getArguments().getParcelable("article_detail_result");
        if (detailResult == null)
            return;
        // A linkType of 0 marks the plain article case, which also hides the float button and sets
        // font size in loadContent.
        setNewPaperReset(detailResult.getLinkType() == 0);

        // The float button's visibility changes only when there is related news or a related
        // topic; otherwise it keeps its layout default.
        if (detailResult.getRelateNews().size() > 0 ||
                detailResult.getRelateTopic().size() > 0) {
            mFloatView.setVisibility(detailResult.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }

        // The float button can be dragged, and a tap opens the recommendation list.
        ViewTouchHelper.setDraggableTouchListener(mFloatView, this::openRecommendList);

        if (null != webInterface) {
            NewsItemBean bean = new NewsItemBean();
            bean.setContentType(detailResult.getContentType());
            bean.setId(detailResult.getId());
            // Content type 1 attaches an article bean and 11 attaches a media bean; any other type
            // passes only the id and content type to the bridge.
            if (bean.getContentType() == 1) {
                NewsArticleBean articleBean = new NewsArticleBean();
                articleBean.setCoverImg_s(detailResult.getMCoverImg_s());
                articleBean.setId(detailResult.getId());
                articleBean.setContentType(detailResult.getContentType());
                articleBean.setTitle(detailResult.getTitle());
                bean.setArticleBean(articleBean);
            } else if (bean.getContentType() == 11) {
                MediaBean articleBean = new MediaBean();
                articleBean.setCoverImg_s(detailResult.getMCoverImg_s());
                articleBean.setId(detailResult.getId());
                articleBean.setContentType(detailResult.getContentType());
                articleBean.setTitle(detailResult.getTitle());
                bean.setMediaBean(articleBean);
            }
            webInterface.setNewsItem(bean);
            webInterface.setSiteId(detailResult.getSiteId());
        }
        loadContent();
    }

    @Override
    public String jsBridgeCopyShareUrl() {
        // Copies the share URL to the clipboard, shows a toast and posts the share info to
        // ShareHelper's live event. It returns the URL, or null when the host is not a
        // NewsDetailActivity or has no share info.
        if (activity instanceof NewsDetailActivity) {
            ShareInfo shareInfo = ((NewsDetailActivity) activity).getNewsDetailShareInfo();
            if (shareInfo != null) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", shareInfo.getShareUrl()));
                ToastUtils2.show(activity.getString(com.dravator.basic.core.R.string.copied));
                ShareHelper.getInstance().shareToLiveEvent(shareInfo);
                return shareInfo.getShareUrl();
            } else {
                return null;
            }

        }
        return null;
    }

    @Override
    public void jsBridgeShare(ShareData jsBridgeShareModel) {
        // An article's share is its own sheet, which can collect it; other hosts share the page's
        // card.
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeShare();
        } else {
            super.jsBridgeShare(jsBridgeShareModel);
        }
    }

    @Override
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> callback) {
        // The callback is passed on only to a NewsDetailActivity host.
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeShareNeedPoster(callback);
        }
    }

    @Override
    public void jsBridgeSharePoster() {
        // The base handling runs first, then the host activity is notified; the two methods below
        // follow the same order.
        super.jsBridgeSharePoster();
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSharePoster();
        }
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA type) {
        super.jsBridgeSingleShare(shareInfo, type);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSingleShare(shareInfo, type);
        }
    }

    @Override
    public void jsBridgeUpdateVisitCount(@NotNull String name, int count) {
        super.jsBridgeUpdateVisitCount(name, count);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeUpdateVisitCount(name, count);
        }
    }

    public final void loadContent() {
        // Font size is set before the URL loads for plain articles, and onWebViewPageFinished sets
        // it again on devices where AppConfig.isNotHonorDevice() is false.
        if (detailResult.getLinkType() == 0) {
            initFontSize();
        }
        webView.loadUrl(detailResult.getUrl());
        // URL flags are applied right after the load call, so the title bar and progress bar
        // change before the page finishes.
        applyUrlParams(detailResult.getUrl());
    }


    @Override
    public boolean onBackPressed() {
        // Back steps through web history first and closes the host activity only when there is
        // none left; the press is always reported as handled.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).onWebViewPageFinished();
        }
        if (!pageFinishedOnce) {
            pageFinishedOnce = true;
        }
        if (detailResult != null && detailResult.getLinkType() == 0 && !AppConfig.isNotHonorDevice()) {
            initFontSize();
        }
    }

    public void setScrollY(int scrollY) {
        if (webView != null) {
            // Passes the scroll position to the page's giveScrollHeight function; the returned
            // value is ignored.
            webView.evaluateJavascript("javascript:giveScrollHeight(" + scrollY + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    public void settingFontSize(int fontSize) {
        if (null == webView) {
            return;
        }
        // Levels 1 to 4 map to 75, 100, 125 and 150 percent text zoom; any other value falls back
        // to 100.
        switch (fontSize) {
            case 1://small
                webView.getSettings().setTextZoom(75);
                break;
            case 2://middle
                webView.getSettings().setTextZoom(100);
                break;
            case 3://large
                webView.getSettings().setTextZoom(125);
                break;
            case 4://large
                webView.getSettings().setTextZoom(150);
                break;
            default:
                webView.getSettings().setTextZoom(100);
                break;
        }
    }

}
