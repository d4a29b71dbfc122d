package com.dravator.basic.core.widget.carousel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The news carousel at the top of a channel or topic: the items' carousel pictures turn by
 * themselves in a loop, the shown item's title sits at the bottom, and a tap reaches the screen
 * that bound the data when it listens for carousel clicks (com.dravator.carousel.OnItemClickListener).
 * The carousel type of the site picks the indicator: 1 bars, 2 a line, any other dots.
 */
public class CommonCarouselView<T extends NewsItemBean> extends FrameLayout {

    private final Banner<T, BannerImageAdapter<T>> banner;
    private final TextView titleView;
    private final List<T> items = new ArrayList<>();
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public CommonCarouselView(Context context) {
        this(context, null);
    }

    public CommonCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        banner = new Banner<>(context);
        addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x66000000);
        titleView.setSingleLine(true);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding / 2, padding * 6, padding / 2);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        banner.addOnPageChangeListener(new com.youth.banner.listener.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Shows the items from the first; color (a colour value, as the theme's getThemeColorRes gives
     * it) colours the shown page's indicator mark. A host that implements OnItemClickListener gets
     * the taps.
     */
    @SuppressWarnings("unchecked")
    public void bindData(Context host, List<T> data, int carouselType, int color) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        banner.setAdapter(new BannerImageAdapter<T>(items) {
            @Override
            public void onBindView(BannerImageHolder holder, T item, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(holder.imageView).load(item.getCarouselImgUrl()).into(holder.imageView);
            }
        });
        banner.setIndicator(indicatorFor(carouselType));
        if (color != 0) {
            banner.setIndicatorSelectedColor(color);
        }
        banner.setOnBannerListener((item, position) -> {
            if (host instanceof OnItemClickListener) {
                ((OnItemClickListener<T>) host).onItemClick(item, position);
            }
        });
        showTitle(0);
        startLoop();
    }

    public void setCarouselData(Context host, List<T> data, int carouselType, int color) {
        bindData(host, data, carouselType, color);
    }

    public void setData(Context host, List<T> data, int carouselType, int color) {
        bindData(host, data, carouselType, color);
    }

    public void startLoop() {
        if (items.size() > 1) {
            banner.start();
        }
    }

    public void stopLoop() {
        banner.stop();
    }

    /**
     * Page changes of the carousel's pager go to the given callback; a later call replaces the
     * earlier one, so a carousel bound again keeps one listener.
     */
    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (pageChangeCallback != null) {
            banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = callback;
        if (callback != null) {
            banner.getViewPager2().registerOnPageChangeCallback(callback);
        }
    }

    /** Colours the status bar of the screen the carousel is shown in. */
    public void applyStatusColor(int color) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setStatusBarColor(color);
        }
    }

    private Indicator indicatorFor(int carouselType) {
        switch (carouselType) {
            case 1:
                return new RectangleIndicator(getContext());
            case 2:
                return new RoundLinesIndicator(getContext());
            default:
                return new CircleIndicator(getContext());
        }
    }

    private void showTitle(int position) {
        if (position < 0 || position >= items.size()) {
            titleView.setText(null);
            return;
        }
        titleView.setText(items.get(position).getTitle());
    }
}
