/*
 * Shows short-video search results in a two-column grid with pull-to-refresh and load-more paging.
 * loadData reads the channel id, alias and search key from the arguments, creates the presenter if
 * needed, shows the loading state and calls getData. getData sends a request for the current
 * pageNum, and the reply arrives in handleChannelAllContentsResult, which fills the adapter and
 * switches the footer's no-more state. Refresh resets pageNum to 1 and load-more increments it
 * before each request, so pageNum always names the page being fetched. A playing video is released
 * when its grid cell leaves the window, unless the player is in full screen.
 */
package com.dravator.basic.main.search.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.adapter.BaseNewsListAdapter;
import app.adapter.ShortVideoImgAdapter;

import java.util.ArrayList;
import java.util.List;

import recycler.HeaderFooterAdapter;

import player.PlayerManager;

import app.util2.ChannelNavigator;
import app.util2.ListDecorations;

public class SearchNewsShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {

    /**
     * The factories only put these values into the arguments; loadData copies them into these
     * fields, so they stay null until loadData has run.
     */
    public String channelId;
    public String channelAlias;
    public String searchKey;
    /**
     * Cleared and refilled by every non-empty page, so it holds only the most recently received
     * page, not the whole scrolled list.
     */
    public final List<NewsItemBean> newsItems = new ArrayList<>();
    public SearchNewsFragmentWrapper.Presenter presenter;
    /** Set once initView has built the list. */
    public boolean isInitialized;

    /**
     * Stores json_path and channel_type, which loadData never reads; channel_alias and search_key
     * stay unset, so alias and key come back null from the Bundle.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String context, int pageStyle) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("json_path", context);
        bundle.putInt("channel_type", pageStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets channelId, channel_alias and search_key, the three keys loadData reads.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String context, String key) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("channel_alias", context);
        bundle.putString("search_key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * pageNum and pageSize must already point at the wanted page, because onRefresh and onLoadMore
     * change pageNum before calling here; the theme colour is read fresh on each request.
     */
    public final void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setChannelId(channelId);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(searchKey);
        params.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        presenter.requestChannelAllContents(params);
    }

    /**
     * Applies one page of results: a non-empty list goes to the adapter, with a flag telling it
     * whether this is page 1, and the footer shows no-more when pageNum equals the server's page
     * count. Example: with pageNum 3 and getPages() 3, setNoMore(true) stops further loading; with
     * pageNum 2 it stays open.
     */
    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        int totalCount = result.getTotal();
        recyclerView.refreshComplete(pageSize);
        int mTotalPage = totalCount / pageSize;
        int nextPage = result.getTotal();
        List<NewsItemBean> newsItemBeanList = result.getList();

        if (newsItemBeanList != null && result.getList().size() > 0) {
            newsItems.clear();
            newsItems.addAll(result.getList());
            adapter.setDataList(pageNum == 1, result.getList());
            if (pageNum != result.getPages()) {
                recyclerView.setNoMore(false);
            } else {
                recyclerView.setNoMore(true);
            }
        } else {
            // An empty reply with no items and no header views shows the empty layout. Otherwise
            // only page 1 is marked no-more; an empty later page leaves the footer state as it
            // was.
            if (adapter.getItemCount() == 0 && headerFooterAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(17);
            } else {
                if (pageNum == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

    /**
     * Only errors whose tag matches the news-list logic class name, ignoring case, reach the base
     * class handler. Errors with any other tag are dropped here.
     */
    @Override
    public void handleError(boolean isChannelColumnCall, String tag, int status, String msg) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            super.handleError(status, msg);
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hands the whole adapter list, the clicked position and the channel id and alias to the
     * short-video list screen. The cast requires adapter.getData() to be an ArrayList.
     */
    @Override
    public void itemClick(int position, Object item, View view) {
        ChannelNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getData(), position, channelId, channelAlias);
    }

    /**
     * The presenter is created only when missing, so a call after onDestroy has cleared it builds
     * a new one.
     */
    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        channelId = getArguments().getString("channelId");
        channelAlias = getArguments().getString("channel_alias");
        searchKey = getArguments().getString("search_key");

        emptyLayout.setErrorType(EmptyLayout.LOADING);
        getData();
    }

    /**
     * Returns true only when PlayerManager used the back press to leave a full-window player;
     * otherwise the host handles back normally.
     */
    @Override
    public boolean onBackPressed() {
        if (PlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return false;
    }

    /**
     * The presenter is destroyed and set to null so that later calls do not reach a destroyed
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * The no-more flag is cleared before the request so load-more works again after the list was
     * exhausted.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    /**
     * Creates the ShortVideoImgAdapter only once and returns the same instance on later calls.
     */
    @Override
    public BaseNewsListAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ShortVideoImgAdapter(context);
        }
        return adapter;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setOnItemClickListener(this);
        // The header/footer wrapper goes into the RecyclerView; handleChannelAllContentsResult
        // also asks it for the header count when deciding whether the list is empty.
        headerFooterAdapter = new HeaderFooterAdapter(adapter);

        recyclerView.setAdapter(headerFooterAdapter);
        listDecoration = ListDecorations.createListDivider(context);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::loadMoreData);
        recyclerView.setOnRefreshListener(this::refreshData);
        emptyLayout.setOnLayoutClickListener(v -> onClickEmptyLayout());
        isInitialized = true;
        // Each video cell that scrolls out of view is checked here, so playback does not continue
        // from a cell that is no longer visible.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                //释放掉视频
                XYVideoPlayer jzvd = view.findViewById(R.id.video_view);
                // A fullscreen player, or an activity in full-screen player state, keeps playing;
                // only a playing inline player triggers the release of all videos.
                if (jzvd != null && !jzvd.isIfCurrentIsFullscreen()) {
                    if (PlayerManager.isFullState(getFragmentActivity(SearchNewsShortVideoFragment.this))) {
                        return;
                    }
                    if (jzvd.isInPlayingState()) {
                        PlayerManager.releaseAllVideos();
                    }
                }
            }
        });
    }

    /**
     * Increments before fetching, so after page 1 the next request asks for page 2.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        getData();
    }

    @Override
    public void loadMoreData() {
        onLoadMore();
    }

    private void refreshData() {
        onRefresh();
    }

    /**
     * Lets the anonymous detach listener reach the fragment's activity field.
     */
    public static Activity getFragmentActivity(SearchNewsShortVideoFragment fragment) {
        return fragment.activity;
    }
}
