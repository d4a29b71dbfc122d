// Stand-in for me.dkzwm.widget.srl.RefreshingListenerAdapter (SmoothRefreshLayout, not served).
package me.dkzwm.widget.srl;

/**
 * A refresh listener that ignores both requests, so callers override the one they need.
 */
public class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {

    @Override
    public void onRefreshing() {
    }

    @Override
    public void onLoadingMore() {
    }
}
