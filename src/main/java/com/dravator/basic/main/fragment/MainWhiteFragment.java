/*
 * Gives the main page a header that starts transparent with white text over a carousel and turns
 * opaque as the content scrolls. ScrollAlphaEvent values are stored in scrollAlpha and applied
 * only while the current page is whitePageIndex. applyScrollAlpha then sets the bar alpha, channel
 * title colours, search style, icon tint and status bar mode together. The page listener switches
 * between that state and the dark state on every page change. Carousel events either recolour
 * carouselBg or, with the Integer.MAX_VALUE marker, toggle noWhiteState and rebuild the navigator.
 * Festive mode or the special edition turns most of this off, through applyMagicBg or an
 * isWhiteEnabled early return.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import app.advert.AppConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import app.util.Logger;
import app.util.ThemeManager;
import app.util.ResourceUtils;

import app.util2.CarouselColorDispatcher;
import app.util2.StatusBarUtil;

/**
 * 主页(白色样式)<br/>
 */
public class MainWhiteFragment extends MainFragment {
    /**
     * Background view behind the title bar; carousel colour events paint it, and it is hidden on
     * the full-screen short-video channel.
     */
    @BindView(R2.id.title_bar_bg)
    public View carouselBg;

    /**
     * Title views indexed by channel position. The list is created in refreshIndicator and stays
     * null before that.
     */
    public List<Main2ChannelTitleView> magicIndicatorViews;
    /**
     * Page that gets the transparent header; -1 until setCurrentPageSafe records the initial page.
     */
    public int whitePageIndex = -1;
    /**
     * True once scroll alpha has reached 0.5 or more, meaning the header has turned opaque.
     */
    public boolean whiteState;
    /**
     * Set from carousel events; while true, scroll alpha is ignored and the header stays dark.
     */
    public boolean noWhiteState;
    /**
     * Set by applyMagicBg; once true, updateTitleState always chooses the white branch and
     * shouldUseWhiteText returns true while white mode is enabled.
     */
    public boolean titleBgFixed;
    /**
     * Current bar background alpha between 0 and 1, written only by setTitleBarAlpha and the two
     * forced values below.
     */
    public float titleAlpha = 0;
    /**
     * Last alpha received from ScrollAlphaEvent, kept so returning to the white page restores the
     * same header state.
     */
    public float scrollAlpha = 0;

    @Override
    public void onTitleViewCreated(Main2ChannelTitleView titleView, int i) {
        super.onTitleViewCreated(titleView, i);
        // Titles fade from white start colours to theme end colours; the end colours are grey and
        // light grey in dark mode, otherwise the channel-nav default colour and the theme colour.
        if (!isWhiteEnabled()) return;
        int defaultStarColor = ContextCompat.getColor(context, R.color.white_p60);
        int defaultEndColor = ContextCompat.getColor(context, R.color.white);
        titleView.setNormalStartColor(defaultStarColor);
        titleView.setSelectedStartColor(defaultEndColor);

        int normalEndColor = ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_99) :
                ResourceUtils.parseHexColor(appTheme.getStyle().getChannelNav().getDefaultColor());
        int selectedEndColor = ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_dd) : AppThemeInstance.getInstance().getThemeColorRes();
        titleView.setNormalEndColor(normalEndColor);
        titleView.setSelectedEndColor(selectedEndColor);

        // Replaces the entry at position i when one exists and is non-null, otherwise appends;
        // magicIndicatorViews must already be created by refreshIndicator.
        if (magicIndicatorViews.size() >= i + 1 && magicIndicatorViews.get(i) != null) {
            magicIndicatorViews.set(i, titleView);
        } else {
            magicIndicatorViews.add(titleView);
        }
    }

    @Override
    public void setCurrentPageSafe(int initPage) {
        // The first page shown is treated as the white page for the rest of the fragment's life.
        whitePageIndex = initPage;
        super.setCurrentPageSafe(initPage);
    }

    @Override
    public void exitFullscreenLayout() {
        super.exitFullscreenLayout();
        if (!isWhiteEnabled()) return;
        // Builds a fresh navigator so the titles are created again with the current colours.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(commonNavigator);
        // Posted so the new navigator has been laid out before its selection and scroll position
        // are synced to the pager's current item.
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                commonNavigator.onPageSelected(viewPager.getCurrentItem());
                commonNavigator.onPageScrolled(viewPager.getCurrentItem(), 0, 0);
            }
        });
    }

    public void updateTitleState(boolean isWhite) {
        // && binds tighter than ||, so titleBgFixed alone forces the white branch; for example
        // isWhite=true with whiteState=false and noWhiteState=false also takes it.
        if (isWhite && !whiteState && !noWhiteState || titleBgFixed) {
            // Returns early when already at the target alpha, which also skips the status bar
            // update below.
            if (titleAlpha == 0) return;
            applyWhiteTheme();
        } else {
            if (titleAlpha == 1) return;
            applyDarkTheme();
        }
        // Status icons become light only when the bar ended up fully transparent.
        setStatusMode(titleAlpha == 0);
    }

    public void updateChannelTitles(float alpha) {
        if (magicIndicatorViews == null) return;
        for (Main2ChannelTitleView titleView : magicIndicatorViews) {
            // Forwards the scroll alpha to each channel title view.
            titleView.h(alpha);
        }
    }

    public boolean isWhiteEnabled() {
        return AppConfig.isNotSpecialEdition();
    }

    public void applyScrollAlpha(float alpha) {
        if (!isWhiteEnabled()) return;
        if (noWhiteState) return;
        if (AppThemeInstance.getInstance().isFestiveMode()) return;
        // Example: alpha 0.3 gives isWhite=true, so the search box and status icons stay white and
        // whiteState becomes false; alpha 0.7 gives dark styling and whiteState=true.
        setTitleBarAlpha(alpha);
        updateChannelTitles(alpha);
        // 图标颜色变换
        boolean isWhite = alpha < 0.5;
        applySearchStyle(isWhite);
        applyIconTint(alpha);
        setStatusMode(isWhite);
        whiteState = !isWhite;
    }

    /**
     * Empty hook; subclasses recolour their own header icons here.
     */
    public void applyIconTint(float alpha) {

    }

    public void applySearchStyle(boolean white) {
    }

    /**
     * Calls i() on every title view when leaving the white page.
     */
    public void resetChannelTitles() {
        if (magicIndicatorViews == null) return;
        for (Main2ChannelTitleView titleView : magicIndicatorViews) {
            titleView.i();
        }
    }

    @Override
    public void selectPageWithNavigator(int position) {
        super.selectPageWithNavigator(position);
        // Programmatic selection goes through the same listener as a swipe, so the header state is
        // updated either way.
        whitePageChangeListener.onPageSelected(position);
    }

    public void setTitleBarAlpha(float alpha) {
        titleAlpha = alpha;
        // The float alpha (0 to 1) replaces only the alpha channel of the bar colour.
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e), alpha));
    }

    public final void applyMagicBg() {
        // Gives the header fixed festive backgrounds instead of the scroll-driven transparency.
        customTitleBar.constrainLayout.setBackgroundResource(R.drawable.status_bar_bg);
        customTitleBar.llTabContent.setBackgroundResource(R.drawable.home_magic_bg);
        titleBgFixed = true;
    }

    public void applyDarkTheme() {
        setTitleBarAlpha(1f);
    }

    public void applyWhiteTheme() {
        setTitleBarAlpha(0);
    }

    @Override
    public void initExtraViews() {
        super.initExtraViews();
        // Festive mode uses the fixed background and registers no carousel listener; the special
        // edition registers nothing.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            applyMagicBg();
        } else {
            if (!isWhiteEnabled()) return;
            CarouselColorDispatcher.replaceListener(carouselColorStateEvent -> {
                if (carouselColorStateEvent != null && customTitleBar != null) {
                    // Integer.MAX_VALUE marks a state change rather than a colour; only an actual
                    // change of noWhiteState triggers the rebuild.
                    if (carouselColorStateEvent.getCarouselColor() == Integer.MAX_VALUE) {
                        if (noWhiteState != carouselColorStateEvent.isNoWhiteState()) {
                            noWhiteState = carouselColorStateEvent.isNoWhiteState();
                            // Sets an alpha that is neither 0 nor 1 so neither early return in
                            // updateTitleState can skip the update.
                            titleAlpha = 0.1f;
                            updateTitleState(false);
                            exitFullscreenLayout();
                        }
                    } else {
                        carouselBg.setBackgroundColor(carouselColorStateEvent.getCarouselColor());
                    }
                }
                // The listener returns null.
                return null;
            });
        }
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // Added after the superclass setup, so the page-change handling below runs on every page
        // change.
        viewPager.addOnPageChangeListener(whitePageChangeListener);
    }

    @Override
    public boolean shouldUseWhiteText() {
        if (!isWhiteEnabled()) {
            return super.shouldUseWhiteText();
        }
        // With white mode enabled, white text is also used on the white page while the header is
        // neither opaque nor blocked, or whenever the festive background is fixed.
        return super.shouldUseWhiteText() ||
                viewPager.getCurrentItem() == whitePageIndex && !whiteState && !noWhiteState
                || titleBgFixed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollAlphaEvent event) {
        // Returns when any input is missing; channels must also have an entry for the current
        // item.
        if (event == null || channels == null || viewPager == null) return;
        if (!isWhiteEnabled()) return;
        ChannelBean channelBean = channels.get(viewPager.getCurrentItem());
        if (channelBean == null) return;
        // The alpha is stored on every page, but applied only while the white page is showing.
        scrollAlpha = event.getAlpha();
        Logger.info("white-alpha: " + scrollAlpha);
        if (viewPager.getCurrentItem() == whitePageIndex) {
            applyScrollAlpha(scrollAlpha);
        }
    }

    public final ViewPager.OnPageChangeListener whitePageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (!isWhiteEnabled()) return;
            // Looks up channels at the selected position and reads its alias, so channels must
            // hold an entry there.
            ChannelBean channelBean = channels.get(position);
            if (TextUtils.equals(channelBean.getAlias(), "smallvideo_fullscreen")) {
                // Sets titleAlpha to 0.01 so that a later updateTitleState call, in either
                // direction, is not skipped by its 0 or 1 early return.
                titleAlpha = 0.01f;
                carouselBg.setVisibility(View.INVISIBLE);
            } else {
                carouselBg.setVisibility(View.VISIBLE);
                updateTitleState(position == whitePageIndex);
                if (position == whitePageIndex) {
                    // Coming back to the white page restores the header from the last stored
                    // scroll alpha.
                    applyScrollAlpha(scrollAlpha);
                } else {
                    resetChannelTitles();
                }
            }
        }


    };

    @Override
    public void refreshIndicator() {
        super.refreshIndicator();
        // Creates the list only once, so title views recorded earlier are kept across indicator
        // refreshes.
        if (magicIndicatorViews == null) {
            magicIndicatorViews = new ArrayList<>();
        }
    }

    public void setStatusMode(boolean isWhite) {
        if (activity == null) return;
        // A white header needs light status bar icons, so dark icons are turned off.
        if (isWhite) {
            StatusBarUtil.disableDarkStatusBarIcons(activity);
        } else {
            StatusBarUtil.enableDarkStatusBarIcons(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_white;
    }

    @Override
    public IPagerIndicator createIndicator() {
        // The white layout draws no indicator line by default; subclasses may supply one.
        return null;
    }

}
