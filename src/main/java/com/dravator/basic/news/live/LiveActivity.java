/*
 * Reads the live's ids from the launch intent, asks the presenter for the detail, and receives the
 * reply through the NewsDetailActivityWrapper.View callbacks. The reply's live-detail string is
 * parsed into liveDetail, and text() reads the title, description, cover and stream URL from it.
 * The player is shown only when there is a stream, and the chat fragment is added once. A failed
 * reply switches the empty layout to an error state, and tapping that layout calls requestDetail
 * again. The lifecycle callbacks pass pause, resume, back and destroy on to PlayerManager, so
 * playback follows the screen.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.ad.AdvListRes;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import app.util.ToastUtils2;
import player.PlayerManager;

/**
 * A live ("/news/liveDetail", content types 7 and 53, extras contentId, detailJsonPath,
 * channelId, channelName, liveState): asks for the live's detail and shows its title, summary
 * and stream, with the live's chat (LiveChatFragment) below.
 */
@Route(path = "/news/liveDetail")
public class LiveActivity extends BaseActivity<NewsDetailActivityPresenter> implements NewsDetailActivityWrapper.View {

    public ActivityLiveBinding binding;
    public String contentId;
    public String channelId;
    public String channelName;
    /**
     * Defaults to 0 when the intent lacks the extra.
     */
    public int liveState;
    /** The live's detail as the server sent it; null until it has arrived. */
    public JsonObject liveDetail;
    public LiveChatFragment chatFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_live;
    }

    @Override
    public void initContent() {
        binding = ActivityLiveBinding.bind(contentView);
        contentId = getIntent().getStringExtra("contentId");
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        liveState = getIntent().getIntExtra("liveState", 0);
        binding.ivBack.setOnClickListener(v -> finish());
        // Tapping the empty layout (loading, no data or network error) asks for the detail again.
        binding.emptyView.setOnLayoutClickListener(v -> requestDetail());
        // The player stays hidden until a reply carries a stream URL.
        binding.videoView.setVisibility(View.GONE);
        requestDetail();
    }

    public void requestDetail() {
        // Without a presenter nothing is requested, and the empty layout keeps its current state.
        if (presenter == null) {
            return;
        }
        binding.emptyView.setErrorType(EmptyLayout.LOADING);
        // The presenter and the request parameters are both given content type 7, whichever route
        // opened the screen.
        presenter.setContentType(7);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentType(7);
        presenter.requestNewsDetailResult(params);
    }

    @Override
    public void setPresenter(NewsDetailActivityWrapper.Presenter presenter) {
        // The cast expects a NewsDetailActivityPresenter; any other presenter type throws
        // ClassCastException here.
        this.presenter = (NewsDetailActivityPresenter) presenter;
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // A reply without the live (ended and removed) shows the server's message.
        if (result == null || TextUtils.isEmpty(result.getLiveDetailResult())) {
            binding.emptyView.setErrorType(EmptyLayout.NODATA);
            ToastUtils2.show(result == null || result.msg == null ? "直播不存在" : result.msg);
            return;
        }
        binding.emptyView.setErrorType(EmptyLayout.HIDE);
        // The string must parse to a JSON object, because getAsJsonObject throws on any other JSON
        // value.
        liveDetail = JsonParser.parseString(result.getLiveDetailResult()).getAsJsonObject();
        binding.tvLiveTitle.setText(text("title"));
        binding.tvDescription.setText(text("description"));
        String playUrl = text("playUrl");
        // A live without a stream (not started yet) shows no player.
        if (!TextUtils.isEmpty(playUrl)) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setCoverImage(text("coverImg"), R.drawable.vc_default_image_16_9);
            binding.videoView.setUpLazy(playUrl, false, null, null, text("title"));
            binding.videoView.getBackButton().setOnClickListener(v -> finish());
            binding.videoView.startPlayLogic();
        }
        // A later successful reply, such as one after a retry, keeps the existing chat instead of
        // adding a second one.
        if (chatFragment == null) {
            chatFragment = new LiveChatFragment();
            Bundle args = new Bundle();
            args.putString("liveId", contentId);
            chatFragment.setArguments(args);
            replaceFragment(R.id.contentFrame, chatFragment);
        }
    }

    /** A text field of the live's detail, empty when the detail lacks it. */
    public String text(String name) {
        // A missing detail, a missing field or a JSON null all give an empty string:
        // {"title":null} makes text("title") return "".
        if (liveDetail == null || !liveDetail.has(name) || liveDetail.get(name).isJsonNull()) {
            return "";
        }
        return liveDetail.get(name).getAsString();
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // Any request failure shows the network-error state and the failure message.
        binding.emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        ToastUtils2.show(msg);
    }

    // This screen asks only for the live's detail; collecting, praise, ads and the text version
    // belong to the article screens of the presenter.
    @Override
    public void handleAddCollect(NewsCollectBean result) {
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
    }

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

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused together with the screen, and resumed in onResume.
        PlayerManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerManager.onResume();
    }

    @Override
    public void onBackPressed() {
        // A fullscreen player takes the back press first.
        if (PlayerManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only after the activity's own teardown.
        PlayerManager.release();
    }
}
