/*
 * Plays a vertical list of videos on a black background, starting from a list and position handed
 * over by the caller instead of a first request. initBundle reads the position and page from the
 * arguments and takes the list from NewsListParcel. initData builds the auto-play helper and
 * passes that list to handleNewsResult as a freshly loaded page. The first non-empty result
 * scrolls to the start position and posts an auto-play event; after the first scroll comes to
 * rest, a listener tracks the visible range, triggers load-more and releases a player scrolled out
 * of view. Event-bus handlers restart playback at an item and mark the item whose video tag
 * matches.
 */
package app.news.ui;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.news.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.VideoDarkAdapter;

import app.util2.ChannelNavigator;
import app.util2.NewsListParcel;
import app.util2.StatusBarUtil;

import player.PlayerManager;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.recycler.VideoAutoPlayHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewsVideoListFragment extends NewsFragment {

    /**
     * Stays true until the first non-empty result is handled. While it is true, onRefresh ignores
     * pulls.
     */
    private boolean firstLoad = true;
    /**
     * While true, changes to the visible range are not passed to the video helper.
     */
    private boolean frozen = false;
    private VideoAutoPlayHelper videoHelper;
    /**
     * Adapter position to scroll to and start playing on first load.
     */
    private int position;

    private List<NewsItemBean> newsList;

    public static NewsVideoListFragment newInstance(ChannelBean channel, int position, int pageNum) {
        NewsVideoListFragment newsFragment = new NewsVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        bundle.putInt("position", position);
        bundle.putInt("pageNum", pageNum);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            pageNum = bundle.getInt("pageNum");
            // The list comes from the shared NewsListParcel holder, not from the bundle, and is
            // read only when the bundle is present.
            newsList = NewsListParcel.instance.getNewsList();
            position = bundle.getInt("position");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initVideoHelper();
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(getChannel());
        }
        NewsContentResult newsContentResult = new NewsContentResult();
        newsContentResult.setList(newsList);
        // Handing the list straight to handleNewsResult makes the first display need no request.
        handleNewsResult(newsContentResult);
    }

    private void autoPlayVisibleVideo() {
        checkVisibleVideos();
    }

    private void scrollToItem(int itemPosition) {
        recyclerView.scrollToPosition(itemPosition);
    }

    private void startPlayAt(int itemPosition) {
        videoHelper.startPlay(recyclerView, itemPosition);
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        return true;
    }

    private void playFromEvent(NewsListVideoAutoPlayEvent event) {
        int videoViewId = R.id.video_view;
        // 找到播放器
        int itemPosition = event.getPosition();
        // The first-load event carries position minus one, so adding one restores it. For example,
        // start position 5 is sent as 4, and the player is searched at 5.
        itemPosition++;
        XYVideoPlayer player = videoHelper.findPlayer(recyclerView, itemPosition, videoViewId);
        // A null player means the row is not laid out yet. The list scrolls to it on the next
        // frame, and playback starts 50 ms later, once the row can be found.
        if (player == null) {
            int finalPosition = itemPosition;
            recyclerView.post(() -> scrollToItem(finalPosition));
            recyclerView.postDelayed(() -> startPlayAt(finalPosition), 50);
        } else {
            // Only idle (normal) or failed players are reset and restarted; a player in any other state is
            // left untouched.
            if (player.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                    || player.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
                videoHelper.resetPlayer(player);
                videoHelper.startPlay(recyclerView, itemPosition);
            }
        }
    }

    private void addIdleScrollListener() {
        // This one-shot listener waits for the first idle scroll state and then swaps itself for
        // the playback listener. Range tracking and load-more therefore start only after the first
        // scroll comes to rest.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    attachPlaybackScrollListener();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }
    /**
     * Kept in a field so the one-shot listener can be removed again.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private void attachPlaybackScrollListener() {
        // Removing the one-shot listener first means the playback listener is added once.
        // Otherwise each idle state would add another.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more is considered only while the refresh layout is idle or being pulled
                // down, the helper reports that the scroll calls for more, and data remains.
                if (refreshLayout.getState() == RefreshState.None || refreshLayout.getState() == RefreshState.PullDownToRefresh) {
                    if (videoHelper.shouldLoadMore(recyclerView, newState)) {
                        if (!noMoreData) {
                            onLoadMore(refreshLayout);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) return;
                // The range is recomputed only when the first visible position differs from the
                // value stored last time.
                if (firstVisibleItem != linearLayoutManager.findFirstVisibleItemPosition()) {
                    // The start drops header rows and the end is made exclusive. For example, with
                    // one header and rows 3 to 6 visible, the range is 2 to 7.
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;
                    if (!frozen) {
                        videoHelper.updateVisibleRange(firstVisibleItem, lastVisibleItem);
                    }

                    // The play position is shifted by the header count into row terms, and a
                    // negative value skips the check. For example, play position 1 with one header
                    // gives 2, which lies outside the range 4 to 9, so all videos are released
                    // unless playback is full screen.
                    int detachPlayerPosition = PlayerManager.getInstance().getPlayPosition() + adapter.getHeaderLayoutCount();
                    if (detachPlayerPosition >= 0) {
                        if (detachPlayerPosition < firstVisibleItem || detachPlayerPosition >= lastVisibleItem) {
                            if (!PlayerManager.isFullScreen((Activity) context)) {
                                PlayerManager.releaseAllVideos();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Uses the same range arithmetic as the scroll listener, then asks the helper to play a
     * visible video even when there is no layout manager.
     */
    private void checkVisibleVideos() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;
            if (!frozen) {
                videoHelper.updateVisibleRange(firstVisibleItem, lastVisibleItem);
            }
        }
        videoHelper.playVisibleVideo(recyclerView);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.setBackgroundResource(R.color.black);
    }

    private void initVideoHelper() {
        // The playable window starts below the status bar plus R.dimen.dimen49 and ends above the
        // navigation bar plus that size. For example, a 2000 px screen, a 150 px size and a 100 px
        // bar give a bottom limit of 1750.
        int screenHeight = CommonUtil.getScreenHeight(context);
        final int navigationHeight = context.getResources().getDimensionPixelSize(R.dimen.dimen49) + StatusBarUtil.getNavigationBarHeight(context);
        final int statusHeight = context.getResources().getDimensionPixelSize(R.dimen.dimen49) + CommonUtil.getStatusBarHeight(context);
        videoHelper = new VideoAutoPlayHelper(R.id.video_view, statusHeight, screenHeight - navigationHeight);
    }

    @Override
    public void handleNewsResult(NewsContentResult newsContentResult) {
        // The superclass fills the adapter first, so the scroll and playback below find the rows.
        super.handleNewsResult(newsContentResult);

        List<NewsItemBean> newsList2 = newsContentResult.getList();
        // An empty page skips auto-play and also leaves firstLoad true, so pulls stay ignored.
        if (newsList2 == null || newsList2.isEmpty()) {
            return;
        }

        if (firstLoad) {
            recyclerView.post(new Runnable() {
                private void handleAutoPlay(NewsListVideoAutoPlayEvent event) {
                    onAutoPlayEvent(event);
                    addIdleScrollListener();
                }

                @Override
                public void run() {
                    // The row is scrolled into place and the helper's range is narrowed to it
                    // before the auto-play event is posted 200 ms later.
                    recyclerView.scrollToPosition(position);
                    videoHelper.updateVisibleRange(position, position);
                    NewsListVideoAutoPlayEvent event = new NewsListVideoAutoPlayEvent(position - 1, false, "");
                    recyclerView.postDelayed(() -> handleAutoPlay(event), 200);
                }
            });

        } else if (isRefresh) {
            // Later refreshes auto-play after 200 ms so the new rows are laid out first. Load-more
            // pages start no playback.
            recyclerView.postDelayed(this::autoPlayVisibleVideo, 200);
        }
        firstLoad = false;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen6)
                .color(R.color.white_p10)
                .build();
    }

    @Override
    protected void setBgColor() {
        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new VideoDarkAdapter(context);
    }

    @Override
    public void itemViewClick(BaseNewsListAdapter newsAdapter, View view, int position) {
        super.itemViewClick(newsAdapter, view, position);
        int id = view.getId();
        if (id == R.id.fl_praise) {
            // getItemOrNull may pass null to onClickPraiseBtn when the position has no item.
            NewsItemBean newsItemBean = (NewsItemBean) newsAdapter.getItemOrNull(position);
            onClickPraiseBtn(position, newsItemBean);
        } else if (id == R.id.tv_news_title) {
            Object object2 = newsAdapter.getItem(position);
            // A title tap opens the item and sets the adapter's praised flag. onResumeLoaded
            // clears the flag again.
            if (object2 instanceof NewsItemBean) {
                openNewsItem(view, (NewsItemBean) object2);
                ((VideoDarkAdapter) newsAdapter).setPraised(true);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoPlayEvent(NewsListVideoAutoPlayEvent event) {
        // Waits 300 ms when returning from full screen, otherwise 10 ms, before looking for the
        // player.
        recyclerView.postDelayed(() -> playFromEvent(event), event.isBackFullScreen() ? 300 : 10);
    }

    @Override
    public void getData() {
        presenter.requestNewsData(false, false, false, getChannel(), pageNum);
    }
    @Override
    public void onLazyLoadResume() {
        // Does not call the superclass and sends no request, since the first list comes from
        // NewsListParcel. It only reports the resume.
        reportResume();
    }
    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Clears the praised flag set by a title tap.
        if (adapter != null) (((VideoDarkAdapter)adapter)).setPraised(false);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignores pulls until the handed-over list has been handled, so no refresh replaces it.
        if (firstLoad) return;
        super.onRefresh(refreshLayout);
    }

    /**
     * Left empty: tapping a row does nothing, and only child views handled in itemViewClick
     * respond.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoNetEvent(String videoTag) {
        if (adapter == null) return;
        VideoDarkAdapter videoDarkAdapter = (VideoDarkAdapter) adapter;
        // An empty tag changes nothing. Otherwise each bound item is marked selected when its
        // holder's video tag equals the event tag and cleared when it differs. Items with no
        // holder are skipped.
        if (!TextUtils.isEmpty(videoTag)) {
            for (int index = 0; index < videoDarkAdapter.getData().size(); index++) {
                NewsItemBean newsItemBean = videoDarkAdapter.getData().get(index);
                NewsVideoHolder newsVideoDarkHolder = (NewsVideoDarkHolder) videoDarkAdapter.getHolderAt(109, videoDarkAdapter.getItemKey(newsItemBean));
                if (newsVideoDarkHolder == null) continue;
                String videoTagItem = newsVideoDarkHolder.getVideoTag(newsItemBean);

                if (TextUtils.equals(videoTag, videoTagItem)) {
                    newsItemBean.setSelect(true);
                } else if (!TextUtils.equals(videoTag, videoTagItem) && newsItemBean.isSelect()) {
                    newsItemBean.setSelect(false);

                }
                // Every item with a holder is refreshed with payload 888, and its row is shifted
                // by the header count.
                videoDarkAdapter.notifyItemChanged(videoDarkAdapter.getHeaderLayoutCount() + index, 888);
            }
        }
    }

    @Override
    public void openNewsItem(View view, NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        // Items of content type 5 or 15 open with from-type 2 set on the audio bean. All other
        // items pass a bean left at its defaults.
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean.setFromType(2);
        }

        ChannelNavigator.openNewsFromView(view, context, newsItemBean, audioBean, getChannel(), false);
    }
}
