package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The refresh header inside the home page's two-level header: it draws nothing, so a pull shows
 * only the second floor behind the list while the refresh itself still runs.
 */
public class TwoLevelRefreshHeaderViewEmpty extends SimpleComponent implements RefreshHeader {

    public TwoLevelRefreshHeaderViewEmpty(Context context) {
        this(context, null);
    }

    public TwoLevelRefreshHeaderViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
