/*
 * Builds one centred text title per page of the pager's adapter inside a horizontal strip and
 * draws a short line under the selected title. The pager's listener and updateTabSelection write
 * currentTab and currentOffset, and onDraw reads them to place the line, sliding it toward the
 * next title while the pager scrolls. Titles exist only once setViewPager has run, since that call
 * installs the listener and triggers the first build; changing the page set later needs
 * notifyDataSetChanged.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab strip over a channel pager (the substation pages): one title per page from the
 * adapter's page titles, a tap selects its page, and a line under the selected title follows
 * the pager. The line is one colour, or runs from a start colour to an end colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The child index of each title equals its page position, which updateTabSelection and onDraw
     * rely on.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private boolean tabSpaceEqual = true;
    /**
     * Start and end are equal by default, so the line is one solid colour until one of them is
     * set.
     */
    private int indicatorStartColor = 0xFFE02020;
    private int indicatorEndColor = 0xFFE02020;
    /**
     * The page the line starts from and the fraction, 0 to 1, it has moved toward the next one.
     */
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width so that equal-spaced titles share the whole
        // width.
        setFillViewport(true);
        // The scroll view skips onDraw otherwise, and the line is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The pager reports the left visible page and how far the next one has come in;
                // halfway from page 2 to page 3 gives position 2 and offset 0.5.
                currentTab = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the titles from the pager's adapter, after its pages changed. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // No pager or no adapter means zero titles, and onDraw then finds no title and draws
        // nothing.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = dp(12);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Equal spacing shares the width out; otherwise each title takes its own width and
            // the strip scrolls.
            LinearLayout.LayoutParams params = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        // Rebuilt titles start uncoloured, so the pager's current page is marked again.
        updateTabSelection(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        notifyDataSetChanged();
    }

    public void setIndicatorColor(int color) {
        indicatorStartColor = color;
        indicatorEndColor = color;
        invalidate();
    }

    public void setIndicatorStartColor(int color) {
        indicatorStartColor = color;
        invalidate();
    }

    public void setIndicatorEndColor(int color) {
        indicatorEndColor = color;
        invalidate();
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        currentOffset = 0;
        // The selected title gets one fixed colour and every other title another; the offset is
        // reset so the line sits exactly under it.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            ((TextView) tab).setTextColor(i == position ? 0xFF333333 : 0xFF999999);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An index past the last title returns null, so an empty strip draws no line.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // While the pager slides, the line slides to the next title by the same fraction.
        if (next != null && currentOffset > 0) {
            // Example: current title spans 0 to 100, next spans 100 to 220, offset 0.5, so the
            // line's span becomes 50 to 160.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // A quarter of the span is cut from each side, so the line covers the middle half; a span
        // of 110 gives a line from 77.5 to 132.5.
        float inset = (right - left) / 4;
        float bottom = getHeight();
        float top = bottom - dp(3);
        // The gradient is rebuilt for each draw over the line's own span, so the start colour is
        // at its left edge and the end colour at its right, under whichever title it sits.
        indicatorPaint.setShader(new LinearGradient(left + inset, 0, right - inset, 0,
                indicatorStartColor, indicatorEndColor, Shader.TileMode.CLAMP));
        canvas.drawRect(left + inset, top, right - inset, bottom, indicatorPaint);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 12 dp at density 2.75 gives 33 + 0.5, truncated to 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
