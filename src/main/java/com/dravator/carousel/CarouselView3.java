package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;

/**
 * A row of pages that slide sideways one at a time, with a dot per page below them. A looping
 * carousel moves on by itself every few seconds and wraps from the last page to the first.
 */
public class CarouselView3 extends FrameLayout {

    private static final long PLAY_DURATION = 3000L;

    public final RecyclerView pager;
    public final LinearLayout indicators;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean infinite;
    private int current;
    /** How long each page stays before a looping carousel moves on, in milliseconds. */
    protected long playDuration = PLAY_DURATION;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = getPageCount();
            if (infinite && count > 1) {
                current = (current + 1) % count;
                pager.smoothScrollToPosition(current);
                updateIndicators();
                postDelayed(this, playDuration);
            }
        }
    };

    public CarouselView3(Context context) {
        this(context, null);
    }

    public CarouselView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A page dragged into place by hand becomes the current one.
                View snapped = snapHelper.findSnapView(pager.getLayoutManager());
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapped != null) {
                    current = pager.getChildAdapterPosition(snapped);
                    updateIndicators();
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicators = new LinearLayout(context);
        indicators.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addView(indicators, params);
    }

    /** Shows the adapter's rows as the pages, from the first. */
    public void setPages(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        current = 0;
        indicators.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getPageCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.carousel_indicator_dot);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
            dotParams.setMargins(size / 2, size, size / 2, size);
            indicators.addView(dot, dotParams);
        }
        updateIndicators();
        setInfinite(infinite);
    }

    /** A looping carousel plays by itself; one that does not stays on the page shown. */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        removeCallbacks(autoPlay);
        if (infinite) {
            postDelayed(autoPlay, playDuration);
        }
    }

    public void setIndicatorsVisibility(int visibility) {
        indicators.setVisibility(visibility);
    }

    private int getPageCount() {
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    private void updateIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setSelected(i == current);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setInfinite(infinite);
    }
}
