/*
 * Lists on-demand programmes page by page, reusing the base fragment's paging. request sends
 * channelId, pageNum and pageSize as string map entries, and bindResult takes ChoiceListResult
 * replies into a VodListAdapter. A tap routes to a radio or a TV detail screen, chosen by rtfType,
 * and passes the programme both whole and by id.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;

import java.util.List;

import app.adapter.BaseNewsListAdapter;
import app.rtf.list.VodListAdapter;

/**
 * 点播栏目列表: the on-demand programmes of a channel ("channelId") or of the whole site. A tap
 * opens the programme: radio programmes (RTFType 2) in the radio detail, others in the TV one.
 */
@Route(path = "/rft/RftVodListFragment")
public class RftVodListFragment extends RftListFragment {

    public String channelId;
    public int rtfType;
    public VodListAdapter vodListAdapter;

    /**
     * Unlike the episode list, this builds the fragment directly and sets the same argument keys
     * that initBundle reads.
     */
    public static RftVodListFragment newInstance(String channelId, int rtfType) {
        RftVodListFragment fragment = new RftVodListFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putInt("RTFType", rtfType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            // Without "RTFType" the value is 1, so taps open the TV detail.
            rtfType = bundle.getInt("RTFType", 1);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        vodListAdapter = new VodListAdapter(context);
        // The cast picks the two-argument-plus-view listener interface for the lambda.
        vodListAdapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2<ProgramBean>) (position, data, view) ->
                openProgram(data));
        recyclerView.setAdapter(vodListAdapter);
    }

    public void openProgram(ProgramBean programBean) {
        // For example, rtfType 2 opens "/rft/RftRadioVodDetailActivity", and 1 or 3 opens
        // "/rft/RftVodDetailActivity".
        String path = rtfType == 2 ? "/rft/RftRadioVodDetailActivity" : "/rft/RftVodDetailActivity";
        ARouter.getInstance().build(path)
                .withParcelable("KEY_DATA", programBean)
                .withString("channelId", channelId)
                .withString("id", programBean.getId())
                .withInt("RTFType", rtfType)
                .navigation();
    }

    @Override
    public void request() {
        ProgramListParams params = new ProgramListParams();
        // A missing argument leaves channelId null, and null is put into the map as it is.
        params.map.put("channelId", channelId);
        params.map.put("pageNum", String.valueOf(pageNum));
        params.map.put("pageSize", String.valueOf(pageSize));
        presenter.requestAllProgramList(params);
    }

    @Override
    public void bindResult(BaseResponse result) {
        if (!(result instanceof ChoiceListResult)) {
            return;
        }
        List<ProgramBean> list = ((ChoiceListResult) result).getList();
        // The flag is true only on page 1. An empty reply clears the rows only on page 1, so an
        // empty later page keeps what is already shown.
        if (list != null && !list.isEmpty()) {
            vodListAdapter.setDataList(pageNum == 1, list);
        } else if (pageNum == 1) {
            vodListAdapter.clearData();
        }
        // Same short-page rule as the episode list: fewer than 20 items, or a null list, ends
        // load-more.
        if (list == null || list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Checked against all adapter data, not this reply.
        if (vodListAdapter.getData().isEmpty()) {
            emptyLoadLayout.showEmpty();
        } else {
            emptyLoadLayout.hide();
        }
    }
}
