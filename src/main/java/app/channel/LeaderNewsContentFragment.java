/*
 * Lists news for one leader, choosing between two backends by the leader's source. For source 2, a
 * ChannelBean is built once from the leader's channel id and code, and the generic news presenter
 * loads that channel's list. Otherwise the leader presenter is asked for page pageNum, 15 items at
 * a time, filtered by the leader's code. handleLeaderNewsContent is the view callback for the
 * leader presenter, and the inner NewsFragmentCallback forwards the news presenter's list to it.
 * Either way, the no-more-data flag and the items reach the NewsListFragment base.
 */
package app.channel;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.LeaderNewsContentPresenter;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import app.news.list.NewsListFragment;

@Route(path = "/main/LeaderNewsContentFragment")
public class LeaderNewsContentFragment extends NewsListFragment implements LeaderNewsContentWrapper.View {
    /**
     * Inner, non-static class so it can reach the outer fragment; its error and presenter hooks do
     * nothing, so only a list result has any effect.
     */
    public class NewsFragmentCallback implements NewsFragmentWrapper.View{

        @Override
        public void handleError(boolean b, String s, int i, String s1) {

        }

        @Override
        public void setPresenter(NewsFragmentWrapper.Presenter presenter) {

        }

        /**
         * 新闻列表
         */
        public void handleNewsListResult(NewsContentResult result) {
            // Sends the channel-based result through the same handling as the leader presenter's
            // result.
            handleLeaderNewsContent(result);
        }
    }

    /**
     * Created lazily in requestNewsList, or injected earlier through setPresenter.
     */
    public LeaderNewsContentPresenter leaderPresenter;
    public NewsFragmentPresenter newsPresenter;
    public LeaderDetailBean leaderDetail;
    /**
     * Built on the first source-2 request and reused for every later page.
     */
    public ChannelBean channel;

    /**
     * The leader detail is stored under "LEADER_DETAIL", the key initBundle reads back.
     */
    public static LeaderNewsContentFragment newInstance(LeaderDetailBean leaderDetail) {
        LeaderNewsContentFragment fragment = new LeaderNewsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DETAIL", leaderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The field is assigned before the base initBundle runs, so any base code called from
        // there already sees it.
        if (bundle != null) {
            leaderDetail = bundle.getParcelable("LEADER_DETAIL");
        }

        super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();

        // Source 2 selects the channel-based path; a missing leader detail always takes the
        // leader-presenter path.
        if (leaderDetail != null && leaderDetail.getSource() == 2) {
            if (channel == null) {
                channel = new ChannelBean();
                channel.setId(leaderDetail.getChannelId());
                channel.setAlias(leaderDetail.getChannelCode());
                channel.setJsonPath(String.format("https://news.example/json/channel/%s/list.json", leaderDetail.getChannelCode()));
            }
            // The shared channel and the base class's current pageNum are sent on each call.
            getNewsPresenter().requestNewsData(false, false, false, true, channel, pageNum);
        } else {

            // Made on the first non-channel request unless setPresenter already supplied one.
            if (leaderPresenter == null) {
                leaderPresenter = new LeaderNewsContentPresenter(getContext(), this);
            }

            LeaderNewsContentParams params = new LeaderNewsContentParams();
            params.setPageNum(pageNum);
            params.setPageSize(15);
            // Without a leader detail, the label code is sent as an empty string rather than null.
            params.setLabelCode(leaderDetail != null ? leaderDetail.getCode() : "");
            leaderPresenter.requestLeaderNewsContent(params);
        }
    }

    /**
     * 获取 NewsFragmentPresenter 实例
     */
    public final NewsFragmentPresenter getNewsPresenter() {
        if (newsPresenter == null) {
            // The news presenter reports back to a NewsFragmentCallback, not to this fragment's
            // own View methods.
            newsPresenter = new NewsFragmentPresenter(context, new NewsFragmentCallback(), this);
        }
        return newsPresenter;
    }

    @Override
    public void setPresenter(LeaderNewsContentWrapper.Presenter presenter) {
        // The cast throws ClassCastException for any presenter that is not a
        // LeaderNewsContentPresenter.
        leaderPresenter = (LeaderNewsContentPresenter) presenter;
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        finishRefreshLayout();
        // A failed later page is given back, so the next load-more asks for it again.
        if (!isRefresh && pageNum > 1) {
            // A failed request for page 3 leaves pageNum at 2; a failed refresh or first page
            // leaves it unchanged.
            pageNum--;
        }
        // With nothing listed, the error state shows; a tap on it requests the list again.
        if (adapter.getData().isEmpty()) {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(EmptyLayout.ERROR);
        }
    }

    @Override
    public void handleLeaderNewsContent(NewsContentResult result) {
        // A null result changes nothing: the list, the paging flag and the empty state stay as
        // they were.
        if (result == null) return;

        // The no-more-data flag is set before the items are handed to the base class's
        // handleNewsList.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }
}
