// Stand-in for me.dkzwm.widget.srl.SmoothRefreshLayout (SmoothRefreshLayout, not served).
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.dkzwm.widget.srl.extra.IRefreshView;

/**
 * A layout whose content may be pulled past its start (refresh) or its end (load more). A pull
 * further than a few touch slops, when the content cannot scroll that way any more, asks the
 * listener; refreshComplete() ends the request.
 */
public class SmoothRefreshLayout extends FrameLayout {

    /**
     * Told when a pull asks for a refresh or for more.
     */
    public interface OnRefreshListener {

        void onRefreshing();

        void onLoadingMore();
    }

    private OnRefreshListener listener;
    private IRefreshView headerView;
    private IRefreshView footerView;
    private boolean disableRefresh;
    private boolean disableLoadMore;
    private boolean busy;
    private float downX;
    private float downY;

    public SmoothRefreshLayout(Context context) {
        super(context);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Horizontal layouts pull sideways. */
    protected boolean isHorizontal() {
        return false;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setHeaderView(IRefreshView header) {
        headerView = header;
    }

    public void setFooterView(IRefreshView footer) {
        footerView = footer;
    }

    public IRefreshView getHeaderView() {
        return headerView;
    }

    public IRefreshView getFooterView() {
        return footerView;
    }

    public void setDisableRefresh(boolean disable) {
        disableRefresh = disable;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    public boolean isRefreshing() {
        return busy;
    }

    /**
     * Only clears the busy flag here; the library also scrolls the header or footer back.
     */
    public void refreshComplete() {
        busy = false;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView())
                    && (footerView == null || child != footerView.getView())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Content never moves and no header or footer is shown here; a request fires only on release
     * after a drag past four touch slops, while the library follows the finger and shows the
     * header or footer.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !busy && listener != null) {
            float moved = isHorizontal() ? ev.getX() - downX : ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            View content = content();
            if (moved > slop && !disableRefresh && !canScroll(content, -1)) {
                busy = true;
                listener.onRefreshing();
            } else if (moved < -slop && !disableLoadMore && !canScroll(content, 1)) {
                busy = true;
                listener.onLoadingMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canScroll(View content, int direction) {
        if (content == null) {
            return false;
        }
        return isHorizontal() ? content.canScrollHorizontally(direction) : content.canScrollVertically(direction);
    }
}
