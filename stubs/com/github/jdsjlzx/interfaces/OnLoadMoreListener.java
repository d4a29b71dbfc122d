// Stand-in for com.github.jdsjlzx.interfaces.OnLoadMoreListener (LRecyclerView library, not served).
package com.github.jdsjlzx.interfaces;

/**
 * Callback of LRecyclerView.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
