package com.dravator.basic.news.detail;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.util2.ChannelFragmentFactory;

/**
 * The whole news flash ("/news/NewsFlashMoreActivity", extras styleCardBean and contentId): the
 * card's title above the full list of the channel the card's items come from, shown as that
 * channel would show as a tab.
 */
@Route(path = "/news/NewsFlashMoreActivity")
public class NewsFlashMoreActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public StyleCardBean styleCardBean;
    public String contentId;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            styleCardBean = bundle.getParcelable("styleCardBean");
            contentId = bundle.getString("contentId");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(styleCardBean != null ? styleCardBean.getTitle() : "");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A card without its bean has no channel to show: the screen closes.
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
}
