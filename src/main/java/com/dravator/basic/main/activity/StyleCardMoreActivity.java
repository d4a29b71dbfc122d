package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.util2.ChannelFragmentFactory;

/**
 * The "more" page of a style card in a news list ("/main/styleCardMoreActivity"): the card's
 * title above the whole list of the channel the card's items come from (its channel id and code),
 * shown as that channel would show as a tab.
 */
@Route(path = "/main/styleCardMoreActivity")
public class StyleCardMoreActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public StyleCardBean styleCardBean;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            styleCardBean = (StyleCardBean) bundle.get("styleCardBean");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(styleCardBean != null ? styleCardBean.getTitle() : "");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(this::onLeftBtnClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A card without its bean has no list to show: the screen closes.
        if (styleCardBean == null) {
            finish();
            return;
        }
        ChannelBean channel = new ChannelBean();
        channel.setId(styleCardBean.getChannelId());
        channel.setAlias(styleCardBean.getChannelCode() != null ? styleCardBean.getChannelCode() : "");
        // The card's items are the site's own news, as ChannelFragmentFactory tells channels.
        channel.setSourceType("inner");
        channel.setName(styleCardBean.getTitle());
        switchFragment(R.id.view_content, ChannelFragmentFactory.createChannelFragment(this, channel));
    }

    private void onLeftBtnClick(View v) {
        finish();
    }
}
