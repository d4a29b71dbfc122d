// Stand-in for com.github.jdsjlzx.interfaces.IRefreshHeader (LRecyclerView library, not served).
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * The view shown while a list is pulled down and refreshing.
 */
public interface IRefreshHeader {

    View getHeaderView();

    /** The pull has moved by this many pixels. */
    void onMove(float offset);

    void onRefreshing();

    void refreshComplete();
}
