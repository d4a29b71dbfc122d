package com.dravator.basic.news.detail;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.ad.AdvListRes;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NewsDetailFragment;

import java.util.List;

import app.util.ToastUtils2;
import app.util2.ShareHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Hosts an article ("/news/webDetail", extras contentId, contentType, channelId, channelName,
 * listPattern): asks the server for the article and shows it in NewsDetailFragment, which does the
 * reading, font size, sharing and copying of the link. A failed request shows the server's message.
 * The page's share opens the article's share sheet, whose 收藏 (offered for list pattern 8)
 * collects the article or cancels it.
 */
@Route(path = "/news/webDetail")
public class NewsDetailActivity extends BaseActivity<NewsDetailActivityPresenter> implements NewsDetailActivityWrapper.View {

    public String contentId;
    public int contentType;
    public String channelId;
    public String channelName;
    public int listPattern;
    /** The article shown, kept for the share calls the page makes through the fragment. */
    public ArticleDetailResult articleDetail;
    /** Set once the article's page has finished loading. */
    public boolean pageFinished;

    @Override
    public int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initContent() {
        Intent intent = getIntent();
        contentId = intent.getStringExtra("contentId");
        contentType = intent.getIntExtra("contentType", 0);
        channelId = intent.getStringExtra("channelId");
        channelName = intent.getStringExtra("channelName");
        listPattern = intent.getIntExtra("listPattern", 0);
        requestDetail();
    }

    public void requestDetail() {
        // The presenter is made by the base class; without it there is nothing to ask.
        if (presenter == null) {
            return;
        }
        presenter.setContentType(contentType);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentType(contentType);
        presenter.requestNewsDetailResult(params);
    }

    @Override
    public void setPresenter(NewsDetailActivityWrapper.Presenter presenter) {
        this.presenter = (NewsDetailActivityPresenter) presenter;
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // A reply without the article (deleted, offline) shows the server's message and no page.
        if (result == null || result.getArticleDetailResult() == null) {
            ToastUtils2.show(result == null || result.msg == null ? "内容不存在" : result.msg);
            return;
        }
        articleDetail = result.getArticleDetailResult();
        NewsDetailFragment fragment = NewsDetailFragment.newInstance(articleDetail);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_detail_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        ToastUtils2.show(msg);
    }

    /** The share sheet's 收藏 was stored: the sheet shows the article collected from now on. */
    @Override
    public void handleAddCollect(NewsCollectBean result) {
        articleDetail.setIsCollect(1);
        ToastUtils2.show(getString(R.string.coll_success));
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
        articleDetail.setIsCollect(0);
        ToastUtils2.show(getString(R.string.coll_cancel));
    }

    // Praise, ads and the text version are asked for by nothing on this screen, so their replies
    // never come here.

    @Override
    public void handleAddPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleAdList(List<AdvListRes> object) {
    }

    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse result) {
    }

    /**
     * The share card of the article shown: its title, link, cover, summary and channel. Null until
     * the article has arrived, so the page's share calls do nothing before then.
     */
    public ShareInfo getNewsDetailShareInfo() {
        if (articleDetail == null) {
            return null;
        }
        ShareInfo info = ShareInfo.getShareInfo(articleDetail);
        info.setmListPattern(listPattern);
        info.setCoverImg(articleDetail.getCoverImg());
        info.setPubTime(articleDetail.getPublishTime());
        info.setChannelId(channelId);
        info.setChannelName(channelName);
        return info;
    }

    /**
     * The page's share button: the article's share sheet. Its 收藏 adds the article to the
     * member's collection, or cancels it when the article is collected already.
     */
    public void jsBridgeShare() {
        ShareInfo info = getNewsDetailShareInfo();
        if (info == null) {
            return;
        }
        ShareHelper.getInstance().setDismissListener(new ShareHelper.PosterListener() {
            @Override
            public void onCollectChanged(int state) {
                if (state == 1) {
                    CancelCollectParams cancelCollectParams = new CancelCollectParams();
                    cancelCollectParams.setContentIds(contentId);
                    presenter.cancelCollect(cancelCollectParams);
                } else {
                    AddCollectParams addCollectParams = new AddCollectParams();
                    addCollectParams.setContentId(contentId);
                    presenter.addCollect(addCollectParams);
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        ShareHelper.getInstance().showShareDialog(this, info, false);
    }

    /**
     * The page asks whether a poster can be made; it can once there is an article to put on it.
     */
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> callback) {
        callback.invoke(getNewsDetailShareInfo() != null);
    }

    public void jsBridgeSharePoster() {
        ShareInfo info = getNewsDetailShareInfo();
        if (info != null) {
            ShareHelper.getInstance().showPosterDialog(this, info);
        }
    }

    /**
     * The page names the platform; the link goes straight there without the share panel.
     */
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA type) {
        ShareInfo info = shareInfo != null ? shareInfo : getNewsDetailShareInfo();
        if (info != null && type != null) {
            ShareHelper.getInstance().shareWebLink(this, info, type);
        }
    }

    /**
     * This screen shows no visit count of its own (the page draws it), so the page's update is
     * only taken by the fragment.
     */
    public void jsBridgeUpdateVisitCount(String name, int count) {
    }

    public void onWebViewPageFinished() {
        pageFinished = true;
    }
}
