/*
 * Gives the white-header main page its title bar colours as the header fades between transparent
 * and opaque. bindTitleBar must run first: it copies the left icon, search box and right icons out
 * of CustomTitleBar into local fields, sets the channel icon, then applies the white look. After
 * that, the base class's scroll and page logic calls applyIconTint, applySearchStyle,
 * applyWhiteTheme and applyDarkTheme, and each override recolours these views after the superclass
 * has set the bar alpha. The right icon is tinted only while no user id is present, and a login
 * change restores its white tint when the bar is fully transparent.
 */
package com.dravator.basic.main.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.ThemeManager;
import app.util.ResourceUtils;

import banner.BannerUtils;

import app.user.UserSession;

/**
 * 主页（白色样式头部）<br/>
 */
@Route(path = "/main/MainJiaXiuFragment")
public class MainJiaXiuFragment extends MainWhiteFragment {

    /**
     * These fields are copied from customTitleBar in bindTitleBar and stay null before it, so
     * every theme method here depends on bindTitleBar having run.
     */
    public ImageView ivNavTopLeft;
    public LinearLayout llyNavTopMiddle;
    public ImageView ivSearchBox;
    public TextView searchNavTopMiddle;
    public ImageView ivNavTopRight1;
    public ImageView ivAddChannel;

    @Override
    public void applyIconTint(float alpha) {
        super.applyIconTint(alpha);
        // Blends opaque white toward colour 0 by the scroll alpha, so the icon tint follows the
        // same progress that drives the bar background.
        int tintColor = BannerUtils.blendColor(alpha, 0xFFFFFFFF, 0);
        ivNavTopLeft.setColorFilter(tintColor);
        ivAddChannel.setColorFilter(tintColor);
        // The right icon is only recoloured while no user id is present; with a logged-in user it
        // keeps whatever colour it already has.
        if (!UserSession.getInstance().hasUserId()) {
            ivNavTopRight1.setColorFilter(tintColor);
        }
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        // A colour filter of 0 is fully transparent, so the icons show their own drawable colours
        // on the opaque bar.
        ivNavTopLeft.setColorFilter(0);
        ivAddChannel.setColorFilter(0);
        ivNavTopRight1.setColorFilter(0);

        // 设置搜索按钮
        TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
        Drawable bgDrawable = ResourceUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
        // In dark mode the search pill uses a fixed dark colour; otherwise it uses the top-nav
        // search background hex from the app theme.
        DrawableCompat.setTint(bgDrawable, ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_2a2a2c) :
                ResourceUtils.parseHexColor(topNav.getSearchBgColor()));
        llyNavTopMiddle.setBackground(bgDrawable);
        int searchTextColor = ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_99) :
                ResourceUtils.parseHexColor(topNav.getSearchFontColor());
        searchNavTopMiddle.setTextColor(searchTextColor);

        ivSearchBox.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void applySearchStyle(boolean white) {
        super.applySearchStyle(white);
        // The white branch repeats the search-box part of applyWhiteTheme and the other branch
        // repeats the search-box part of applyDarkTheme, so both paths must be changed together.
        if (white) {
            // 设置搜索按钮
            llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            ivSearchBox.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            // 设置搜索按钮
            TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
            Drawable bgDrawable = ResourceUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
            DrawableCompat.setTint(bgDrawable, ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_2a2a2c) :
                    ResourceUtils.parseHexColor(topNav.getSearchBgColor()));
            llyNavTopMiddle.setBackground(bgDrawable);
            int searchTextColor = ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_99) :
                    ResourceUtils.parseHexColor(topNav.getSearchFontColor());
            searchNavTopMiddle.setTextColor(searchTextColor);
            ivSearchBox.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void applyWhiteTheme() {
        super.applyWhiteTheme();
        ivNavTopLeft.setColorFilter(0xFFFFFFFF);
        ivAddChannel.setColorFilter(0xFFFFFFFF);
        if (!UserSession.getInstance().hasUserId()) {
            ivNavTopRight1.setColorFilter(0xFFFFFFFF);
        }
        // 设置搜索按钮
        llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        ivSearchBox.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public IPagerIndicator createIndicator() {
        // A single channel gets no indicator line at all.
        if (titles.size() == 1) {
            return null;
        }
        LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);
        // On the white page, outside festive mode, no line is drawn over the transparent header;
        // the indicator object created just above is then discarded.
        if (viewPager.getCurrentItem() == whitePageIndex && !AppThemeInstance.getInstance().isFestiveMode()) {
            return null;
        }
        // Colours are only set when magicIndicator carries a tag; otherwise the indicator keeps
        // its own default colours.
        if (magicIndicator != null && magicIndicator.getTag() != null) {
            // Festive mode uses the white colour resource, the white theme uses the theme colour,
            // and anything else uses opaque white.
            linePagerIndicator.setColors(
                    AppThemeInstance.getInstance().isFestiveMode() ?
                            getResources().getColor(R.color.white) : AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorRes() : 0xFFFFFFFF
            );
        }
        return linePagerIndicator;
    }

    @Override
    public void bindTitleBar() {
        // 顶部按钮
        customTitleBar.refreshTheme(appTheme, footIndex, this::onTitleBarClick);

        ivNavTopLeft = customTitleBar.ivNavTopLeft2;
        llyNavTopMiddle = customTitleBar.llyNavTopMiddle;
        ivSearchBox = customTitleBar.ivSearchBox;
        searchNavTopMiddle = customTitleBar.searchNavTopMiddle;

        ivNavTopRight1 = customTitleBar.ivNavTopRight1;

        ivAddChannel = customTitleBar.ivAddChannel;
        ivAddChannel.setImageResource(R.drawable.ic_title_channel_jx_black);
        // Ends in the transparent white state, which sets titleAlpha to 0 through the superclass;
        // the login handler below relies on that value.
        applyWhiteTheme();
    }


    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // Re-whitens the right icon after a logout only while the bar is fully transparent,
        // because applyWhiteTheme and applyIconTint skip it while a user id exists.
        if (!UserSession.getInstance().hasUserId() && titleAlpha == 0) {
            ivNavTopRight1.setColorFilter(0xFFFFFFFF);
        }
    }


}
