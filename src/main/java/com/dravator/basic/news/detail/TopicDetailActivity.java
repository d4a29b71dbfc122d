/*
 * Shows a topic, its title and summary in a header with its contents in a fragment below.
 * initContent reads the extras, binds the views and starts loadDetail, which marks the screen as
 * loading and asks the presenter for the topic's first page. The answer comes back through
 * handleTopicDetail or handleTopicDetailJson, and both hand a found topic to showTopic, which
 * fills the header and routes to the grouped or the single-list fragment. The empty view holds the
 * loading, no-data and network-error states, and tapping it runs loadDetail again.
 */
package com.dravator.basic.news.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * A topic ("/news/TopicDetailActivity", extras contentId, detailJsonPath, title, url, isChild,
 * channelId, channelName): the topic's file (detailJsonPath, else url) gives its title and
 * summary, and its contents show below in the topic fragment that fits it, the grouped one when
 * the topic has child groups, the single list otherwise.
 */
@Route(path = "/news/TopicDetailActivity")
public class TopicDetailActivity extends BaseActivity<TopicDetailPresenter> implements TopicDetailWrapper.View {

    public String contentId;
    /**
     * The file the topic is read from: the detailJsonPath extra, or the url extra when that is
     * empty, so it stays null only when both are missing.
     */
    public String detailJsonPath;
    /**
     * Shown in the title bar only until a topic arrives; showTopic then puts the topic's own title
     * there.
     */
    public String title;
    public String channelId;
    public String channelName;
    public TitleBar titleBar;
    public TextView tvTitle;
    public TextView tvContent;
    public EmptyLayout emptyView;
    public TopicDetailResult topicDetail;
    /**
     * Set only by handleTopicDetailJson; a topic that arrives through handleTopicDetail does not
     * change it, so it is null unless a file response came earlier.
     */
    public TopicDetailJsonResponse topicDetailJsonResponse;

    @Override
    public int getContentView() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initContent() {
        contentId = getIntent().getStringExtra("contentId");
        detailJsonPath = getIntent().getStringExtra("detailJsonPath");
        // Without a path the topic's own address is its file.
        if (TextUtils.isEmpty(detailJsonPath)) {
            detailJsonPath = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        titleBar = findViewById(R.id.nav_title_bar);
        tvTitle = findViewById(R.id.tv_topic_title);
        tvContent = findViewById(R.id.tv_content);
        emptyView = findViewById(R.id.empty_view);
        titleBar.setTitle(title == null ? "" : title);
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(v -> finish());
        // A tap on the error or no-data state sends the same request again.
        emptyView.setOnLayoutClickListener(v -> loadDetail());
        loadDetail();
    }

    public void loadDetail() {
        // Without a presenter nothing is requested and the empty view keeps its state.
        if (presenter == null) {
            return;
        }
        emptyView.setErrorType(EmptyLayout.LOADING);
        TopicArticleParams params = new TopicArticleParams();
        params.setTopicId(contentId);
        params.setDetailJsonPath(detailJsonPath);
        // Always page 1; paging further is not done here.
        params.setPageNum(1);
        params.setPageSize(pageSize);
        presenter.requestTopicDetail(params);
    }

    @Override
    public void setPresenter(TopicDetailWrapper.Presenter presenter) {
        this.presenter = (TopicDetailPresenter) presenter;
    }

    @Override
    public void handleTopicDetail(NewsDetailResult result) {
        if (result != null && result.getTopicDetailResult() != null) {
            // Only ischild 1 picks the grouped fragment; 0 or any other value picks the single
            // list.
            showTopic(result.getTopicDetailResult(), result.getTopicDetailResult().getIschild() == 1);
        } else {
            emptyView.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public void handleTopicDetailJson(TopicDetailJsonResponse response) {
        // A file without the topic's detail is shown as having no data.
        if (response == null || response.getTopicDetail() == null) {
            emptyView.setErrorType(EmptyLayout.NODATA);
            return;
        }
        topicDetailJsonResponse = response;
        showTopic(response.getTopicDetail(), response.isHasChild());
    }

    public void showTopic(TopicDetailResult detail, boolean hasChild) {
        topicDetail = detail;
        // Hidden before the fragment is routed, so the header shows even when no fragment is
        // found.
        emptyView.setErrorType(EmptyLayout.HIDE);
        titleBar.setTitle(detail.getTitle());
        tvTitle.setText(detail.getTitle());
        tvContent.setText(detail.getDescription());
        // A null or empty description hides the text view rather than leaving a blank line under
        // the title.
        tvContent.setVisibility(TextUtils.isEmpty(detail.getDescription()) ? View.GONE : View.VISIBLE);
        Bundle args = new Bundle();
        args.putParcelable("topicDetail", detail);
        // May be null, as noted on the field; the fragment gets whatever was kept.
        args.putParcelable("topicDetailJsonResponse", topicDetailJsonResponse);
        args.putString("channelId", channelId);
        args.putString("channelName", channelName);
        Object fragment = ARouter.getInstance()
                .build(hasChild ? "/news/TopicDetailWithChannelFragment" : "/news/TopicDetailWithoutChannelFragment")
                .with(args)
                .navigation(this);
        // If the route returns anything but a Fragment, null included, the frame is left as it
        // was.
        if (fragment instanceof Fragment) {
            replaceFragment(R.id.fl_fragment, (Fragment) fragment);
        }
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // The flag, action, code and message are not used: every error shows the network-error
        // state, which a tap retries.
        emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
