package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The channel tabs' indicator: a short rounded bar of fixed width under the selected title that
 * stretches while it slides to the next tab. It starts in the theme colour; the tab bars set
 * their own colour with setColors.
 */
public class CustomLinePageIndicator extends LinePagerIndicator {

    public CustomLinePageIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMode(MODE_EXACTLY);
        setLineWidth(16 * density);
        setLineHeight(3 * density);
        setRoundRadius(1.5f * density);
        setYOffset(2 * density);
        setStartInterpolator(new AccelerateInterpolator());
        setEndInterpolator(new DecelerateInterpolator(2f));
        setColors(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
