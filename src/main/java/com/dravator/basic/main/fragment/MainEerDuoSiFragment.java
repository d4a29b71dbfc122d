/*
 * Customises the white-capable home title bar with an extra right-hand group holding two icons and
 * a divider. It recolours the search box and icons between a white look and a dark look.
 * bindTitleBar inflates the group, caches the title-bar views, and applies the dark search style
 * once. The overridden theme hooks each call super first and then recolour the cached views, so
 * bindTitleBar must run before any of them. applyIconTint blends between the same endpoints that
 * applyWhiteTheme and applyDarkTheme set. Tapping the second icon opens a companion app if it is
 * installed, and otherwise a web page.
 */
package com.dravator.basic.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.main.R;

import app.advert.AppConfig;
import app.advert.IconUtil;

import app.util.ThemeManager;

import banner.BannerUtils;

@Route(path = "/main/MainEerDuoSiFragment")
public class MainEerDuoSiFragment extends MainWhiteFragment {

    public LinearLayout llyNavTopMiddle;
    public ImageView searchIconView;
    public TextView searchText;
    public ImageView addChannelIcon;
    public LinearLayout rightTitleLayout;
    public ImageView robotIcon;
    public ImageView mengyuIcon;
    public ImageView ivTitleIcon;
    public View rightDivider;

    @Override
    public boolean isWhiteEnabled() {
        // Delegates the choice of whether the white title mode is used to the app configuration
        // flag.
        return AppConfig.isWhiteTitleEnabled();
    }

    /**
     * Icon tint blends between Color.WHITE, 0xFFFFFFFF opaque white, and Color.TRANSPARENT, 0,
     * which leaves icons untinted. These endpoints match applyWhiteTheme and applyDarkTheme.
     */
    @Override
    public void applyIconTint(float offset) {
        super.applyIconTint(offset);
        // Uses the same night-mode rule as applyDarkTheme, so a fully blended offset ends on the
        // dark theme's text colour.
        int colorSearch = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_20);
        // Only the text and icon tints are blended here. The backgrounds and the search icon image
        // are switched by the other theme methods.
        int colorTitle = BannerUtils.evaluateColor(offset, ContextCompat.getColor(context, R.color.white_p60), colorSearch);
        searchText.setTextColor(colorTitle);
        int colorIcon = BannerUtils.evaluateColor(offset, android.graphics.Color.WHITE, android.graphics.Color.TRANSPARENT);
        ivTitleIcon.setColorFilter(colorIcon);
        addChannelIcon.setColorFilter(colorIcon);
        robotIcon.setColorFilter(colorIcon);
        mengyuIcon.setColorFilter(colorIcon);
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        ivTitleIcon.setColorFilter(android.graphics.Color.TRANSPARENT);
        addChannelIcon.setColorFilter(android.graphics.Color.TRANSPARENT);
        robotIcon.setColorFilter(android.graphics.Color.TRANSPARENT);
        mengyuIcon.setColorFilter(android.graphics.Color.TRANSPARENT);
        // The divider and both box backgrounds switch to their stroked, dark-on-light versions.
        // These are the same resources applySearchStyle(false) uses.
        rightDivider.setBackgroundResource(R.color.black_20);
        rightTitleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        // Grey in night mode, otherwise black_20, the same pair applyIconTint uses as its dark
        // endpoint.
        int color121_121212 = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_20);
        searchText.setTextColor(color121_121212);
        searchIconView.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void applySearchStyle(boolean isWhite) {
        super.applySearchStyle(isWhite);
        // Only the backgrounds, divider and search icon change here. The text colour and icon
        // tints are left to the theme methods.
        if (isWhite) {
            rightTitleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIconView.setImageResource(R.mipmap.main_icon_search_white);
            rightDivider.setBackgroundResource(R.color.white_p20);
        } else {
            rightTitleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIconView.setImageResource(R.mipmap.main_icon_search);
            rightDivider.setBackgroundResource(R.color.black_20);
        }
    }

    @Override
    public void applyWhiteTheme() {
        super.applyWhiteTheme();
        ivTitleIcon.setColorFilter(0xffffffff);
        addChannelIcon.setColorFilter(0xffffffff);
        robotIcon.setColorFilter(0xffffffff);
        mengyuIcon.setColorFilter(0xffffffff);
        rightDivider.setBackgroundResource(R.color.white_p20);
        rightTitleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIconView.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public void bindTitleBar() {
        customTitleBar.refreshTheme(appTheme, footIndex, this::onTitleBarClick);
        // Hides the first right-hand slot; the inflated group below goes into the second slot
        // instead.
        customTitleBar.rlyNavTopRight1.setVisibility(View.GONE);
        // Inflated with a null parent, so the root's XML layout params are dropped and the
        // explicit params below apply.
        rightTitleLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_titlebar_custom_eerduosi,null);
        robotIcon = rightTitleLayout.findViewById(R.id.iv_eerduosi_right_1);
        mengyuIcon = rightTitleLayout.findViewById(R.id.iv_eerduosi_right_2);
        mengyuIcon.setOnClickListener(this::openMengyuPage);
        rightDivider = rightTitleLayout.findViewById(R.id.v_eerduosi_right_divider);
        IconUtil.setIconResource(robotIcon, "icon_eerduosi_home_robot.png");
        IconUtil.setIconResource(mengyuIcon, "icon_eerduosi_home_mengyu.png");
        // The group is wrap-content wide, 36 dp tall, centred vertically, with 6 dp margins on the
        // left and right.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        int margin = SizeUtils.dp2px(6);
        layoutParams.setMargins(margin,0,margin,0);
        customTitleBar.rlyNavTopRight2.addView(rightTitleLayout, layoutParams);
        // Clears the slot's padding so the group's margins alone set its spacing.
        customTitleBar.rlyNavTopRight2.setPadding(0,0,0,0);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        customTitleBar.ivNavTopRight2.setVisibility(View.GONE);
        // These fields must be assigned before applySearchStyle below and before any theme hook
        // runs, because those methods dereference them.
        llyNavTopMiddle = customTitleBar.llyNavTopMiddle;
        searchIconView = customTitleBar.ivSearchBox;
        searchText = customTitleBar.searchNavTopMiddle;
        addChannelIcon = customTitleBar.ivAddChannel;
        addChannelIcon.setImageResource(R.drawable.ic_title_channel_jx_black);
        // Starts with the stroked dark search style. The white style only comes from later theme
        // calls.
        applySearchStyle(false);
    }

    private void openMengyuPage(View view) {

        // Launches the installed app by its package name; otherwise it falls back to a VIEW intent
        // for a web page.
        if (AppUtils.isAppInstalled("com.menk.network")) {
            // 已安装该客户端则直接启动
            AppUtils.launchApp("com.menk.network");
        } else {
            // 否则打开网页版
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/mengyu//index.shtml?session=&site=53"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Without any activity able to handle the URL, the tap only logs the exception and
                // nothing opens.
                e.printStackTrace();
            }
        }
    }

}
