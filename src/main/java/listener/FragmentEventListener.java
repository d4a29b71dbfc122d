package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * A list screen that handles the taps on its rows' child views itself: it hands itself to its
 * adapter as the child-click listener.
 */
public interface FragmentEventListener extends OnItemChildClickListener {
}
