/*
 * Builds a pager tab underline 30 dp wide and 2 dp tall, converted to pixels for the given
 * context. MODE_EXACTLY fixes its width, and it is colored with the current theme color.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.DensityUtils;

public class LeaderPageIndicator extends LinePagerIndicator {

    public LeaderPageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(DensityUtils.dp2px(context, 2.0));
        setLineWidth(DensityUtils.dp2px(context, 30.0));
        setColors(AppThemeInstance.getInstance().getThemeColorInt());
    }
}
