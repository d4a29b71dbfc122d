/*
 * Shows a channel-header row as pages of up to ten channels in a ViewPager2, with a circle
 * indicator under it. bindData splits the channels into pages and then creates or refreshes the
 * ChannelPagerAdapter3. The indicator is shown and bound to the pager only when there is more than
 * one page. When the app theme uses list style 2, setCardList also gives the row a card background
 * and side margins.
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
import app.adapter.ChannelPagerAdapter3;
import app.ui.list.BaseItemBinder;
import app.util.DensityUtils;
import app.util2.MagicIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, cached after the first lookup. A value of 0 means it has not
     * been read yet.
     */
    private int horizontalMargin;

    public MiddleNavHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Splits the list into consecutive pages of ten and keeps the order. For example, 23 channels
     * become pages of 10, 10 and 3. An empty list gives no pages.
     */
    private List<List<ChannelBean>> getChannelList(List<ChannelBean> list) {
        List<List<ChannelBean>> newList = new ArrayList<>();
        List<ChannelBean> channelBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every tenth index starts a new page and adds it to the result. The list created
            // before the loop is never added.
            if (i % 10 == 0) {
                channelBeans = new ArrayList<>();
                newList.add(channelBeans);
            }
            channelBeans.add(list.get(i));
        }
        return newList;
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Card styling applies only when the list style is 2. Otherwise the row keeps its layout
        // defaults. A layout without rl_item_root is left as it is.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rootView = holder.getViewOrNull(R.id.rl_item_root);
            if (rootView == null) {
                return;
            }
            rootView.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            // The margin is read from resources once and then reused for every later bind.
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            rootView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {

        setCardList(holder);

        List<ChannelBean> itemData = (List<ChannelBean>) item.getItemData();
        ViewPager2 findView = (ViewPager2) holder.findView(R.id.viewPager2_channel);
        findView.setOffscreenPageLimit(5);
        MagicIndicator indicator = (MagicIndicator) holder.findView(R.id.indicator);

        // Paging is recomputed on every bind, so the pager always matches the current item's
        // channels.
        List<List<ChannelBean>> channelList = getChannelList(itemData);
        // A recycled pager keeps its ChannelPagerAdapter3 and only gets the new pages through
        // setList.
        if (findView.getAdapter() == null) {
            findView.setAdapter(new ChannelPagerAdapter3(channelList));
        } else {
            ((ChannelPagerAdapter3) findView.getAdapter()).setList(channelList);
        }
        findView.setVisibility(View.VISIBLE);

        // With zero or one page there is nothing to switch between, so the indicator is hidden.
        // Otherwise a fresh CircleNavigator gets one circle per page, for example 3 circles for 23
        // channels.
        if (channelList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
            circleNavigator.setCircleCount(channelList.size());
            circleNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 2.0F));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorRes());
            circleNavigator.setUnSelectColor(Color.parseColor("#FFDEDEDE"));
            indicator.setNavigator(circleNavigator);
            MagicIndicatorBinder.bindViewPager2(indicator, findView);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }


}
