/*
 * A news list fragment that loads news pages into a NewsListAdapter and responds to taps on items
 * and their follow, praise and comment buttons. Pull gestures reset or advance paging in the base
 * class and then call requestNewsList. Arriving pages go through handleNewsList, which removes
 * duplicates, fills or extends the adapter, loads per-item properties such as praise and read
 * counts, and syncs the shared audio player. Follow and praise taps go to a lazily created
 * presenter, whose callbacks on NewsListView update the adapter. EventBus events update follow
 * state, audio highlighting and read counts in the rows already shown.
 */
package app.news.list;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.EmptyLayout;
import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.R;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import player.PlayerManager;

import stats.LeaderStatsReporter;

import org.greenrobot.eventbus.ThreadMode;

import news.repository.NewsRepository;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;
import app.advert.SiteConfig;
import app.user.UserSession;
import app.util2.ChannelNavigator;
import app.util2.ListDecorations;
import app.util2.NewsPropertiesLoader;
import app.util2.SearchRecorder;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewsListFragment extends BaseRecyclerFragment<FragmentBaseNewsListBinding> implements BaseNewsListAdapter.OnItemChildClickListener {

    /**
     * Set by onClickPraiseBtn and read later by handleNewsPraise when the presenter answers, so it
     * must be set before the request goes out.
     */
    public int praisePosition;
    public BaseNewsListFragmentWrapper.Presenter baseNewsPresenter;
    /**
     * This field hides the inherited rootView, so this class and its subclasses see the binding's
     * baseRoot under that name, while base-class code keeps its own field.
     */
    public RelativeLayout rootView;
    /**
     * Items already shown since the last refresh, used by distinct to drop repeats across pages.
     */
    public Set<NewsItemBean> newsSets;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView = viewBinding.baseRoot;
        // A tap on the empty layout requests the list again without resetting paging.
        viewBinding.emptyView.setOnLayoutClickListener(v -> requestNewsList());
        setBgColor();
    }

    /**
     * Paints the list's root once it is bound; a plain list keeps the page background, a dark
     * list (the video list) paints its own.
     */
    protected void setBgColor() {
    }

    public void requestNewsList() {
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        final BaseQuickAdapter adapter = this.adapter;
        if (adapter instanceof NewsListAdapter) {
            final NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
            newsListAdapter.setOnChildClickListener(this);
            // Passes this fragment's hashCode, the same value that audio events and the player
            // compare against their page identity.
            newsListAdapter.setLastPosition(hashCode());
            // When isFeatureM holds, audio is on for every page whose class name does not contain
            // SubscribeNewsFragment. Otherwise the hosting activity's class name must also contain
            // MediaDetailActivity.
            if (SiteConfig.isFeatureM()) {
                newsListAdapter.setAudioEnabled(!getClass().getName().contains("SubscribeNewsFragment"));
            } else {
                newsListAdapter.setAudioEnabled(!getClass().getName().contains("SubscribeNewsFragment") && activity.getClass().getName().contains("MediaDetailActivity"));
            }
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new NewsListAdapter(context);
    }

    /**
     * The tag that marks the shared video player as playing in this list; by default the page's
     * class name, so a page that holds several lists names its own.
     */
    public String getVideoPlayerTag() {
        return getClass().getSimpleName();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return ListDecorations.createNewsListDecoration(context);
    }

    /**
     * Created on first use and bound to a NewsListView so its callbacks reach this fragment.
     * onDestroy clears it, so a later call would create a new one.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (baseNewsPresenter == null) {
            baseNewsPresenter = new BaseNewsListFragmentPresenter(context, new NewsListView());
        }
        return baseNewsPresenter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseNewsPresenter != null) {
            baseNewsPresenter.destroy();
            baseNewsPresenter = null;
        }
    }

    @Override
    public void itemViewClick(BaseNewsListAdapter adapter, View view, int position) {
        // A follow tap needs a signed-in user; without one it opens login. The current
        // subscription state decides between unsubscribe and subscribe, and the recorded flag is
        // the new state, true when subscribing.
        final NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemOrNull(position);
        int viewId = view.getId();
        if (viewId == R.id.follow_btn) {
            if (UserSession.getInstance().hasUserId()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null) {
                    followSubscribe(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1);
                    SearchRecorder.recordFollow(mediaBean.getIsSubScribe() != 1, 1, mediaBean.getMediaId());
                }
            } else {
                ChannelNavigator.toLogin(activity);
            }
        } else if (viewId == R.id.tv_praise || viewId == R.id.praiseLayout) {
            onClickPraiseBtn(position, newsItemBean);
        } else if (viewId == R.id.tv_comment || viewId == R.id.commentLayout) {
            gotoCommentARouter(newsItemBean);
        }
    }

    private void followSubscribe(String mediaId, boolean oldIsSub) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserSession.getInstance().getUserId());
        if (oldIsSub) {
            getBaseNewsPresenter().requestDelSubscribe(params);
        } else {
            getBaseNewsPresenter().requestAddSubscribe(params);
        }
    }

    /**
     * 点赞列表进行点赞和取消点赞的刷新逻辑
     */
    public void handleNewsPraise(int isPraise) {
        final BaseQuickAdapter adapter = this.adapter;
        if (adapter instanceof NewsListAdapter) {
            // The row is read from praisePosition, so the list must not have changed between the
            // tap and the presenter's reply.
            final NewsItemBean newsItemBean = (NewsItemBean) adapter.getData().get(praisePosition);
            NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
            NewsPropertiesBean newsPropertiesBean = newsListAdapter.getPropertiesFor(newsItemBean);
            int oldCount = newsPropertiesBean.getPraiseCount();
            String type = newsItemBean.isArticle() ? NewsRepository.TYPE_ARTICLE : NewsRepository.TYPE_OTHER;
            if (isPraise == 1) {
                oldCount += 1;
                String contentId = newsItemBean.getId();
                NewsRepository.getInstance().addPraise(type, contentId);
            } else {
                // The count never drops below zero; cancelling on a count of 0 gives -1, which is
                // clamped back to 0.
                oldCount--;
                if (oldCount < 0) {
                    oldCount = 0;
                }
                String contentId = newsItemBean.getId();
                NewsRepository.getInstance().removePraise(type, contentId);
            }
            newsPropertiesBean.setPraiseCount(oldCount);
            // The bean and the repository's local praise record are updated along with the
            // adapter's properties, so all three agree.
            newsItemBean.setNewsIsPraise(isPraise);
            newsListAdapter.updateProperties(newsPropertiesBean);
        }
    }

    public void gotoCommentARouter(NewsItemBean item) {
        ChannelNavigator.openNewsDetail(context, item);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super resets paging first so that requestNewsList sees page 1 and isRefresh set to true.
        super.onRefresh(refreshLayout);
        requestNewsList();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestNewsList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        final Object obj = adapter.getItem(position);
        if (obj instanceof NewsItemBean) {
            NewsItemBean item = (NewsItemBean) obj;
            ChannelNavigator.openNewsDetail(context, item);
        }
        if (!(adapter instanceof BaseNewsListAdapter)) {
            // Adapters other than BaseNewsListAdapter get a redraw of the tapped row; the header
            // count is added to find the adapter position, and the list position is passed as the
            // payload.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    public void handleNewsList(List<NewsItemBean> newsItemBeans) {
        // The gesture is finished before any check on the data, so an empty or null page still
        // stops the spinner.
        hideEmptyLayout();
        finishRefreshLayout();
        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
            distinct(newsItemBeans);
            if (isRefresh) {
                // A refresh replaces the list and scrolls to the top, while a load-more appends.
                // An empty load-more leaves the list as it was.
                adapter.setList(newsItemBeans);
                scrollToTop();
            } else {
                adapter.addData(newsItemBeans);
            }
            requestNewsProperties(newsItemBeans);
            updateAudioPlayer();
        } else {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                // The no-content state shows only when the adapter reports no rows at all after
                // clearing.
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    /**
     * 去重
     *
     * @param list 去重前的数据
     */
    public void distinct(List<NewsItemBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // A refresh clears the seen-set; a load-more keeps it. For example, if page 1 showed A, B
        // and C and page 2 returns C and D, C is removed and only D is appended. Matching uses
        // NewsItemBean's equals and hashCode.
        if (isRefresh) {
            if (newsSets == null) {
                newsSets = new HashSet<>();
            } else {
                newsSets.clear();
            }
        }
        for (Iterator<NewsItemBean> it = list.iterator(); it.hasNext(); ) {
            NewsItemBean itemBean = it.next();
            if (newsSets.contains(itemBean)) {
                it.remove();
            } else {
                newsSets.add(itemBean);
            }
        }
    }

    public void updateAudioPlayer() {
        // Posted so it runs after the new data has been applied. The shared player is updated only
        // when it belongs to this page, by identity hash.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter instanceof NewsListAdapter) {
                    final ListAudioPlayer activityAudioPlayer = PlayerManager.getInstance().getCurrentPlayer();
                    if (activityAudioPlayer != null && NewsListFragment.this.hashCode() == activityAudioPlayer.getPageIdentityHashCode()) {
                        List<NewsItemBean> newsItemBeans1 = adapter.getData();
                        if (!newsItemBeans1.isEmpty()) {
                            if (isAudioChannel()) {
                                // An audio channel gives the player the whole list and finds the
                                // playing item again by its id, so playback stays on the same item
                                // after rows are added or removed. Other pages only replace the
                                // voice list.
                                activityAudioPlayer.updatePlayList(newsItemBeans1, activityAudioPlayer.findPositionById(newsItemBeans1, activityAudioPlayer.getCurrentPositionId()));
                            } else {
                                activityAudioPlayer.setVoicePlayList(newsItemBeans1);
                            }
                        }
                    }
                }
            }
        });
    }

    public void scrollToTop() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    public boolean isRequestNewsPropertiesList() {
        return isRequestNewsProperties();
    }


    public static boolean isRequestNewsProperties() {
        return true;
    }

    public void requestNewsProperties(List<NewsItemBean> itemBeanList) {
        if (!isRequestNewsPropertiesList()) {
            return;
        }
        // Properties come back asynchronously and are merged into the adapter, which may by then
        // hold more pages than itemBeanList.
        NewsPropertiesLoader.loadProperties(itemBeanList, new Function1<NewsPropertiesResult, Unit>() {
            @Override
            public Unit invoke(NewsPropertiesResult result) {
                final BaseQuickAdapter adapter = NewsListFragment.this.adapter;
                if (adapter instanceof NewsListAdapter) {
                    ((NewsListAdapter) adapter).mergeProperties(result);
                }
                return null;
            }
        });
    }

    public boolean isAudioChannel() {
        return false;
    }

    public void onClickPraiseBtn(int position, NewsItemBean item) {
        praisePosition = position;
        // Assumes the adapter is a NewsListAdapter. The current praise state picks add or cancel,
        // and the stats report is sent only for an add.
        final NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
        NewsPropertiesBean newsPropertiesBean = newsListAdapter.getPropertiesFor(item);
        if (!newsPropertiesBean.isPraise()) {
            LeaderStatsReporter s = LeaderStatsReporter.getInstance();
            s.reportPraise(item.getId(), item.getTitle(), item.getUrl(), item.getChannelId(), item.getChannelName());
        }
        // Articles use the news praise call keyed by item id; subscribed items with a media bean
        // use the media call keyed by the media id and user. Any other item sends no request.
        if (item.isArticle()) {
            NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
            newsAddPraiseParams.setId(item.getId());
            if (newsPropertiesBean.isPraise()) {
                getBaseNewsPresenter().cancelPraise(newsAddPraiseParams);
            } else {
                getBaseNewsPresenter().addPraise(newsAddPraiseParams);
            }
        } else if (item.isSubscribe() && item.getMediaBean() != null) {
            AddPraiseParams addPraiseParams = new AddPraiseParams();
            addPraiseParams.setContentId(item.getMediaBean().getId());
            addPraiseParams.setUserId(UserSession.getInstance().getUserId());
            if (newsPropertiesBean.isPraise()) {
                getBaseNewsPresenter().mediaDelPraise(addPraiseParams);
            } else {
                getBaseNewsPresenter().mediaAddPraise(addPraiseParams);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        handleFollowSubscribe();
    }

    public void handleFollowSubscribe() {
        final BaseQuickAdapter adapter = this.adapter;
        if (adapter instanceof NewsListAdapter) {
            // Follow state can change on several rows, so every row is redrawn with the header
            // payload rather than just one.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.itemTypeHeader);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent event) {
        if (event == null) {
            return;
        }
        // Only the page whose identity hash matches the event redraws its rows with the audio
        // payload.
        if (event.getPageIdentityHashCode() == hashCode()) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.payloadAudioPlayChange);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readCountChange(ReadCountEvent event) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
            NewsPropertiesBean newsPropertiesBean = newsListAdapter.getPropertiesFor(event.getItemBean());
            // The read count only goes up. A row showing 10 moves to 12 on an event with 12, but
            // stays at 10 on an event with 8.
            if (newsPropertiesBean.getReadCount() < event.getItemBean().getVisitCount()) {
                newsPropertiesBean.setReadCount(event.getItemBean().getVisitCount());
                newsListAdapter.updateProperties(newsPropertiesBean);
            }
        }
    }

    /**
     * 新闻列表处理相关，跟业务有关的逻辑处理
     */
    public class NewsListView implements BaseNewsListFragmentWrapper.View {


        @Override
        public void handleError(boolean showToast, String msg, int code, String title) {

        }

        @Override
        public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
            handleNewsPraise(1);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
            handleNewsPraise(0);
        }

        @Override
        public void handleAddSubscribe(CommonResponse response, FollowMediaParams followMediaParams) {
            handleFollowSubscribe();
        }

        @Override
        public void handleDelSubscribe(CommonResponse response, FollowMediaParams followMediaParams) {
            handleFollowSubscribe();
        }

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {

        }
    }

    /**
     * when onResume recall the data
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy-load resume asks for the list again with the current paging state.
        requestNewsList();
    }

    public void showLoading() {
        // The empty layout sits inside nestedScrollView, so each state shows that container and
        // hideEmptyLayout hides it.
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(EmptyLayout.LOADING);
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(9);
    }

    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }
}
