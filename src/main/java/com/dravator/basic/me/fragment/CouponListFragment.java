/*
 * Hosts two coupon pages in a ViewPager under a MagicIndicator tab bar. initData creates the two
 * child fragments and hands them to a pager adapter on the child fragment manager. It then builds
 * a CommonNavigator whose title views and line indicator come from an anonymous adapter.
 * ViewPagerHelper.bind keeps the indicator in step with the pager, while title taps move the
 * pager. The title at each index labels the fragment at the same index, so the two lists must keep
 * the same order and count.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.FragmentPagerListAdapter;
import app.me.adapter.CouponUseFragment;
import app.me.adapter.CouponFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import butterknife.BindView;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class CouponListFragment extends BaseFragment {

    /**
     * Two tab labels: index 0 labels CouponFragment and index 1 labels CouponUseFragment.
     */
    public static final String[] titles = new String[]{"待使用", "已使用"};
    /**
     * Arrays.asList returns a fixed-size list backed by the array, so adding or removing titles
     * through it throws; edit the array instead.
     */
    public List<String> titleList = Arrays.asList(titles);
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R2.id.magic_indicator1)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        fragments.add(new CouponFragment());
        fragments.add(new CouponUseFragment());
        // The child fragment manager ties the two pages to this fragment's lifecycle rather than
        // the activity's.
        FragmentPagerListAdapter fragmentPagerListAdapter = new FragmentPagerListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerListAdapter);
        // Adjust mode spreads the titles across the full bar width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, not from the fragments list.
                return null == titleList ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The indicator line uses the same color as a selected title, so the two match.
                indicator.setColors(Color.parseColor("#f15448"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#f15448"));

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap switches the pager page. ViewPagerHelper.bind keeps the
                        // indicator in step.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator, so the indicator follows page swipes as well as title taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }


}
