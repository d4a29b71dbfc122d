/*
 * Shows the live broadcast channels of one type in a refreshable list with no paging. The list
 * loads when the fragment first becomes visible and on each refresh, through a presenter created
 * on demand. Its result fills BroadcastLiveAdapter or shows the no-data view. A tap opens a web
 * page, a player without a live stream, or a live detail screen, depending on the item's link type
 * and URL, then posts count and integral events. onResume and onPause report entering and leaving
 * the channel to LeaderStatsReporter, and a RefreshEvent scrolls to the top and reloads while the
 * fragment is visible.
 */
package app.rft.ondemand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import app.news.list.BaseRecyclerFragment;

import app.rtf.list.BroadcastLiveAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import stats.LeaderStatsReporter;

import app.util2.ChannelNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 听广播
 */
@Route(path = "/rft/RtfBroadcastFragment")
public class RtfBroadcastFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding>
        implements RtfListWrapper.View {

    /**
     * Filled by the ARouter.inject call in initData from the "channel" extra. While it is null, no
     * enter or leave report is sent.
     */
    @Autowired(name = "channel")
    public ChannelBean channelBean;

    /**
     * Created in requestLiveList if none was set through setPresenter. onDestroy destroys it and
     * sets it to null.
     */
    public RtfListWrapper.Presenter presenter;

    /** The kind of channels listed, from the "type" argument: 1 for TV, 2 for radio. */
    public int type;

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new BroadcastLiveAdapter();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Adds transparent size_12 gaps between items, as well as above the first item and below
        // the last.
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.size_12)
                .color(R.color.transparent)
                .showLastDivider()
                .showFirstDivider()
                .build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        emptyLoad.showLoading();
        // Load-more is off because each request returns the whole live list.
        refreshLayout.setEnableLoadMore(false);
        type = getArguments().getInt("type");
        // channelBean is set only after this call, so code that runs earlier sees null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_f6_1d1d1e));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with reportChannelEnter in onResume, so each visible period is reported as one
        // enter and one leave.
        reportChannelLeave();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportChannelEnter();
    }

    @Override
    public void onDestroy() {
        // Unregisters only if this instance is registered, so EventBus is not asked to drop a
        // subscriber it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy and then set to null, so a later
        // request would create a fresh one.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The first load happens here, when the fragment first becomes visible, rather than in
        // initData.
        requestLiveList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList();
    }

    public final void requestLiveList() {
        // Both the lazy-load path and the refresh path end up here, so either one can be the first
        // to create the presenter.
        if (null == presenter) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams liveParams = new LiveListParams();
        liveParams.setType(type);
        presenter.requestLiveList(liveParams);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        RTFLiveBean item = (RTFLiveBean) adapter.getItem(position);
        // Link type 1 opens item.getOtherUrl in the web screen with type code 4, using the page's
        // own HTML title.
        if (item.getLinkType() == 1) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, item.getTitle(), item.getOtherUrl()))
                    .withBoolean("getHtmlTitle", true)
                    .navigation();
        } else {
            // An item without a stream URL goes to RftWithOutLiveActivity, with its id passed as
            // both channelId and programId and with RTFType 2.
            if (TextUtils.isEmpty(item.getUrl())) {
                Bundle args = new Bundle();
                args.putString("channelId", item.getId());
                args.putString("programId", item.getId());
                args.putString("programCover", item.getCoverImg_s());
                args.putInt("RTFType", 2);
                args.putString("programName", item.getLiveProgramName());
                args.putString("roomId", item.getRoomId());
                args.putInt("chatRoomType", item.getChatRoomType());
                args.putInt("chatType", item.getChatType());
                args.putParcelable("rftBean", item);
                ChannelNavigator.navigate("/rft/RftWithOutLiveActivity", args);
            } else {
                // An item with a stream URL goes to RftLiveDetailActivity with the whole bean and
                // its chat room fields.
                Bundle args = new Bundle();
                args.putParcelable("RTFLiveBean", item);
                args.putInt("RTFType", 2);
                args.putString("roomId", item.getRoomId());
                args.putInt("chatRoomType", item.getChatRoomType());
                args.putInt("chatType", item.getChatType());
                args.putString("roomId", item.getRoomId());
                args.putInt("chatRoomType", item.getChatRoomType());
                args.putInt("chatType", item.getChatType());
                ChannelNavigator.navigate("/rft/RftLiveDetailActivity", args);
            }
        }
        // Both events are posted after whichever screen was opened, with the item id, code 23 and
        // 0.
        EventBus.getDefault().post(new AddCountEvent(item.getId(), 23, 0));
        EventBus.getDefault().post(new AddIntegralEvent(item.getId(), 23, 0));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Reacts only while this fragment is shown and hinted visible. Inside a parent, the parent
        // must also be hinted visible. A fragment with no parent reacts directly.
        if (isVisible() && getUserVisibleHint()) {
            Fragment visibleFragment = getParentFragment();
            if (visibleFragment != null && visibleFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                // Scrolls to the top first, then starts an automatic refresh after 100 ms, which
                // ends in onRefresh and a new request.
                refreshLayout.autoRefresh(100);
            } else if (visibleFragment == null) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            }
        }
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        refreshLayout.finishRefresh();
        emptyLoad.hide();
        List<RTFLiveBean> list = result.getList();
        // A non-empty result replaces all items. An empty result shows the no-data view and leaves
        // the adapter data unchanged.
        if (list != null && !list.isEmpty()) {
            ((BroadcastLiveAdapter) adapter).setList(list);
        } else {
            emptyLoad.showEmptyView(R.drawable.ic_no_data, getResources().getString(R.string.error_nodata));
        }
    }

    @Override
    public void handleError(boolean isRefresh, String method, int errorCode, String errorMsg) {
        refreshLayout.finishRefresh();
        // Shows the server's error message in the empty view, whether the failure came from a
        // refresh or the first load.
        emptyLoad.showEmptyView(R.drawable.ic_no_data, errorMsg);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty because this screen only requests the live list, so the choice, classification
     * and classification-check callbacks have nothing to handle.
     */
    @Override
    public void handleChoiceListResult(ChoiceListResult result) {}

    @Override
    public void handleVodClassificationResult(VodProgramBaseResult result) {}

    @Override
    public void handleVodIsClassification(VodIsClassificationResult result) {}

    public final void reportChannelLeave() {
        // Sends false with the channel name when the fragment pauses.
        if (channelBean != null) {
            LeaderStatsReporter.getInstance().reportChannel(false, channelBean.getName());
        }
    }

    public final void reportChannelEnter() {
        if (channelBean != null) {
            LeaderStatsReporter.getInstance().reportChannel(true, channelBean.getName());
        }
    }

}
