/*
 * Lists one on-demand programme's episodes page by page. It uses the base fragment's refresh and
 * load-more cycle: request builds VodProgramListParams from the shared pageNum and pageSize, and
 * the reply reaches bindResult, which replaces the rows on page 1 and appends them on later pages.
 * A tap marks the episode as playing and posts two EventBus events.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.rtf.list.OnDemandListAdapter;

/**
 * 点播节目列表 (vertical): the episodes of one on-demand programme ("id"). A tap plays the
 * episode through ChangeVodProgramEvent and counts the click as the horizontal list does: type 26
 * for radio (RTFType 2), 27 otherwise.
 */
@Route(path = "/rft/RftProgramVodListFragment")
public class RftProgramVodListFragment extends RftListFragment {

    public String channelId;
    public String programId;
    public int rtfType;
    public OnDemandListAdapter vodAdapter;

    /**
     * Builds the fragment through its route, so the extras "channelId", "id" and "RTFType" become
     * the arguments that initBundle reads back; the cast holds only while the path names this
     * class.
     */
    public static RftProgramVodListFragment newInstance(String channelId, String programId, int rtfType) {
        return (RftProgramVodListFragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment")
                .withString("channelId", channelId)
                .withString("id", programId)
                .withInt("RTFType", rtfType)
                .navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            programId = bundle.getString("id");
            // A missing "RTFType" gives 1, so clicks count as type 27.
            rtfType = bundle.getInt("RTFType", 1);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        vodAdapter = new OnDemandListAdapter();
        vodAdapter.setOnItemClickListener((adapter, view, position) -> {
            VodProgramBean item = vodAdapter.getItem(position);
            vodAdapter.setPlayingId(item.getId());
            // Rebinds every row with payload 1, so the row losing the playing mark and the row
            // gaining it are both redrawn.
            vodAdapter.notifyItemRangeChanged(0, vodAdapter.getItemCount(), 1);
            // The count is posted before the change event; RTFType 2 gives 26, and 1 or any other
            // value gives 27.
            EventBus.getDefault().post(new AddCountEvent(item.getId(), rtfType == 2 ? 26 : 27, 0));
            EventBus.getDefault().post(new ChangeVodProgramEvent(item));
        });
        recyclerView.setAdapter(vodAdapter);
    }

    @Override
    public void request() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setProgramId(programId);
        presenter.requestAllVodProgramList(params);
    }

    @Override
    public void bindResult(BaseResponse result) {
        // Every reply of the shared presenter reaches bindResult, so replies of any other type are
        // dropped here.
        if (!(result instanceof VodProgramListResult)) {
            return;
        }
        List<VodProgramBean> list = ((VodProgramListResult) result).getList();
        if (pageNum == 1) {
            vodAdapter.setList(list);
        } else if (list != null && !list.isEmpty()) {
            vodAdapter.addData(list);
        }
        // A short page ends paging. With pageSize 20, a reply of 13 episodes stops load-more; 20
        // leaves it open, and a following empty page then stops it.
        if (list == null || list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Tested on the whole adapter, so an empty later page still shows the earlier rows.
        if (vodAdapter.getItemCount() == 0) {
            emptyLoadLayout.showEmpty();
        } else {
            emptyLoadLayout.hide();
        }
    }
}
