/*
 * Shows the items of a flash card as a list under the card's title. parseArguments stores the
 * styleCardBean from the launch bundle, and initWidget reads it for the title, so it relies on
 * parseArguments having run first. initWidget also adds a RecyclerView in code inside viewContent.
 * initData then fills the adapter from the card's content list, or closes the screen when there is
 * no card. A tapped row is passed to ChannelNavigator.openNews. JiaXiuGuiYangHotDetailActivity
 * reuses this screen as it is.
 */
package com.dravator.basic.news.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import java.util.ArrayList;

import app.adapter.NewsListAdapter;
import app.util2.ChannelNavigator;

/**
 * The news flash of a list's flash card ("/news/NewsFlashActivity", extras styleCardBean and
 * contentId): the card's title above the card's items, each opening its own detail.
 */
@Route(path = "/news/NewsFlashActivity")
public class NewsFlashActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public StyleCardBean styleCardBean;
    public String contentId;
    public NewsListAdapter adapter;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            // This is null when the key is absent, and initWidget and initData both allow for
            // that.
            styleCardBean = bundle.getParcelable("styleCardBean");
            contentId = bundle.getString("contentId");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // With no card the title is empty; initData then closes the screen.
        binding.navTitleBar.setTitle(styleCardBean != null ? styleCardBean.getTitle() : "");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        // The list has no layout file: it is built here and fills viewContent, which is cast to
        // ViewGroup.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsListAdapter(this);
        adapter.setOnItemClickListener(this::onNewsItemClick);
        recyclerView.setAdapter(adapter);
        ((ViewGroup) binding.viewContent).addView(recyclerView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A card without its bean has nothing to show: the screen closes.
        if (styleCardBean == null) {
            finish();
            return;
        }
        // A card whose content list is null gets an empty list, so the adapter always receives a
        // list.
        adapter.setDataList(true, styleCardBean.getContentList() != null
                ? styleCardBean.getContentList() : new ArrayList<>());
    }

    private void onNewsItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The position indexes the adapter's current data, which initData filled with the card's
        // items.
        NewsItemBean item = (NewsItemBean) quickAdapter.getData().get(position);
        ChannelNavigator.openNews(this, item);
    }
}
