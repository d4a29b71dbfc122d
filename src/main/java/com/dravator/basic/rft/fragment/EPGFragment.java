package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.rft.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 节目单: the day's programme list of one channel ("channelId"). A programme that has ended is
 * played back and the one on air goes back to the live stream, both through ChangeProgramEvent
 * to the channel's player; programmes still to come are only shown.
 */
@Route(path = "/rft/EPGFragment")
public class EPGFragment extends RftListFragment {

    public String channelId;
    public EPGAdapter epgAdapter;

    public static EPGFragment newInstance(String channelId) {
        EPGFragment fragment = new EPGFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelId = bundle.getString("channelId");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The whole day comes in one reply, so there is no next page.
        refreshLayout.setEnableLoadMore(false);
        epgAdapter = new EPGAdapter();
        epgAdapter.setOnItemClickListener((adapter, view, position) -> {
            EPGBean bean = epgAdapter.getItem(position);
            int state = EPGAdapter.stateOf(bean, System.currentTimeMillis());
            // A programme still to come has nothing to play yet.
            if (state != EPGAdapter.STATE_COMING) {
                EventBus.getDefault().post(new ChangeProgramEvent(bean, channelId, state == EPGAdapter.STATE_LIVE));
            }
        });
        recyclerView.setAdapter(epgAdapter);
    }

    @Override
    public void request() {
        EPGParams params = new EPGParams();
        params.map.put("channelId", channelId);
        presenter.requestEPG(params);
    }

    @Override
    public void bindResult(BaseResponse result) {
        if (!(result instanceof EPGResult)) {
            return;
        }
        List<EPGBean> list = new ArrayList<>();
        if (((EPGResult) result).getList() != null) {
            for (Object item : ((EPGResult) result).getList()) {
                list.add((EPGBean) item);
            }
        }
        epgAdapter.setList(list);
        if (list.isEmpty()) {
            emptyLoadLayout.showEmpty(R.drawable.ic_no_data, getString(R.string.rft_no_program));
        } else {
            emptyLoadLayout.hide();
            scrollToLive();
        }
    }

    /**
     * Brings the programme on air into view.
     */
    public void scrollToLive() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < epgAdapter.getData().size(); i++) {
            if (EPGAdapter.stateOf(epgAdapter.getData().get(i), now) == EPGAdapter.STATE_LIVE) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RftStartTimeEvent event) {
        if (epgAdapter != null) {
            scrollToLive();
        }
    }

    /**
     * One row per programme: start time, title and whether it is on air, played or to come.
     */
    public static class EPGAdapter extends BaseQuickAdapter<EPGBean, BaseViewHolder> {

        public static final int STATE_PAST = 0;
        public static final int STATE_LIVE = 1;
        public static final int STATE_COMING = 2;

        public EPGAdapter() {
            super(R.layout.rft_epg_item);
        }

        /**
         * Start and end come as epoch milliseconds in text; one that can't be read counts as 0,
         * so a programme without times shows as played.
         */
        public static int stateOf(EPGBean bean, long now) {
            long start = toMillis(bean.getStartTime());
            long end = toMillis(bean.getEndTime());
            if (start > now) {
                return STATE_COMING;
            }
            return end > now ? STATE_LIVE : STATE_PAST;
        }

        static long toMillis(String value) {
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EPGBean item) {
            long start = toMillis(item.getStartTime());
            holder.setText(R.id.tv_time, start == 0 ? "" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(start)));
            holder.setText(R.id.tv_title, item.getTitle());
            int state = stateOf(item, System.currentTimeMillis());
            holder.setText(R.id.tv_state, state == STATE_LIVE ? getContext().getString(R.string.rft_live_now) : "");
        }
    }
}
