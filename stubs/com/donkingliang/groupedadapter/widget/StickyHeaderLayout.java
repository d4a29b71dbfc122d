// Stand-in for com.donkingliang.groupedadapter.widget.StickyHeaderLayout (GroupedRecyclerViewAdapter, not served).
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Hosts a grouped list; with sticky on, the current group's header stays at the top. Only the
 * switch is kept here: the list scrolls with its headers.
 */
public class StickyHeaderLayout extends FrameLayout {

    private boolean sticky = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
