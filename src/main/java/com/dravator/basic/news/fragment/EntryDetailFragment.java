/*
 * Shows an entry's web page with back and share buttons, and reports page views and durations.
 * initWidget sets up the WebView and reads the arguments. A given contentUrl loads at once;
 * otherwise a loading state shows until handleEntryDetailResult loads the detail's URL.
 * requestData fetches the detail, and also a timestamp whose result is ignored. Page-start stats
 * are sent from onResume or on detail arrival, and page-end and duration from onDestroy, all built
 * from entryDetail. onViewReady and onContentViewReady swap between the WebView and the fl_video
 * container.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.EntryDetailPresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import com.alibaba.android.arouter.launcher.ARouter;

import stats.LeaderStatsReporter;

import app.api2.AppConstants;
import app.util2.ProgressDrawableHelper;
import app.util2.SearchRecorder;
import app.util2.ShareHelper;

@Route(path = "/news/EntryDetailFragment")
public class EntryDetailFragment extends BaseWebViewFragment implements EntryDetailWrapper.View {
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;

    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;

    @BindView(R2.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R2.id.fl_video)
    public FrameLayout mLayout;

    public int contentType;

    public EntryDetailResult entryDetail;

    public String entryId;

    /**
     * Comes from setPresenter, or is created lazily in requestData. onDestroy destroys it and
     * clears it.
     */
    public EntryDetailWrapper.Presenter presenter;

    public String contentUrl;
    /**
     * Only the value 0 makes a page-view record when the detail arrives.
     */
    public int codeFlag;

    /**
     * Set when contentUrl was loaded directly, so the detail's URL is not loaded over it.
     */
    public boolean loadedFromUrl;

    @Override
    public void onViewReady(View v) {
        // Removes the given view from the fl_video container, hides the container and shows the
        // WebView again.
        mLayout.removeView(v);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onContentViewReady(View v) {
        // The WebView is made INVISIBLE rather than GONE, so it keeps its layout while the
        // container covers it.
        mLayout.addView(v);
        mLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Goes back in web history first, and finishes the activity only when there is no history.
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            // Share info is built from the most recent detail stored by handleEntryDetailResult.
            ShareInfo shareInfo = ShareInfo.getShareInfo(entryDetail);
            ShareHelper.getInstance().showShareDialog(getActivity(), shareInfo, false);
        }
    }

    @Override
    public void handleEntryDetailResult(EntryDetailResult result) {
        entryDetail = result;
        // This runs before the null check. A null detail therefore still records a page view,
        // using the empty PageInfoBean from buildPageInfo.
        if (codeFlag == 0) {
            SearchRecorder.recordPageView(buildPageInfo());
        }
        if (entryDetail == null) {
            this.emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            this.emptyView.setErrorType(EmptyLayout.HIDE);
            // A detail that arrives after onResume reports the page start that onResume could not.
            if (isResumed()) {
                LeaderStatsReporter.getInstance().reportPage(true, entryDetail.getId(), entryDetail.getTitle(), entryDetail.getUrl(), null, null);
            }
            if (!loadedFromUrl) {
                // Only reached when no contentUrl was given, so the detail's URL is the page
                // shown.
                webView.loadUrl(result.getUrl());
            }
            if (entryDetail.getIsShare() == 1) {
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult result) {

    }

    @Override
    public void handleError(boolean isRefresh, String tag, int errorCode, String error) {
        // Only failures of the detail request change the empty view. Other errors are ignored.
        if (tag.equals(RequestEntryDetailLogic.class.getName())) {
            this.emptyView.setErrorWithText(9, error);
        }
    }

    /**
     * Both requests are sent on every call. Tapping the empty layout calls this again as a retry.
     */
    public final void requestData() {
        if (presenter == null) {
            presenter = new EntryDetailPresenter(getContext(), this);
        }
        EntryDetailParams params = new EntryDetailParams();
        params.setEntryId(entryId);
        presenter.requestEntryDetailResult(params);
        presenter.requestVoteTimeStamp();
    }

    private void onEmptyLayoutClick(View view) {
        requestData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {

        super.initWidget(savedInstanceState);
        ARouter.getInstance().inject(this);

        // The WebView is looked up by hand here rather than through binding.
        webView = rootView.findViewById(R.id.webView);
        // Color 0 is fully transparent, which lets the page show through the WebView's background.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);// 设置填充透明度 范围：0-255

        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ProgressDrawableHelper.createProgressDrawable(requireContext()));
        initArguments();
    }

    /**
     * Reads the arguments. Keys that are absent give null for the strings and 0 for the ints, so a
     * missing code_flag still leads to a page-view record. The view must already be bound, since
     * the WebView and empty view are used here.
     */
    public void initArguments() {
        entryId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(EmptyLayout.LOADING);
        } else {
            webView.loadUrl(contentUrl);
            loadedFromUrl = true;
            emptyView.setErrorType(EmptyLayout.HIDE);
        }
        // Registered before the first request, so an error state can be tapped to retry.
        emptyView.setOnLayoutClickListener(this::onEmptyLayoutClick);
        requestData();
    }

    /**
     * Returns an empty bean while no detail has arrived. Both the page-view record and the
     * duration record use it.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfo = new PageInfoBean();
        if (entryDetail != null) {
            pageInfo.setContentType(contentType);
            pageInfo.setContentId(entryDetail.getId());
            pageInfo.setPublishTime(entryDetail.getPublishTime());
            pageInfo.setUrl(entryDetail.getUrl());
            pageInfo.setTitle(entryDetail.getTitle());
            pageInfo.setPageType(AppConstants.READING_TOPIC_ID);
        }
        return pageInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sent even if the detail never arrived, in which case the page info is empty. enterTime
        // comes from the base class.
        SearchRecorder.recordPageDuration(buildPageInfo(), 1.0, enterTime);

        if (entryDetail != null) {
            // Pairs with reportPage(true) in onResume or handleEntryDetailResult. Nothing is
            // reported for a visit that ended before the detail arrived.
            LeaderStatsReporter.getInstance().reportPage(false, entryDetail.getId(), entryDetail.getTitle(), entryDetail.getUrl(), null, null);
        }

        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // Progress runs from 0 to 100, and the bar hides once it reaches 100 or more.
        int total = 100;
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= total ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Hides the bar when the page finishes, even if progress never reported 100.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the page start when a detail is already held. handleEntryDetailResult covers a
        // detail that arrives later.
        if (entryDetail != null) {
            LeaderStatsReporter.getInstance().reportPage(true, entryDetail.getId(), entryDetail.getTitle(), entryDetail.getUrl(), null, null);
        }
    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
