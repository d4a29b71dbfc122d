// Stand-in for com.github.jdsjlzx.interfaces.OnNetWorkErrorListener (LRecyclerView library, not served).
package com.github.jdsjlzx.interfaces;

/**
 * Callback of LRecyclerView.
 */
public interface OnNetWorkErrorListener {

    void reload();
}
