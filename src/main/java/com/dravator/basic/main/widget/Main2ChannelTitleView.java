package com.dravator.basic.main.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A channel tab of the home tab's channel bar. Its colour blends between the normal and selected
 * colours while the pager scrolls, the selected title can be bold, and on pages with a see-through
 * title bar both colours follow the bar's alpha, from a start colour (bar clear) to an end colour
 * (bar opaque).
 */
public class Main2ChannelTitleView extends SimplePagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private boolean needBold;
    private boolean selected;
    private int baseNormalColor;
    private int baseSelectedColor;
    private int normalStartColor;
    private int selectedStartColor;
    private int normalEndColor;
    private int selectedEndColor;

    public Main2ChannelTitleView(Context context) {
        super(context);
    }

    @Override
    public void setNormalColor(int normalColor) {
        super.setNormalColor(normalColor);
        baseNormalColor = normalColor;
        applyColor();
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        super.setSelectedColor(selectedColor);
        baseSelectedColor = selectedColor;
        applyColor();
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }

    public void setNormalStartColor(int normalStartColor) {
        this.normalStartColor = normalStartColor;
    }

    public void setSelectedStartColor(int selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
    }

    public void setNormalEndColor(int normalEndColor) {
        this.normalEndColor = normalEndColor;
    }

    public void setSelectedEndColor(int selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
    }

    /**
     * Shows a drawable to the right of the title, in its own size.
     */
    public void setDrawableRight(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Follows the title bar's alpha: 0 gives the start colours, 1 the end colours.
     */
    public void h(float alpha) {
        float fraction = Math.max(0f, Math.min(1f, alpha));
        mNormalColor = (Integer) EVALUATOR.evaluate(fraction, normalStartColor, normalEndColor);
        mSelectedColor = (Integer) EVALUATOR.evaluate(fraction, selectedStartColor, selectedEndColor);
        applyColor();
    }

    /**
     * Goes back to the colours last set through setNormalColor and setSelectedColor.
     */
    public void i() {
        mNormalColor = baseNormalColor;
        mSelectedColor = baseSelectedColor;
        applyColor();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        applyColor();
        setTypeface(needBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        applyColor();
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    private void applyColor() {
        setTextColor(selected ? mSelectedColor : mNormalColor);
    }
}
