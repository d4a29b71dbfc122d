/*
 * Landscape on-demand screen with two linked lists: a horizontal row of program cards
 * (programAdapter, paged by programPageNum through refreshLayoutWhole) and a list of episode
 * snippets (the base class adapter, paged by the base pageNum through refreshLayout). initData
 * registers with EventBus, creates the presenter, reads the arguments and requests the first card
 * page. When that page arrives, one card is selected, and selecting a card requests its snippets.
 * selectedId, selectedProgramId and selectedIndex hold the chosen card, while programListSelected
 * records which list the last pick came from. The presenter's callbacks and errors are sorted by
 * request type.
 */
package app.rft.ondemand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import app.rtf.list.VodProgramCardAdapter;
import app.rtf.list.VodProgramSnippetAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;
import com.dravator.basic.rft.widget.CustomHorizontalFooter;

import com.alibaba.android.arouter.launcher.ARouter;

import app.news.list.BaseRecyclerFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.advert.CountFormatter;

import app.decoration.HorizontalItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点播列表 横屏
 */
@Route(path = "/rft/RftProgramVodListHorFragment")
public class RftProgramVodListHorFragment extends BaseRecyclerFragment<FragmentRftProgramVodListHorBinding>
        implements RftProgramVodListWrapper.View {

    /**
     * Sent as the programId parameter of the card list request, not as a separate channel field.
     */
    public String channelId;
    /**
     * Starts from the "id" argument and names the card to select when the first page loads. Card
     * picks and selectProgram overwrite it, and the snippet request sends it as pid.
     */
    public String selectedId;
    public String selectedProgramId;
    /**
     * Bumped before each load-more and lowered again when a card request fails, so it always names
     * the last page requested successfully or in flight.
     */
    public int programPageNum = 1; // 节目列表页码
    public VodProgramCardAdapter programAdapter;
    /**
     * True when the latest pick came from the card row, false when it came from the snippet list.
     * selectItem and setVideoListStatus branch on it.
     */
    public boolean programListSelected = true; // 是否由节目列表触发选择

    public RftProgramVodListWrapper.Presenter vodPresenter;
    public int rtfType;

    /**
     * Position in programAdapter of the highlighted card, used to clear that highlight when a
     * snippet is picked.
     */
    public int selectedIndex = 0; // 当前选择的集数

    /**
     * ARouter returns a fragment instance with these extras set as its arguments. initData reads
     * them back under the keys "channelId", "id" and "RTFType".
     */
    public static RftProgramVodListHorFragment newInstance(String channelId, String programId, int rtfType) {
        return (RftProgramVodListHorFragment) ARouter.getInstance().build("/rft/RftProgramVodListHorFragment")
                .withString("channelId", channelId)
                .withString("id", programId)
                .withInt("RTFType", rtfType)
                .navigation();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The base class list holds the snippets. The card row uses its own adapter, created in
        // initWidget.
        return new VodProgramSnippetAdapter();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (null == vodPresenter) {
            vodPresenter = new RftProgramVodListPresenter(context, this);
        }
        // A missing "RTFType" argument defaults to 1. Only 2 changes the counter code posted in
        // selectItem.
        channelId = getArguments().getString("channelId");
        selectedId = getArguments().getString("id");
        rtfType = getArguments().getInt("RTFType", 1);
        emptyLoad.showLoading();
        requestProgramListPage();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewBinding.refreshLayoutWhole.setFooterView(new CustomHorizontalFooter(context));
        // This listener pages the program card list. Each callback bumps programPageNum before
        // requesting, and a failed request lowers it again.
        viewBinding.refreshLayoutWhole.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onLoadingMore() {
                programPageNum++;
                requestProgramListPage();
            }
        });
        programAdapter = new VodProgramCardAdapter(R.layout.layout_rft_program_vod_list_recy);
        // A card tap makes that card the selection, clears the no-more-data flag of the snippet
        // list so the new program can page again, then refreshes the snippets for the new
        // selectedId.
        programAdapter.setOnItemClickListener((adapter, view, position) -> {
            programListSelected = true;
            selectItem(adapter, position);
            viewBinding.refreshLayout.resetNoMoreData();
            onRefresh(viewBinding.refreshLayout);
        });
        viewBinding.programRecyclerview.setAdapter(programAdapter);
        viewBinding.programRecyclerview.addItemDecoration(new HorizontalItemDecoration(context));
    }

    public final void requestProgramListPage() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(programPageNum);
        // pageSize comes from the base class and is shared by both lists.
        params.setPageSize(pageSize);
        params.setProgramId(channelId);
        vodPresenter.requestVodProgramList(params);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        programListSelected = false;
        selectItem(adapter, position);
    }

    /**
     * Walks every item in the given adapter, toggles the one at position and clears all others.
     * Example: with card 0 highlighted, tapping card 2 sets selectedIndex to 2, clears card 0,
     * turns card 2 on, posts a count event and posts ChangeVodProgramEvent.
     */
    public final void selectItem(BaseQuickAdapter<?, ?> adapter, int position) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VodProgramBean item = (VodProgramBean) adapter.getItem(i);
            if (position == i) {
                if (programListSelected) {
                    selectedId = item.getId();
                    selectedProgramId = item.getProgramId();
                    selectedIndex = i;
                } else {
                    //取消已选中
                    programAdapter.getItem(selectedIndex).setSelect(false);
                    // Payload 1 requests a partial rebind of just that card.
                    programAdapter.notifyItemChanged(selectedIndex, 1);
                }
                // A second tap on a highlighted item turns it off. A count event is posted only
                // when an item turns on.
                if (item.isSelect()) {
                    // 已被选中，再次点击时取消选中状态
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                    if (2 == rtfType) {
                        //添加点击
                        EventBus.getDefault().post(new AddCountEvent(item.getId(), 26, 0));
                    } else {
                        //添加点击
                        EventBus.getDefault().post(new AddCountEvent(item.getId(), 27, 0));
                    }
                }
                // Posted on every tap, including one that turns the item off.
                EventBus.getDefault().post(new ChangeVodProgramEvent(item));
            } else {
                // 未被选中，将其他条目的选中状态设置为false
                item.setSelect(false);
            }
        }
        // A full redraw is needed because every item's flag may have changed in the loop.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestSnippetList();
    }

    /**
     * Marks an item by id in whichever list made the last pick.
     */
    public void setVideoListStatus(String id, boolean select) {
        if (programListSelected) {
            setItemSelectedById(programAdapter, id, select);
        } else {
            setItemSelectedById(adapter, id, select);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestSnippetList();
    }

    /**
     * Updates every item whose id matches, not just the first, and rebinds each one with partial
     * payload 1.
     */
    public final void setItemSelectedById(BaseQuickAdapter<?, ?> adapter, String itemId, boolean isSelected) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                VodProgramBean item = (VodProgramBean) adapter.getItem(i);
                if (TextUtils.equals(item.getId(), itemId)) {
                    item.setSelect(isSelected);
                    adapter.notifyItemChanged(i, 1); // 通知适配器项目已更改
                }
            }
        }
    }

    public final void requestSnippetList() {
        VodSnippetListParams params = new VodSnippetListParams();
        // pageNum is the base class counter for the snippet list and is separate from
        // programPageNum.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setPid(selectedId);
        params.setProgramId(selectedProgramId);
        vodPresenter.requestVodProgramSnippetList(params);
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        emptyLoad.hide();
        viewBinding.refreshLayoutWhole.refreshComplete();
        List<VodProgramBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            // The first page replaces the cards and triggers the initial selection. Later pages
            // are appended. An empty later page leaves the row unchanged.
            if (programPageNum == 1) {
                // 第一页，直接设置适配器，并选择初始项
                programAdapter.setList(list);
                selectInitialProgram(list);
            } else {
                // 添加更多数据
                programAdapter.addData(list);
            }
        } else {
            if (programPageNum == 1) {
                programAdapter.setList(new ArrayList<>());
                if (programAdapter.getItemCount() == 0) {
                    emptyLoad.showEmpty();
                }
            }
        }
    }

    /**
     * 选择初始项
     */
    public final void selectInitialProgram(List<VodProgramBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // If selectedId compares equal to "", the first card is selected and announced. Otherwise
        // the first page is searched for the card whose id matches. If none matches, nothing is
        // selected and no snippets are requested.
        if (CountFormatter.isEqual(selectedId, "")) {
            VodProgramBean bean = list.get(0);
            if (null != bean) {
                selectProgram(bean);
                EventBus.getDefault().post(new ChangeVodProgramEvent(bean));
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                VodProgramBean item = list.get(i);
                if (null != item && CountFormatter.isEqual(selectedId, item.getId())) {
                    // 选中条目
                    EventBus.getDefault().post(new ChangeVodProgramEvent(item, true));
                    selectProgram(item);
                    break;
                }
            }
        }
    }

    /**
     * 选中项目
     */
    public final void selectProgram(VodProgramBean item) {
        item.setSelect(true);
        // indexOf finds the card because the caller has just put the list into programAdapter. It
        // returns -1 if the item is absent.
        selectedIndex = programAdapter.getData().indexOf(item);
        selectedId = item.getId();
        selectedProgramId = item.getProgramId();
        // Loading snippets for the new selection goes through onRefresh, the same path a
        // pull-to-refresh takes.
        onRefresh(viewBinding.refreshLayout);
    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {
        List<VodProgramBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            viewBinding.tvTitleSnippet.setVisibility(View.VISIBLE);
            // isRefresh comes from the base class. On a refresh, an empty result hides the snippet
            // title and clears the list. On a load-more, an empty result only marks the end of the
            // data.
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                adapter.setList(new ArrayList<>());
            } else {
                noMoreData(true);
            }
        }
        finishRefreshLayout();
    }

    @Override
    public void handleError(boolean isRefresh, String method, int errorCode, String errorMsg) {
        // Errors are routed by the class name of the failed request logic.
        if (TextUtils.equals(method, RequestVodProgramListLogic.class.getName())) {
            viewBinding.refreshLayoutWhole.refreshComplete();
            // Undoes the bump made by onLoadingMore. For example, if page 3 fails, the counter
            // returns to 2 and the next load-more asks for page 3 again.
            if (programPageNum > 1) {
                programPageNum--;
            }
            emptyLoad.showEmpty();
        } else if (TextUtils.equals(method, RequestVodProgramSnippetListLogic.class.getName())) {
            // A failed snippet request clears the list and its title, whichever page was
            // requested.
            viewBinding.tvTitleSnippet.setVisibility(View.GONE);
            adapter.setList(new ArrayList<>());
            finishRefreshLayout();
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.vodPresenter = presenter;
    }

}
