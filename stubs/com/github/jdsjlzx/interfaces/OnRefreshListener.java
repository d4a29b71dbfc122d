// Stand-in for com.github.jdsjlzx.interfaces.OnRefreshListener (LRecyclerView library, not served).
package com.github.jdsjlzx.interfaces;

/**
 * Callback of LRecyclerView.
 */
public interface OnRefreshListener {

    void onRefresh();
}
