package com.dravator.basic.core.widget.recommend;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The refresh layout of the recommend tab. In recommend mode every pull brings a new batch of
 * recommendations, so the feed never runs out: a finished refresh never leaves the footer in its
 * no-more-data state, and load-more starts by itself at the end of the list.
 */
public class RecommendSmartRefreshLayout extends SmartRefreshLayout {

    private boolean recommend;

    public RecommendSmartRefreshLayout(Context context) {
        super(context);
    }

    public RecommendSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
        if (recommend) {
            setEnableAutoLoadMore(true);
        }
    }

    public boolean isRecommend() {
        return recommend;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        // A recommendation feed always has a next batch.
        return super.finishRefresh(delayed, success, recommend ? Boolean.FALSE : noMoreData);
    }
}
