/*
 * Binds an activity card whose content items are grouped into pages of three inside a ViewPager2,
 * with a circle indicator when there is more than one page. The binder registers on the default
 * EventBus in its constructor, and busRegistration re-registers or unregisters it as the last
 * bound pager enters or leaves a window. Each HomeActivityViewPagerEvent moves that pager one page
 * forward and wraps to the first page, but only while the pager is idle, which pageChangeCallback
 * tracks in isScrolled. Tapping the card posts a ChangeChannelNameEvent.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;
import com.dravator.basic.dao.model.events.HomeActivityViewPagerEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.ChannelPagerAdapter;
import app.adapter.NewsListAdapter;
import app.ui.list.BaseItemBinder;
import app.util.DensityUtils;
import app.util2.MagicIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * A carousel of activity items. It registers on the EventBus when constructed, and again whenever
 * its pager returns to a window, so that HomeActivityViewPagerEvent can advance the pager.
 */
public class NewsActivityHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    private int horizontalMargin;

    /**
     * The pager from the most recent bind. Bus events and attach callbacks act only on this pager,
     * and other pagers are ignored.
     */
    private ViewPager2 childChannelViewPager2;
    /**
     * True while the pager is idle. Automatic advances are skipped while the user is dragging or
     * the pager is settling.
     */
    private boolean isScrolled = true;

    /**
     * Sets isScrolled from the scroll state: true only in SCROLL_STATE_IDLE, and false when
     * dragging or settling.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                isScrolled = true;
            } else {
                isScrolled = false;
            }
        }
    };

    /**
     * Keeps the binder on the EventBus only while its pager is in a window, so a list that leaves
     * the screen is not held by the bus; a pager shown again registers it again.
     */
    private final View.OnAttachStateChangeListener busRegistration = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // The isRegistered check stops a second register call when the constructor or an
            // earlier attach has already registered this binder.
            if (v == childChannelViewPager2 && !EventBus.getDefault().isRegistered(NewsActivityHolder.this)) {
                EventBus.getDefault().register(NewsActivityHolder.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (v == childChannelViewPager2) {
                EventBus.getDefault().unregister(NewsActivityHolder.this);
            }
        }
    };

    /**
     * Registration starts here, before any view is attached. It continues until the current pager
     * detaches.
     */
    public NewsActivityHolder(NewsListAdapter adapter) {
        super(adapter);
        EventBus.getDefault().register(this);
    }

    /**
     * Splits the items into consecutive pages of three and keeps the order. For example, 7 items
     * become pages of 3, 3 and 1. An empty list gives no pages.
     */
    private List<List<NewsItemBean>> getChannelList(List<NewsItemBean> list) {
        List<List<NewsItemBean>> newList = new ArrayList<>();
        List<NewsItemBean> channelBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i % 3 == 0) {
                channelBeans = new ArrayList<>();
                newList.add(channelBeans);
            }
            channelBeans.add(list.get(i));
        }
        return newList;
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Unlike other card rows, this one always uses card styling. The layout must contain
        // rl_item_root, because the view is used without a null check.
        View rootView = holder.getViewOrNull(R.id.rl_item_root);
        rootView.setBackgroundResource(R.drawable.shape_news_list_card);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        if (horizontalMargin == 0) {
            horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
        }
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        rootView.setLayoutParams(layoutParams);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentChangeEvent(HomeActivityViewPagerEvent event) {
        // While the pager is being dragged or settling, an incoming event does nothing.
        if (!isScrolled) {
            return;
        }
        if (childChannelViewPager2 != null) {
            RecyclerView.Adapter adapter = childChannelViewPager2.getAdapter();
            if (adapter != null) {
                int nextPosition;
                // From the last page it wraps around. With 3 pages, current item 2 goes to 0, and
                // current item 1 goes to 2.
                if (adapter.getItemCount() - 1 == childChannelViewPager2.getCurrentItem()) {
                    nextPosition = 0;
                } else {
                    nextPosition = childChannelViewPager2.getCurrentItem() + 1;
                }
                childChannelViewPager2.setCurrentItem(nextPosition);
            }
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        setCardList(holder);

        childChannelViewPager2 = (ViewPager2) holder.findView(R.id.viewPager2_channel);
        // Removing the listener before adding it keeps one copy on a recycled pager, so each
        // attach or detach acts on the bus once.
        childChannelViewPager2.removeOnAttachStateChangeListener(busRegistration);
        childChannelViewPager2.addOnAttachStateChangeListener(busRegistration);
        childChannelViewPager2.setOffscreenPageLimit(10);

        MagicIndicator indicator = (MagicIndicator) holder.findView(R.id.indicator);

        StyleCardBean styleCardBean = item.getStyleCardBean();
        List<NewsItemBean> contentList = styleCardBean != null ? styleCardBean.getContentList() : null;

        if (contentList != null) {
            childChannelViewPager2.setVisibility(View.VISIBLE);
            List<List<NewsItemBean>> channelList1 = getChannelList(contentList);
            // The adapter and indicator are built only on the first bind of this pager to this item.
            if (childChannelViewPager2.getAdapter() == null
                    || childChannelViewPager2.getTag(R.id.viewPager2_channel) != item) {
                // The item is stored as a tag and compared by identity. A rebind with the same
                // item object keeps the existing adapter, indicator and current page.
                childChannelViewPager2.setTag(R.id.viewPager2_channel, item);
                ChannelPagerAdapter channelPagerAdapter = new ChannelPagerAdapter(channelList1);
                childChannelViewPager2.setAdapter(channelPagerAdapter);

                // The indicator is set up only for more than one page, that is, more than 3 items,
                // and hidden otherwise.
                if (channelList1.size() > 1) {
                    indicator.setVisibility(View.VISIBLE);
                    CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
                    circleNavigator.setCircleCount(channelList1.size());
                    circleNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 2.0F));
                    circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorRes());
                    circleNavigator.setUnSelectColor(Color.parseColor("#FFDEDEDE"));
                    indicator.setNavigator(circleNavigator);
                    MagicIndicatorBinder.bindViewPager2(indicator, childChannelViewPager2);
                } else {
                    indicator.setVisibility(View.GONE);
                }
            }
            // The unregister-then-register pair keeps a single page callback on the pager across
            // rebinds.
            childChannelViewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
            childChannelViewPager2.registerOnPageChangeCallback(pageChangeCallback);

        } else {
            childChannelViewPager2.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }


        holder.findView(R.id.rl_activity).setOnClickListener(v -> {
            // Content type 8001 sends the "huodong" channel name, and any other type sends
            // "zhuanti2".
            String type = (8001 == item.getContentType())
                    ? "huodong"
                    : "zhuanti2";
            EventBus.getDefault().post(new ChangeChannelNameEvent(type));
        });

    }


}
