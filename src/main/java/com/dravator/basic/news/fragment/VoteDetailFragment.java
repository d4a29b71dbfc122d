/*
 * Shows a vote page in a web view. initWidget makes the web view transparent and sets up the
 * buttons, then loadArguments reads contentId, type, flag and URL from the arguments. A URL passed
 * in the arguments loads at once; without one, the loading view stays up until the presenter's
 * detail result supplies the page URL. That result also decides whether the share button shows and
 * fills the page info used for the enter and exit reports. The stats reporter is told on resume
 * and destroy, and onContentViewReady and onViewReady switch between the web view and the video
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
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.news.VoteDetailPresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import stats.LeaderStatsReporter;

import app.api2.AppConstants;

import app.advert.DeviceIdHelper;
import app.user.UserSession;
import utils.ProgressDrawableFactory;
import app.util2.SearchRecorder;
import app.util2.ShareHelper;

@Route(path = "/news/VoteDetailFragment")
public class VoteDetailFragment extends BaseWebViewFragment implements VoteDetailWrapper.View {
    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.fl_video)
    public FrameLayout mLayout;

    /**
     * Created in requestVoteDetail if setPresenter has not supplied one; destroyed and nulled in
     * onDestroy.
     */
    public VoteDetailWrapper.Presenter presenter;
    /**
     * True once the argument URL has loaded, so the detail result does not load its own URL over
     * it.
     */
    public boolean urlLoaded;
    public String contentId;
    public String contentUrl;
    public int contentType;
    /**
     * Null until the detail result arrives; buildPageInfo, the stats reports and sharing all read
     * it.
     */
    public VoteDetailResult voteDetail;
    /**
     * From the code_flag argument; the page-enter report is sent only when it is 0.
     */
    public int codeFlag;
    /**
     * The web view's user agent, captured on the first resume, so each resume appends to the same
     * base instead of to its own earlier additions.
     */
    private String baseUserAgent;

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        webView = this.rootView.findViewById(R.id.webView);
        // Colour 0 together with alpha 0 makes the web view's background transparent.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);

        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ProgressDrawableFactory.create(requireContext()));

        loadArguments();
    }

    /**
     * Only errors tagged with the vote-detail request show in the empty view; errors with other
     * tags are ignored.
     */
    @Override
    public void handleError(boolean showErrorToast, String classTag, int showView, String errorMsg) {
        if (classTag.equals(RequestVoteDetailLogic.class.getName())) {
            emptyView.setErrorWithText(9, errorMsg);
        }
    }

    /**
     * Reads getArguments() without a null check, so the fragment must be created with arguments.
     */
    public void loadArguments() {
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(EmptyLayout.LOADING);
        } else {
            webView.loadUrl(contentUrl);
            urlLoaded = true;
            emptyView.setErrorType(EmptyLayout.HIDE);
        }
        // Tapping the empty view repeats both requests.
        emptyView.setOnLayoutClickListener(this::onRetryClick);
        requestVoteDetail();
    }

    private void onRetryClick(View view) {
        requestVoteDetail();
    }

    /**
     * Each call sends both the detail request and the timestamp request.
     */
    public final void requestVoteDetail() {
        if (presenter == null) {
            presenter = new VoteDetailPresenter(getContext(), this);
        }
        VoteDetailParams params = new VoteDetailParams();
        params.setVoteId(contentId);
        presenter.requestVoteDetailResult(params);
        presenter.requestVoteTimeStamp();
    }

    @Override
    public void handleVoteDetailResult(VoteDetailResult result) {
        voteDetail = result;
        // The enter report runs before the null check, so a null result still sends a page info
        // with no fields set.
        if (codeFlag == 0) {
            SearchRecorder.reportPageEnter(buildPageInfo());
        }
        if (voteDetail == null) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            emptyView.setErrorType(EmptyLayout.HIDE);
            if (!urlLoaded) {
                webView.loadUrl(result.getUrl());
            }
            // The share button shows only when getIsShare() is exactly 1.
            if (voteDetail.getIsShare() == 1) {
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleVoteTimeStamp(TimeStampResult result) {

    }

    /**
     * Pairs with onContentViewReady: it removes the view placed in the container, hides the
     * container and shows the web view again.
     */
    @Override
    public void onViewReady(View view) {
        mLayout.removeView(view);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onContentViewReady(View view) {
        mLayout.addView(view);
        mLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the web view's place in the layout while the container
        // shows the given view.
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns an empty PageInfoBean when no detail has arrived, so callers never get null.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (voteDetail != null) {
            pageInfoBean.setContentType(contentType);
            pageInfoBean.setContentId(voteDetail.getId());
            pageInfoBean.setPublishTime(voteDetail.getPublishTime());
            pageInfoBean.setUrl(voteDetail.getUrl());
            pageInfoBean.setTitle(voteDetail.getTitle());
            pageInfoBean.setPageType(AppConstants.READING_TOPIC_ID);
        }
        return pageInfoBean;
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar hides at 100 and shows for any lower value, so a new load brings it back.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The exit report is sent even without a detail, with empty page info, the value 1.0 and
        // the base class's enterTime; the stats reporter is told only when a detail exists.
        SearchRecorder.reportPageExit(buildPageInfo(), 1.0, enterTime);
        if (voteDetail != null) {
            LeaderStatsReporter.getInstance()
                    .report(false, voteDetail.getId(), voteDetail.getTitle(), voteDetail.getUrl(), null, null);
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            WebSettings mWebSettings = webView.getSettings();
            String userId = "";
            if (!TextUtils.isEmpty(UserSession.getInstance().getUserId())) {
                userId = UserSession.getInstance().getUserId();
            }
            if (baseUserAgent == null) {
                baseUserAgent = mWebSettings.getUserAgentString();
            }
            // Example: a base agent A becomes A + " exampleapp SampleMediaClient appId/" + the
            // device id + " userId/" + the user id, which is empty when no user is set.
            mWebSettings.setUserAgentString(baseUserAgent
                    + " exampleapp SampleMediaClient appId/" + DeviceIdHelper.getDeviceId2() + " userId/" + userId);
            if (!TextUtils.equals("exampleapp", "exampleapp SampleMediaClient")) {
                mWebSettings.setUserAgent(mWebSettings.getUserAgentString() + " exampleapp");
            }

        }
        if (voteDetail != null) {
            // Reports true on resume, paired with the false sent from onDestroy.
            LeaderStatsReporter.getInstance()
                    .report(true, voteDetail.getId(), voteDetail.getTitle(), voteDetail.getUrl(), null, null);
        }

    }

    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back steps through the web view's history first and finishes the activity only when
        // there is none.
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            // Builds the share info from voteDetail, which is still null if the detail has not
            // arrived.
            ShareInfo shareInfo = ShareInfo.getShareInfo(voteDetail);
            ShareHelper.getInstance().showShareDialog(getActivity(), shareInfo, false);
        }
    }

    @Override
    public void setPresenter(VoteDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
