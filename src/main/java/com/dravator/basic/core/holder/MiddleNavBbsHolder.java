/*
 * Binds a community-channel row. The channels are split into pages of up to ten, and each page is
 * shown in a ViewPager2. A circle indicator appears only when there is more than one page. With no
 * channels, both the pager and the indicator are hidden. In card list style, the row root also
 * gets a card background and side margins first.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.CommunityChannelPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.BaseItemBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.DensityUtils;

import app.util2.MagicIndicatorBinder;

public class MiddleNavBbsHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Caches the card side margin in pixels. The value 0 means it has not been read yet.
     */
    private int horizontalMargin;

    public MiddleNavBbsHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    // splits the channels into pages of 10
    private List<List<CommunityChannelBean>> getChannelList(List<CommunityChannelBean> data) {
        // For example, 23 channels give pages of 10, 10 and 3. An empty input gives an empty list.
        List<List<CommunityChannelBean>> newList = new ArrayList<>();
        List<CommunityChannelBean> currentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // A new page starts at indexes 0, 10, 20 and so on, and later items are added to it.
            if (i % 10 == 0) {
                currentList = new ArrayList<>();
                newList.add(currentList);
            }
            currentList.add(data.get(i));
        }
        return newList;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        setCardList(holder);
        List<CommunityChannelBean> bbsChannelList = (List<CommunityChannelBean>) item.getItemData();
        ViewPager2 viewPager2 = holder.findView(R.id.viewPager2_channel);
        // ViewPager2 keeps up to five pages on each side of the current one.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator magicIndicator = holder.findView(R.id.indicator);
        // With no channels the pager and indicator are hidden and the method returns.
        if (bbsChannelList == null || bbsChannelList.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
            return;
        }
        viewPager2.setVisibility(View.VISIBLE);
        List<List<CommunityChannelBean>> listList = getChannelList(bbsChannelList);
        // A new pager adapter is created on each bind, so the pages always match the current
        // channel list.
        viewPager2.setAdapter(new CommunityChannelPagerAdapter(listList));
        // The indicator is shown only for more than one page. With a single page it is hidden.
        if (listList.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
            // There is one circle per page, each with a 4dp radius. The selected circle uses the
            // theme colour, and unselected circles use a fixed light grey.
            circleNavigator.setCircleCount(listList.size());
            circleNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 4));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorRes());
            circleNavigator.setUnSelectColor(Color.parseColor("#FFDEDEDE"));
            magicIndicator.setNavigator(circleNavigator);
            // Links the indicator to the pager so the selected circle follows page changes.
            MagicIndicatorBinder.bindViewPager2(magicIndicator, viewPager2);
        } else {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Only list style 2 changes the row. Other styles leave the root as it is.
        boolean isCardStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        if (isCardStyle) {
            View itemRoot = holder.getViewOrNull(R.id.rl_item_root);
            // Layouts without rl_item_root are skipped.
            if (itemRoot == null) {
                return;
            }
            itemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
            itemRoot.setLayoutParams(layoutParams);
        }

    }
}
