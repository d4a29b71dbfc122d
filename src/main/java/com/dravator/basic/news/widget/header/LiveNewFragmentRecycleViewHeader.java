/*
 * A header view for a live-news list. It shows a playback title, a carousel of upcoming lives, a
 * carousel of lives in progress, a horizontal recommended list and a slow-live list. The
 * constructor reads the theme colour, inflates the layout into this view and calls initViews,
 * which finds the views, tints icons and text and wires the click handlers. Each call to
 * setNewsLiveMergeData stores the lists and totals from the merged result, then calls
 * refreshSections to rebuild the adapters and set visibility, then calls bindManLive for the
 * slow-live block. Carousel item taps come back through onItemClick, list item taps come through
 * adapter listeners, and the count labels open list screens through ChannelNavigator with Bundles.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import app.advert.SiteConfig;

import java.util.ArrayList;
import java.util.List;

import app.live.adapter.LiveOnAdapter;
import live.LivePreviewAdapter;
import live.LiveRecommendAdapter;
import app.live.adapter.LiveSlowNewAdapter;

import app.util.AppUtils;
import app.util.ResourceUtils;

import app.util2.ChannelNavigator;

import decoration.HorizontalSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LiveNewFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener<LiveNewBean> {
    public LiveSlowNewAdapter manLiveAdapter;
    public View manLiveLayout;
    public View dividerView;
    public TextView manLiveCount;
    public ChannelBean channel;
    public RecyclerView manLiveRecycler;
    /**
     * Total reported by the result, shown in the count label. It can be larger than the number of
     * items the carousel shows.
     */
    public int liveOnTotal;
    public int livePreviewTotal;
    /**
     * Kept between calls. setNewsLiveMergeData overwrites this only when the preview result is
     * non-null, so a later result without one leaves the earlier list in place, and that list is
     * shown again. The same applies to liveOnList and recommendList.
     */
    public List<LiveNewBean> livePreviewList;
    public CarouselView3 livePreviewCarousel;
    public TextView livePreviewCount;
    public ConstraintLayout livePreviewLayout;
    public List<LiveNewBean> liveOnList;
    public CarouselView3 liveOnCarousel;
    public TextView liveOnCount;
    public ConstraintLayout liveOnLayout;
    /**
     * Recomputed on every setNewsLiveMergeData call, unlike the list fields. A null or empty
     * playback list clears it.
     */
    public boolean hasPlayback;
    public TextView playbackTitle;
    public List<LiveNewBean> recommendList;
    public RecyclerView recommendRecycler;
    public ConstraintLayout recommendLayout;
    /**
     * Colour int from the theme instance. It is read once in the constructor and used for tinting
     * and for the gradient background.
     */
    public int themeColor;
    public View themeBackground;

    public LiveNewFragmentRecycleViewHeader(Context context, ChannelBean channel) {
        super(context);
        this.channel = channel;
        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        View.inflate(context, R.layout.layout_live_new_preview_banner, this);
        initViews();
    }


    private void onPreviewImageClick(View v) {
        openPreviewActivity();
    }

    private void onLivePreviewImageClick(View v) {
        openPreviewActivity();
    }

    private void onPreviewCountClick(View v) {
        openPreviewActivity();
    }

    /**
     * Passes the whole stored in-progress list, not only the first five shown in the carousel,
     * together with the current channel.
     */
    private void openOnListActivity(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<LiveNewBean>) liveOnList);
        ChannelNavigator.navigateWithBundle("/news/activity/LiveNewOnListActivity", bundle);
    }

    /**
     * Reads the item from manLiveAdapter directly. This is the same adapter that delivers the
     * click, since it is the only one this listener is registered on. Unlike the other item
     * handlers, this one does not copy the channel id or name onto the bean.
     */
    private void onManLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveNewBean contentData = manLiveAdapter.getData().get(position);
        ChannelNavigator.openLiveNews(getContext(), contentData);
    }

    /**
     * Static, and ignores the clicked view. It always opens the same slow-live route.
     */
    public static void openSlowLiveActivity(View v) {
        ChannelNavigator.navigate("/news/activity/LiveSlowNewActivity");
    }

    /**
     * Writes the current channel's id and name onto the tapped bean before navigating, which
     * changes the item held in recommendList. A null channel skips the stamping.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveNewBean contentData = (LiveNewBean) adapter.getItem(position);
        if (channel != null) {
            contentData.setChannelId(channel.getId());
            contentData.setChannelName(channel.getName());
        }
        ChannelNavigator.openLiveNews(getContext(), contentData);
    }

    /**
     * 初始化布局
     */
    public final void initViews() {
        // These lookups work only because the constructor has already inflated the layout into
        // this view.
        ImageView liveIcon = findViewById(R.id.iv_live);
        ImageView previewImage = findViewById(R.id.iv_preview);
        livePreviewLayout = findViewById(R.id.cl_live_preview);
        liveOnLayout = findViewById(R.id.cl_on_live);
        recommendLayout = findViewById(R.id.cl_recommend);
        livePreviewCount = findViewById(R.id.tv_live_preview_count);
        liveOnCount = findViewById(R.id.tv_on_live_count);
        livePreviewCarousel = findViewById(R.id.cv_live_preview);
        liveOnCarousel = findViewById(R.id.cv_on_live);
        recommendRecycler = findViewById(R.id.rl_recommend);
        themeBackground = findViewById(R.id.v_theme_bg);
        playbackTitle = findViewById(R.id.tv_live_playback_title);
        manLiveLayout = findViewById(R.id.ll_man_live);
        manLiveCount = findViewById(R.id.tv_man_live_count);
        manLiveRecycler = findViewById(R.id.man_live_recycler);
        dividerView = findViewById(R.id.view_divider);

        liveIcon.setOnClickListener(v -> onPreviewImageClick(v));
        previewImage.setOnClickListener(v -> onLivePreviewImageClick(v));
        livePreviewCount.setOnClickListener(v -> onPreviewCountClick(v));
        liveOnCount.setOnClickListener(v -> openOnListActivity(v));

        // The drawable variable is reused for four resources. SRC_ATOP keeps each icon's shape and
        // alpha but fills it with themeColor. If a resource returns null, tinting is skipped and
        // the label keeps no compound drawable.
        Drawable drawable;
        drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_playback_blue);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            playbackTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        TextView onLiveState = findViewById(R.id.tv_on_live_state);
        drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_on_live);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_on_live_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            liveOnCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        liveOnCount.setTextColor(themeColor);

        drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_live_preview_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            livePreviewCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        livePreviewCount.setTextColor(themeColor);

        ((ImageView) findViewById(R.id.iv_on_live_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_live_playback_title_bg)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_preview)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_man_live_bg)).setColorFilter(themeColor);

        // Created here but attached to manLiveRecycler only in bindManLive, so the list stays
        // empty until slow-live data arrives.
        manLiveAdapter = new LiveSlowNewAdapter();
        manLiveAdapter.setOnItemClickListener((adapter, view, i) -> onManLiveItemClick(adapter, view, i));

        manLiveCount.setTextColor(themeColor);
        manLiveCount.setOnClickListener(v -> openSlowLiveActivity(v));
    }

    /**
     * Registered on both carousel adapters in refreshSections, so preview and in-progress taps
     * both end here. Like the recommend handler, it writes the channel id and name onto the bean
     * before opening it.
     */
    @Override
    public void onItemClick(LiveNewBean contentData, int position) {
        if (channel != null) {
            contentData.setChannelId(channel.getId());
            contentData.setChannelName(channel.getName());
        }
        ChannelNavigator.openLiveNews(getContext(), contentData);
    }

    /**
     * A null result or an empty list hides both the slow-live block and the divider. A non-null
     * result is expected to return a non-null list. The count text uses the result's total, and
     * the adapter is attached again and given the new list on each call.
     */
    public final void bindManLive(NewsContentResult2 data) {
        if (data == null || data.getList().size() <= 0) {
            manLiveLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            return;
        }
        dividerView.setVisibility(View.VISIBLE);
        manLiveLayout.setVisibility(View.VISIBLE);
        manLiveCount.setText(String.format(AppUtils.getStringById(R.string.live_count), data.getTotal()));
        manLiveRecycler.setAdapter(manLiveAdapter);
        manLiveAdapter.setList(data.getList());
    }

    /**
     * data must be non-null. refreshSections runs before bindManLive, and both read state set in
     * the lines above.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData2 data) {
        NewsContentResult2 previewListBean = data.getLivePreviewListResult();
        NewsContentResult2 onListBean = data.getLiveOnListResult();
        NewsContentResult2 playbackBean = data.getLivePlaybackResult();
        NewsContentResult2 recommendBean = data.getLiveRecommendResult();
        NewsContentResult2 manLiveBeanNode = data.getSlowLiveResult();
        if (previewListBean != null) {
            livePreviewList = previewListBean.getList();
            livePreviewTotal = previewListBean.getTotal();
        }
        if (onListBean != null) {
            liveOnList = onListBean.getList();
            liveOnTotal = onListBean.getTotal();
        }
        if (recommendBean != null) {
            recommendList = recommendBean.getList();
        }

        hasPlayback = playbackBean != null && playbackBean.getList() != null && !playbackBean.getList().isEmpty();

        refreshSections();
        bindManLive(manLiveBeanNode);
    }

    public final void refreshSections() {
        if (hasPlayback) {
            playbackTitle.setVisibility(View.VISIBLE);
        } else {
            playbackTitle.setVisibility(View.GONE);
        }

        if (livePreviewList != null && !livePreviewList.isEmpty()) {
            livePreviewCount.setText(String.format(AppUtils.getStringById(R.string.live_count), livePreviewTotal));
            livePreviewLayout.setVisibility(VISIBLE);

            // Paints a top-to-bottom gradient from themeColor to the same colour at zero alpha,
            // only when the site enables gradients and festive mode is off. Otherwise the
            // background is left as it was.
            if (SiteConfig.isThemeGradientEnabled() && !AppThemeInstance.getInstance().isFestiveMode()) {
                themeBackground.setBackground(ResourceUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.0F)));
            }

            // Shows at most five items. For example, 8 items give subList(0, 5) and 3 items give
            // subList(0, 3). The sublist is a view of livePreviewList. Infinite scrolling depends
            // on the full list size, so any list with more than one item loops.
            LivePreviewAdapter livePreviewAdapter = new LivePreviewAdapter(livePreviewList.subList(0, livePreviewList.size() > 5 ? 5 : livePreviewList.size()));
            livePreviewAdapter.setOnItemClickListener(this);
            livePreviewCarousel.setPages(livePreviewAdapter);
            livePreviewCarousel.setInfinite(livePreviewList.size() > 1);
        } else {
            livePreviewLayout.setVisibility(GONE);
        }


        // Uses the same five-item cap as the preview carousel. With exactly one item, looping and
        // the page indicators are turned off; with two or more, both are on.
        if (liveOnList != null && !liveOnList.isEmpty()) {
            liveOnCount.setText(String.format(AppUtils.getStringById(R.string.live_count), liveOnTotal));
            liveOnLayout.setVisibility(VISIBLE);
            LiveOnAdapter liveOnAdapter = new LiveOnAdapter(this.liveOnList.subList(0, Math.min(5, liveOnList.size())));
            liveOnAdapter.setOnItemClickListener(this);
            liveOnCarousel.setPages(liveOnAdapter);
            if (liveOnList.size() == 1) {
                liveOnCarousel.setInfinite(false);
                liveOnCarousel.setIndicatorsVisibility(View.GONE);
            } else {
                liveOnCarousel.setInfinite(true);
                liveOnCarousel.setIndicatorsVisibility(View.VISIBLE);
            }
        } else {
            liveOnLayout.setVisibility(View.GONE);
        }

        // No item cap here. refreshSections can run many times on the same recycler, so the
        // spacing decoration is added only when none exists; adding it on every call would stack
        // the spacing.
        if (recommendList != null && !recommendList.isEmpty()) {
            recommendLayout.setVisibility(VISIBLE);
            LiveRecommendAdapter liveRecommendAdapter = new LiveRecommendAdapter(recommendList);
            liveRecommendAdapter.setOnItemClickListener((adapter, v, i) -> onRecommendItemClick(adapter, v, i));
            recommendRecycler.setAdapter(liveRecommendAdapter);
            if (recommendRecycler.getItemDecorationCount() == 0) {
                recommendRecycler.addItemDecoration(new HorizontalSpacingDecoration(getContext()));
            }
        } else {
            recommendLayout.setVisibility(GONE);
        }
    }

    /**
     * Sends the full stored preview list, which may hold more than the five shown. A null list is
     * put into the bundle as-is.
     */
    public final void openPreviewActivity() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<LiveNewBean>) livePreviewList);
        ChannelNavigator.navigateWithBundle("/news/activity/LiveNewPreviewActivity", bundle);
    }


}
