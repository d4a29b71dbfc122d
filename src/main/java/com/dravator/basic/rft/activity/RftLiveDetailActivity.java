package com.dravator.basic.rft.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.fragment.EPGFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播详情: a live channel ("RTFLiveBean") playing its stream, with the channel's programme list
 * under it; a programme chosen there plays its recording, the one on air the stream again.
 */
@Route(path = "/rft/RftLiveDetailActivity")
public class RftLiveDetailActivity extends RftPlayerActivity {

    public RTFLiveBean liveBean;

    @Override
    public void initPlayer() {
        liveBean = extras.getParcelable("RTFLiveBean");
        if (liveBean != null) {
            play(liveBean.getUrl(), liveBean.getChannelName());
        }
    }

    @Override
    public Fragment createPage() {
        return EPGFragment.newInstance(liveBean == null ? null : liveBean.getId());
    }

    /**
     * Only programmes of this channel are taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        if (liveBean == null || !TextUtils.equals(liveBean.getId(), event.getBelongToChannelId())) {
            return;
        }
        EPGBean bean = event.getEpgBean();
        if (event.isLive() || bean == null) {
            play(liveBean.getUrl(), liveBean.getChannelName());
        } else {
            play(bean.getPlayBackUrl(), bean.getTitle());
        }
    }
}
