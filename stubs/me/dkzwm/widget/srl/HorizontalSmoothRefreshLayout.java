// Stand-in for me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout (SmoothRefreshLayout, not served).
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A SmoothRefreshLayout pulled sideways: start is refresh, end is load more.
 */
public class HorizontalSmoothRefreshLayout extends SmoothRefreshLayout {

    public HorizontalSmoothRefreshLayout(Context context) {
        super(context);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
