package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderListFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * The leader channel on a screen of its own ("/main/LeaderListActivity"): the leader cards and the
 * leaders' news of LeaderListFragment, which reads the channel from this screen's "channel" extra.
 */
@Route(path = "/main/LeaderListActivity")
public class LeaderListActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public ChannelBean channel;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(channel != null ? channel.getName() : getString(R.string.lj_leader));
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(this::onLeftBtnClick);
    }

    @Override
    public void initContent() {
        // The fragment reads its channel from its arguments, so it always gets a bundle.
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        LeaderListFragment fragment = LeaderListFragment.newInstance();
        fragment.setArguments(arguments);
        switchFragment(R.id.view_content, fragment);
    }

    private void onLeftBtnClick(View v) {
        finish();
    }
}
