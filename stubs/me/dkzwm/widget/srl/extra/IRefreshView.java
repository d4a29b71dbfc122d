// Stand-in for me.dkzwm.widget.srl.extra.IRefreshView (SmoothRefreshLayout, not served).
package me.dkzwm.widget.srl.extra;

import android.view.View;

/**
 * A header or footer view of a SmoothRefreshLayout.
 */
public interface IRefreshView {

    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;

    int getType();

    View getView();
}
