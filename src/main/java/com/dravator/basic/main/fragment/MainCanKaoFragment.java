/*
 * Styles the home channel fragment's title bar around one channel tab that is found by its alias.
 * While that tab is current, the bar is transparent and the search box, icons and tab titles turn
 * white; on any other tab the bar is opaque and follows the app theme. setChannels finds the tab's
 * index after the base class has applied the channels. Page changes, title clicks and
 * selectPageWithNavigator all go through applyTitleStyle, which uses titleBarAlpha as its state,
 * recolours the cached views, rebuilds the navigator and updates the status-bar icons.
 * bindTitleBar must run before any styling, because it fills the view fields that the styling
 * reads.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.advert.IconUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.AppUtils;
import app.util.ExternalAppLauncher;
import app.util.ResourceUtils;
import app.util.ThemeManager;
import app.util.SpUtils;

import app.util2.StatusBarUtil;

import ui.popup.BitmapHeaderDialog;

/**
 * The route path is the key other code can use to look this fragment up through ARouter.
 */
@Route(path = "/main/MainCanKaoFragment")
public class MainCanKaoFragment extends MainFragment {

    /**
     * Filled by MainCanKaoFragment_ViewBinding from the layout's header image. It starts out
     * GONE-checked in setChannels, which makes it visible the first time channels arrive.
     */
    @BindView(R.id.ck_iv_main_header)
    public ImageView ckHeader;
    // 参考消息tab的索引，未找到则为-1
    public int cankaoIndex = -1;
    // 顶栏背景透明度：0透明，1不透明
    public float titleBarAlpha = 1;
    /**
     * Holds an opaque base colour, set in bindTitleBar. setTitleBarAlpha only swaps its alpha, so
     * the hue stays the same in both states.
     */
    public int titleBarBgColor;
    /**
     * These view references stay null until bindTitleBar assigns them, and applyTitleStyle
     * dereferences them without a null check.
     */
    public ImageView headerClickView;
    public LinearLayout searchBoxLayout;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView addChannelIcon;
    /**
     * Names the icon that IconUtil loads into the header when setChannels first makes it visible.
     */
    public String headerImageName;
    /**
     * The adapter recomputes these colours on each rebuild. When magicIndicator or its tag is
     * null, they keep the previous values.
     */
    public int selectedColor;
    public int normalColor;
    public int indicatorColor;


    private void showGuideOnce() {
        // Shows a snapshot of the header in a dialog and then stores the flag, so bindTitleBar
        // does not schedule the guide again on later launches.
        showCaptureDialog(headerClickView);
        SpUtils.putBoolean(context, "ckxxIsFirst", true);
    }

    @Override
    public void selectPageWithNavigator(int pos) {
        super.selectPageWithNavigator(pos);
        // Restyles after the base class has moved the page. If the style already matches the
        // target tab, applyTitleStyle returns early.
        applyTitleStyle(cankaoIndex == pos);
    }

    public final void refreshNavigator() {
        if (magicIndicator == null) {
            return;
        }
        if (magicIndicator.getNavigator() == null) {
            return;
        }
        // The cast assumes the navigator set on magicIndicator is a CommonNavigator.
        CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
        navigator.post(new Runnable() {
            @Override
            public void run() {
                // Runs on a later pass of the UI thread. The adapter then rebuilds its title views
                // and indicator and reads viewPager.getCurrentItem() at that point, which lets the
                // new colours follow the tab selected by then.
                navigator.notifyDataSetChanged();
            }
        });
    }

    public final void applyTitleStyle(boolean selected) {
        if (selected) {
            // 滑到参考消息：透明顶栏，白色文本
            if (titleBarAlpha == 0) {
                return;
            }
            setTitleBarAlpha(0);
            headerClickView.setColorFilter(0xFFFFFFFF);
            searchBoxLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            addChannelIcon.setColorFilter(0xFFFFFFFF);
        } else {
            // titleBarAlpha starts at 1, so the first call with selected false returns here
            // without touching the views.
            if (titleBarAlpha == 1) {
                return;
            }
            setTitleBarAlpha(1);
            headerClickView.setColorFilter(0);
            // Night mode overrides the theme's search colours with fixed greys. Otherwise both
            // colours are parsed from the theme's top-nav strings.
            TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
            // In live mode the search box uses a fixed drawable and skips the theme-tinted one.
            if (AppThemeInstance.getInstance().isLiveAvailable()) {
                searchBoxLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_solemn);
            } else {
                Drawable bg = ResourceUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
                DrawableCompat.setTint(bg, ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ResourceUtils.parseColor(topNav.getSearchBgColor()));
                searchBoxLayout.setBackground(bg);
            }
            int textColor = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResourceUtils.parseColor(topNav.getSearchFontColor());
            searchText.setTextColor(textColor);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
            addChannelIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_theme_red));
        }
        // Both branches end here, so the tab titles and indicator are rebuilt and the status-bar
        // icons follow the new alpha.
        refreshNavigator();
        setStatusMode();
    }

    public final void setTitleBarAlpha(float alpha) {
        this.titleBarAlpha = alpha;
        // ColorUtils.setAlphaComponent replaces only the alpha. For example, alpha 0 gives a fully
        // transparent bar and alpha 1 gives the opaque base colour.
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(titleBarBgColor, alpha));
    }

    @Override
    public void bindTitleBar() {
        customTitleBar.refreshTheme(appTheme, footIndex, this::onTitleBarClick);
        // This must be set before the setTitleBarAlpha call below, which reads it.
        titleBarBgColor = ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e);
        // Reapplies the stored alpha, which is 1 on first bind, to the freshly themed bar.
        setTitleBarAlpha(titleBarAlpha);
        headerClickView = ckHeader;
        searchBoxLayout = customTitleBar.llyNavTopMiddle;
        searchIcon = customTitleBar.ivSearchBox;
        searchText = customTitleBar.searchNavTopMiddle;
        addChannelIcon = customTitleBar.ivAddChannel;
        headerImageName = "icon_main_header.png";
        headerClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the application context and a fixed id string to ExternalAppLauncher.
                ExternalAppLauncher.launch(AppUtils.getAppContext(), "YOUR_MINI_PROGRAM_ID", "");
            }
        });
        // The key stays false until showGuideOnce stores true, so the guide appears on first use
        // only.
        boolean isFirst = SpUtils.getBoolean(context, "ckxxIsFirst");
        if (!isFirst) {
            // Delays 300 ms before showing the guide. ImageUtils.view2Bitmap then snapshots the
            // header as it is drawn at that moment.
            headerClickView.postDelayed(() -> showGuideOnce(), 300);
        }
    }

    public final void showCaptureDialog(View view) {
        // view2Bitmap draws the view into a new bitmap at the view's current size.
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        BitmapHeaderDialog dialog = new BitmapHeaderDialog();
        dialog.setBitmap(bitmap);
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        dialog.show(getChildFragmentManager());
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With a single title no indicator is returned, so no underline is drawn.
                if (titles.size() == 1) {
                    return null;
                }
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                // When the reference tab is current, the indicator is white to match the
                // transparent bar.
                if (viewPager.getCurrentItem() == cankaoIndex) {
                    indicatorColor = 0xffffffff;
                } else {
                    // The Boolean tag on magicIndicator picks between two palettes. A missing tag
                    // leaves indicatorColor at its last value, which is 0 before any colour has
                    // been set.
                    if (magicIndicator == null || magicIndicator.getTag() == null) {
                        // Do nothing
                    } else if ((Boolean) magicIndicator.getTag()) {
                        // In this branch, live mode forces black; in the false-tag branch below,
                        // live mode forces white.
                        if (AppThemeInstance.getInstance().isLiveAvailable()) {
                            indicatorColor = getResources().getColor(R.color.black);
                        } else {
                            indicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorRes() : 0xFFFFFFFF;
                        }
                    } else {
                        if (AppThemeInstance.getInstance().isLiveAvailable()) {
                            indicatorColor = getResources().getColor(R.color.white);
                        } else {
                            indicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorRes() : 0xFFFFFFFF;
                        }
                    }
                }
                indicator.setColors(indicatorColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {
                MainChannelTitleView view = new MainChannelTitleView(context);
                // The tab titles use the same rule as the indicator: white on the reference tab,
                // otherwise the tag, night mode and live mode decide.
                if (viewPager.getCurrentItem() == cankaoIndex) {
                    normalColor = ContextCompat.getColor(context, R.color.white_p80);
                    selectedColor = ContextCompat.getColor(context, R.color.white);
                } else {
                    if (magicIndicator == null || magicIndicator.getTag() == null) {
                        // Do nothing
                    } else if ((Boolean) magicIndicator.getTag()) {
                        if (ThemeManager.getInstance().isNightMode()) {
                            normalColor = getResources().getColor(R.color.color_99);
                            selectedColor = getResources().getColor(R.color.color_dd);
                        } else {
                            normalColor = ResourceUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
                            selectedColor = Color.BLACK;
                        }
                    } else {
                        // The live check is done first, so ToolType.valueOf is only evaluated
                        // outside live mode. valueOf throws IllegalArgumentException if footBean's
                        // tool type string is not one of the enum's names.
                        String colorEnum = AppThemeInstance.getInstance().isLiveAvailable() ? "#474747" :
                                AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footBean.getToolType())
                                        ? appTheme.getStyle().getRft().getTabDefaultColor() :
                                        AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footBean.getToolType())
                                                ? appTheme.getStyle().getWemedia().getTabDefaultColor() :
                                                AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footBean.getToolType())
                                                        ? appTheme.getStyle().getPolitic().getTabDefaultColor()
                                                        : appTheme.getStyle().getTopNav().getDefaultColor();
                        if (AppThemeInstance.getInstance().isLiveAvailable()) {
                            normalColor = getResources().getColor(R.color.white);
                            selectedColor = getResources().getColor(R.color.white);
                        } else {
                            // Night mode uses fixed greys. Otherwise the title colour is the
                            // string chosen above, and the selected colour is the theme colour on
                            // a white theme or opaque white.
                            normalColor = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResourceUtils.parseColor(colorEnum);
                            selectedColor = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_dd) : AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorRes() : 0xffffffff;
                        }
                    }
                }
                view.setNormalColor(normalColor);
                view.setSelectedColor(selectedColor);
                view.setText(titles.get(pos));
                view.setNeedBold(true);
                // Each title view captures its own position for the click handler.
                view.setOnClickListener(v -> this.onTitleClicked(pos, v));
                return view;
            }

            private void onTitleClicked(int pos, View v) {
                // Switches pages without animation. The page change listener also fires and calls
                // applyTitleStyle; the call below then returns early because the alpha already
                // matches.
                viewPager.setCurrentItem(pos, false);
                applyTitleStyle(pos == cankaoIndex);
            }
        };
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // Registered after the base setup, so swipes as well as programmatic page changes restyle
        // the title bar.
        viewPager.addOnPageChangeListener(canKaoPageChangeListener);
    }

    public final ViewPager.OnPageChangeListener canKaoPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            int currentItem = viewPager.getCurrentItem();
            // Compares the pager's current item, which is the newly selected position, with the
            // tab index. A cankaoIndex of -1 always gives false.
            applyTitleStyle(currentItem == cankaoIndex);
        }
    };

    /**
     * Dark status-bar icons are only used on an opaque bar in day mode. Both the transparent bar
     * and night mode switch them off.
     */
    public void setStatusMode() {
        if (activity == null) {
            return;
        }
        if (titleBarAlpha == 0) {
            StatusBarUtil.disableDarkStatusBarIcons(activity);
        } else if (ThemeManager.getInstance().isNightMode()) {
            StatusBarUtil.disableDarkStatusBarIcons(activity);
        } else {
            StatusBarUtil.enableDarkStatusBarIcons(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_cankao;
    }

    /**
     * Posted so the search runs after super has applied the channels. If no alias matches,
     * cankaoIndex is -1, which never equals a page position.
     */
    @Override
    public void setChannels(List<ChannelBean> channels) {
        // The base class applies the channels first, and the runnable below then runs on a later
        // UI pass.
        super.setChannels(channels);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // The header is revealed once. Later channel updates find it visible and leave the
                // icon as it is.
                if (ckHeader.getVisibility() == View.GONE) {
                    ckHeader.setVisibility(View.VISIBLE);
                    IconUtil.setIconResource(ckHeader, headerImageName);
                }
                // 找到参考消息tab的索引
                cankaoIndex = -1;
                int size = channels.size();
                for (int i = 0; i < size; i++) {
                    final ChannelBean channelBean = channels.get(i);
                    // The first channel whose alias equals the fixed string wins. For example,
                    // with the alias at positions 2 and 5, cankaoIndex becomes 2.
                    if (TextUtils.equals(channelBean.getAlias(), "cankaodygz")) {
                        cankaoIndex = i;
                        break;
                    }
                }
                // 页面初始化完成后根据当前 tab 应用一次样式
                applyTitleStyle(cankaoIndex == viewPager.getCurrentItem());
            }
        });
    }
}
