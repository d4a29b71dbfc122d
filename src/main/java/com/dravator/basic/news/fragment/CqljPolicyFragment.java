/*
 * Shows one tab title and one pager page per institution in a horizontal row above a ViewPager.
 * initData stores the theme color and asks the presenter for labels. handleLabel stores the
 * returned list and calls setupNavigator, which builds the pager adapter and a CommonNavigator
 * whose title adapter reads the same institutions list. themeColor has to be set before any title
 * is built, because the selected text color and onEnter read it. List results are passed on to
 * ListHelper rather than handled here.
 */
package com.dravator.basic.news.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;

import app.live.adapter.PolicyPagerAdapter;
import app.util.DensityUtils;
import app.util.ResourceUtils;
import app.util.ThemeManager;
import app.util2.MagicIndicatorBinder;

import helper.ListHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/news/fragment/CqljPolicyFragment")
public class CqljPolicyFragment extends BasePresenterFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    @BindView(R2.id.flContainer)
    public FrameLayout flContainer;

    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.emptyLayout)
    public EmptyLayout emptyLayout;

    public CommonNavigator navigator;

    /**
     * The pager adapter and the title adapter both read this list. handleLabel replaces it
     * outright, so setupNavigator must run after each replacement for the two to stay in step. It
     * starts empty, so getCount returns 0 until labels arrive.
     */
    public List<InstitutionBean> institutions = new ArrayList<>();

    @Override
    public void handleList(List result) {
        ListHelper.dispatchList(this, result);
    }

    @Override
    public void handleLabel(List<InstitutionBean> result) {
        // The list is kept by reference, and the pager and titles are then rebuilt from it.
        institutions = result;
        setupNavigator();
    }


    @Override
    public void handleError(boolean isRefresh, String tag, int errorCode, String error) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initData() {
        // This is set before the label request, so titles built from the response already have the
        // color.
        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        presenter.requestLabel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cqlj_policy_parent;
    }

    /**
     * Used directly as a color int, both for the selected text and for the stroke, fill and tint
     * of the selected background.
     */
    public int themeColor;

    public final CommonNavigatorAdapter createTitleAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return institutions.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Read once for each title and captured by that title's onLeave, so every title
                // uses the style that was current when it was built.
                final ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();

                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {

                    // On each loss of selection a fresh unselected drawable is loaded. If the
                    // theme gives a sub-channel background color, the drawable is tinted with it,
                    // or with a fixed dark color in dark mode; otherwise the drawable is used
                    // untinted.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect);
                        String subChannelDefaultBgColor = channelNav.getSubChannelDefaultBgColor();
                        if (!TextUtils.isEmpty(subChannelDefaultBgColor) && background != null) {
                            DrawableCompat.setTint(background, ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_272728) : ResourceUtils.parseHexColor(subChannelDefaultBgColor));
                        }
                        setBackground(background);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        Drawable background;
                        if (AppThemeInstance.getInstance().isLiveAvailable()) {
                            background = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg);
                        } else {
                            background = ResourceUtils.createStrokedRoundDrawable(SizeUtils.dp2px(0.5F), themeColor, ColorUtils.setAlphaComponent(themeColor, 0.05f), SizeUtils.dp2px(4.0F));
                            if (background != null) {
                                DrawableCompat.setTint(background, AppThemeInstance.getInstance().isLiveAvailable() ? ContextCompat.getColor(getContext(), R.color.color_34) : themeColor);
                            }
                        }
                        setBackground(background);
                    }
                };
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                int defaultColor = ContextCompat.getColor(context, R.color.color_66);
                // Falls back to a resource color when the theme gives no default sub-channel text
                // color.
                titleView.setNormalColor(
                        !TextUtils.isEmpty(channelNav.getSubChannelDefaultColor()) ?
                                ResourceUtils.parseHexColor(channelNav.getSubChannelDefaultColor()) : defaultColor);
                titleView.setSelectedColor(AppThemeInstance.getInstance().isLiveAvailable() ? Color.WHITE : themeColor);
                titleView.setText(institutions.get(index).getName());
                // Selecting the page jumps to it with no scroll animation.
                titleView.setOnClickListener(v -> onTitleClick(index, v));

                // With three titles or fewer, share the screen width between them
                if (institutions.size() <= 3) {
                    // Screen width, less the two 4dp side paddings and one 8dp divider per gap, is
                    // split evenly. For example, at 1080px and 3px per dp with three titles: (1080
                    // - 24 - 48) / 3 = 336px each. With four or more titles the view keeps its own
                    // measured width.
                    titleView.setWidth((int) (ScreenUtils.getAppScreenWidth() - DensityUtils.dpToPx(CqljPolicyFragment.this.getContext(), 4.0F) * 2.0F
                            - DensityUtils.dpToPx(CqljPolicyFragment.this.getContext(), 8.0F) * (institutions.size() - 1))
                            / institutions.size());
                }
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; only the title
                // backgrounds show the selection.
                return null;
            }

            private void onTitleClick(int pos, View view) {
                viewPager.setCurrentItem(pos, false);
            }
        };
    }

    /**
     * Each call builds a new pager adapter and a new navigator from the current institutions list.
     * It needs the bound views, so it must run after binding.
     */
    public final void setupNavigator() {
        PolicyPagerAdapter viewPagerAdapter = new PolicyPagerAdapter(getChildFragmentManager(), institutions);
        viewPager.setAdapter(viewPagerAdapter);

        navigator = new CommonNavigator(getContext());

        navigator.setAdapter(createTitleAdapter());
        magicIndicator.setNavigator(navigator);

        // The title container is read only after setNavigator, because the navigator creates it
        // when it is attached to the indicator.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color draws nothing. The only job of this override is to open an
        // 8dp gap between titles, which matches the divider term in the width sum above.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dpToPx(getContext(), 8.0F);
            }
        });
        // The 4dp side paddings here are the two paddings subtracted in the title width sum.
        titleContainer.setPadding(DensityUtils.dpToPx(getContext(), 4.0F), 0, DensityUtils.dpToPx(getContext(), 4.0F), 0);

        MagicIndicatorBinder.bindViewPager(magicIndicator, viewPager);
    }

    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }
}
