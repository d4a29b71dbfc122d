/*
 * Builds a tabbed channel page from a list of LeaderChannelBean. getInstance puts the list into
 * the fragment arguments, and initWidget reads it back. If the list is present, setupIndicator
 * puts a state pager adapter on the ViewPager and picks one of four title-strip adapters for the
 * MagicIndicator, based on firstLevel and the theme's leader style. firstLevel is read only inside
 * setupIndicator, so setFirstLevel has an effect only if it is called before initWidget runs. Both
 * locally built adapters read the shared channelBeans list and switch pages without animation when
 * a title is tapped.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;

import java.util.ArrayList;
import java.util.List;

import app.main.adapters.ChannelTitleNavigatorAdapter;
import app.main.adapters.LeaderChannelStatePagerAdapter;
import app.main.adapters.LeaderTabNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.util.DensityUtils;

import app.util2.MagicIndicatorBinder;

@Route(path = "/main/LeaderFragment")
public class LeaderParentFragment extends BasePresenterFragment {

    /**
     * Argument key that getInstance writes the channel list under and initWidget reads it back
     * from.
     */
    public static final String EXTRA_LEADER_BEAN = "extra_leader_bean";

    @BindView(R2.id.flContainer)
    public FrameLayout flContainer;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.emptyLayout)
    public EmptyLayout emptyLayout;


    /**
     * Navigator created anew on each setupIndicator call; its title container gets the spacing and
     * padding set there.
     */
    public CommonNavigator navigator;

    /**
     * Chooses between the first-level adapters and the nested-level adapters in setupIndicator; it
     * defaults to the nested layout.
     */
    public boolean firstLevel = false;

    /**
     * Channel list restored from the arguments; it feeds the pager adapter and the count and
     * titles of every navigator adapter.
     */
    public List<LeaderChannelBean> channelBeans;

    public static LeaderParentFragment getInstance(List<LeaderChannelBean> leaderChannelBeans) {
        LeaderParentFragment fragment = new LeaderParentFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList(EXTRA_LEADER_BEAN, (ArrayList<? extends Parcelable>) leaderChannelBeans);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader;
    }

    @Override
    public void initWidget() {
        channelBeans = getArguments().getParcelableArrayList(EXTRA_LEADER_BEAN);
        // Without a channel list the method returns early, so the pager gets no adapter and the
        // indicator gets no navigator.
        if (channelBeans == null) {
            return;
        }
        setupIndicator();
    }


    public final void setupIndicator() {
        // The pager adapter and the navigator adapters receive the same list, so page index N and
        // title index N refer to the same channel.
        LeaderChannelStatePagerAdapter leaderPagerAdapter = new LeaderChannelStatePagerAdapter(getChildFragmentManager(), channelBeans);
        viewPager.setAdapter(leaderPagerAdapter);

        navigator = new CommonNavigator(getContext());
        // Style choice, traced through: first level with style 1 or 3 gives the tinted background
        // and ChannelTitleNavigatorAdapter, while any other first-level style gives
        // LeaderTabNavigatorAdapter; nested with style 3 gives the plain adapter, and any other
        // nested style gives the outlined title adapter, with style 1 also tinting the background.
        if (firstLevel) {
            if (AppThemeInstance.getInstance().getLeaderStyle2() == 3 || AppThemeInstance.getInstance().getLeaderStyle2() == 1) {
                flContainer.setBackgroundResource(R.color.login_register_bg);
                ChannelTitleNavigatorAdapter channelTitleNavigatorAdapter = new ChannelTitleNavigatorAdapter(channelBeans, viewPager);
                navigator.setAdapter(channelTitleNavigatorAdapter);
            } else {
                LeaderTabNavigatorAdapter leaderTabNavigatorAdapter = new LeaderTabNavigatorAdapter(channelBeans, viewPager);
                navigator.setAdapter(leaderTabNavigatorAdapter);
            }
            // At first level, a single channel hides the whole title strip, since there is nothing
            // to switch between.
            if (channelBeans.size() == 1) {
                magicIndicator.setVisibility(View.GONE);
            }
        } else {
            if (AppThemeInstance.getInstance().getLeaderStyle2() == 3) {
                navigator.setAdapter(createPlainAdapter());
            } else {
                if (AppThemeInstance.getInstance().getLeaderStyle2() == 1) {
                    flContainer.setBackgroundResource(R.color.login_register_bg);
                }
                navigator.setAdapter(createTitleAdapter());
            }

        }

        // The navigator's title container is read only after setNavigator, so the divider and
        // padding are applied to that attached container.
        magicIndicator.setNavigator(navigator);

        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Transparent divider whose only job is its intrinsic width, which leaves an 8dp gap
        // between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dpToPx(getContext(), 8);
            }
        });
        // 4dp of horizontal padding at both ends of the title row.
        titleContainer.setPadding(DensityUtils.dpToPx(getContext(), 4), 0, DensityUtils.dpToPx(getContext(), 4), 0);

        // 指示器与 ViewPager 联动
        MagicIndicatorBinder.bindViewPager(magicIndicator, viewPager);

    }

    /**
     * Title adapter whose selected title gets an outlined background, in addition to the text
     * colour changing from normal to the theme colour.
     */
    public final CommonNavigatorAdapter createTitleAdapter() {
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        // The selected shape is loaded again on every enter and then given a 1dp
                        // stroke in the theme colour, if it loads as a GradientDrawable.
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_selected);
                        if (drawable instanceof GradientDrawable) {
                            GradientDrawable selectedDrawble = (GradientDrawable) drawable;
                            int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
                            selectedDrawble.setStroke(DensityUtils.dpToPx(getContext(), 1), themeColor);
                        }
                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        // On leave, the normal shape replaces the outlined background.
                        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_normal));
                    }
                };

                colorTransitionPagerTitleView.setPadding(DensityUtils.dpToPx(getContext(), 8), DensityUtils.dpToPx(getContext(), 4), DensityUtils.dpToPx(getContext(), 8), DensityUtils.dpToPx(getContext(), 4));
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                LeaderChannelBean leaderChannelBean = channelBeans.get(index);
                colorTransitionPagerTitleView.setText(leaderChannelBean.getName());
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorRes());
                // A tap jumps straight to that channel's page without a scroll animation; the
                // binder then moves the indicator to match.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index, false));


                return colorTransitionPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn; selection is shown only by
                // colour and background.
                return null;
            }
        };
        return adapter;

    }


    /**
     * Title adapter with the same text and colour rules as createTitleAdapter, but with no
     * background change and only 2dp vertical padding.
     */
    public final CommonNavigatorAdapter createPlainAdapter() {
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(0, DensityUtils.dpToPx(getContext(), 2), 0, DensityUtils.dpToPx(getContext(), 2));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                LeaderChannelBean leaderChannelBean = channelBeans.get(index);
                simplePagerTitleView.setText(leaderChannelBean.getName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorRes());
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };

        return adapter;
    }

    /**
     * Always returns false; the fragment adds no back handling of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
