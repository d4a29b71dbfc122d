package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.google.gson.Gson;

import app.main.adapters.LeaderDetailPagerAdapter;
import app.util2.ChannelFragmentFactory;

/**
 * A leader's page ("/main/LeaderDetailActivity", from the leader cards and lists): the leader's
 * name in the title bar over the leader's pages (LeaderDetailPagerAdapter): the introduction when
 * the leader shows one, then the leader's news; the leader comes as a LeaderBean under
 * "LEADER_DATA". A leader without a label code shows the list of its news channel instead.
 */
@Route(path = "/main/LeaderDetailActivity")
public class LeaderDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public LeaderBean leader;
    public ViewPager pager;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            leader = bundle.getParcelable("LEADER_DATA");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(leader != null ? leader.getLeaderName() : "");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without a leader there is no page to show: the screen closes.
        if (leader == null) {
            finish();
            return;
        }
        // The leader as the lists hand it over carries its detail: the label of its news and the
        // introduction that comes first when isShowDetail is 1.
        LeaderDetailBean detail = new Gson().fromJson(new Gson().toJson(leader), LeaderDetailBean.class);
        if (TextUtils.isEmpty(detail.getCode())) {
            ChannelBean channel = new ChannelBean();
            // The leader lists hand over the leader itself, which names its news channel; the
            // countdown header hands over a bean whose id is that channel's id.
            channel.setId(leader.getChannelId() != null ? leader.getChannelId() : leader.getId());
            channel.setName(leader.getLeaderName());
            channel.setAlias("");
            // The leader's news is a plain channel of the site's own news.
            channel.setSourceType("inner");
            switchFragment(R.id.view_content, ChannelFragmentFactory.createChannelFragment(this, channel));
            return;
        }
        pager = new ViewPager(this);
        pager.setId(R.id.view_pager_main);
        ((ViewGroup) binding.viewContent).addView(pager);
        pager.setAdapter(new LeaderDetailPagerAdapter(getSupportFragmentManager(), detail));
    }
}
