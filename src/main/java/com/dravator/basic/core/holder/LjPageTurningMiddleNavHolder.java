/*
 * Binds a channel-header row that pages channel entries six at a time in a ViewPager2 and adds a
 * dot indicator when there is more than one page. bindData applies the card list style, splits the
 * channel list with getChannelList, picks a pager adapter by header type and then binds a
 * CircleNavigator to the pager. setCardList keeps the horizontal card margin in a field that is
 * read from resources on first use.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.ChannelPagerAdapter2;
import app.adapter.SqChannelPagerAdapter;
import app.adapter.ChildChannelPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.BaseItemBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.DensityUtils;

import app.util2.MagicIndicatorBinder;

public class LjPageTurningMiddleNavHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Card margin in pixels; 0 means it has not been read yet, so resources are read once per
     * binder.
     */
    private int horizontalMargin;
    public LjPageTurningMiddleNavHolder(ChannelHeaderAdapter headerAdapter) {
        super(headerAdapter);
    }
    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {

        setCardList(holder);

        List<ChannelBean> listChannels = (List<ChannelBean>) data.getItemData();
        ViewPager2 viewpagerChannel = holder.findView(R.id.viewPager2_channel);
        // Keeps up to five pages on each side alive, so swiping across several pages doesn't
        // recreate them.
        viewpagerChannel.setOffscreenPageLimit(5);
        MagicIndicator indicator = holder.findView(R.id.indicator);


        // An empty or null list hides the pager and indicator and returns.
        if (listChannels == null || listChannels.isEmpty()){
            viewpagerChannel.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        viewpagerChannel.setVisibility(View.VISIBLE);
        List<List<ChannelBean>> channelsTotal = getChannelList(listChannels);
        // The header type selects the page adapter; any other type leaves whatever adapter the
        // pager already had.
        if (data.getType() == 20016){
            viewpagerChannel.setAdapter(new SqChannelPagerAdapter(channelsTotal));
        }else if (data.getType() == 20014){
            viewpagerChannel.setAdapter(new ChildChannelPagerAdapter(channelsTotal));
        }else if (data.getType() == 20015){
            viewpagerChannel.setAdapter(new ChannelPagerAdapter2(channelsTotal));
        }

        // A single page needs no indicator: 6 channels give one page and the method returns here.
        if (channelsTotal.size() <= 1){
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
        circleNavigator.setCircleCount(channelsTotal.size());
        circleNavigator.setRadius(DensityUtils.dpToPx(holder.getContext(),2));
        circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorRes());
        circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));

        indicator.setNavigator(circleNavigator);
        MagicIndicatorBinder.bindViewPager2(indicator, viewpagerChannel);
    }
    /**
     * A new page starts at every index divisible by 6, so 14 channels give pages of 6, 6 and 2,
     * and the indicator shows 3 dots.
     */
    private List<List<ChannelBean>> getChannelList(List<ChannelBean> channels) {
        List<List<ChannelBean>> channelsTotal = new ArrayList<>();
        List<ChannelBean> channelsCurrent = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            if (i % 6 == 0){
                channelsCurrent = new ArrayList<>();
                channelsTotal.add(channelsCurrent);
            }
            channelsCurrent.add(channels.get(i));
        }
        return channelsTotal;
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Only list style 2 changes the background and margins; a layout without rl_item_root is
        // left unchanged.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rlBg = holder.getViewOrNull(R.id.rl_item_root);
            if (rlBg == null){
                return;
            }
            rlBg.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams itemParams = (ViewGroup.MarginLayoutParams) rlBg.getLayoutParams();
            if (horizontalMargin == 0){
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            // Both side margins are set from the cached value, and the params are reassigned so
            // the view lays out again.
            itemParams.leftMargin = itemParams.rightMargin = horizontalMargin;
            rlBg.setLayoutParams(itemParams);
        }
    }
}
