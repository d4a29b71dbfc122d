package emptyload;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.common.widget.EmptyLayout;

/**
 * Loading, empty and content states over one view of a screen. The builder wraps the target view
 * in a frame (taking its place in its parent) and lays an {@link EmptyLayout} over it; the screen
 * then switches states with showLoading / showEmpty / showContent. A tap on the empty or error
 * state is handed to the click listener (to reload). A target without a parent is wrapped too: the
 * screen then uses {@link #getRootLayout()} as its root view.
 */
public class EmptyLoadView {

    /** Told when the user taps the empty or error state. */
    public interface OnRetryListener {
        void onRetry(View v);
    }

    private final ViewGroup rootLayout;
    private final EmptyLayout emptyLayout;

    private EmptyLoadView(ViewGroup rootLayout, EmptyLayout emptyLayout) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder startBuilder() {
        return new Builder();
    }

    /** The frame that holds the target and the state layout. */
    public ViewGroup getRootLayout() {
        return rootLayout;
    }

    public EmptyLayout getEmptyLayout() {
        return emptyLayout;
    }

    public void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.LOADING);
    }

    /** Ends the loading state; other states stay. */
    public void hideLoading() {
        if (emptyLayout.getErrorType() == EmptyLayout.LOADING) {
            showContent();
        }
    }

    public void showContent() {
        emptyLayout.setErrorType(EmptyLayout.HIDE);
    }

    public void hide() {
        showContent();
    }

    public void showEmpty() {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    /** The empty state with the given picture and message. */
    public void showEmpty(int imageRes, CharSequence message) {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
        emptyLayout.setImgBg(imageRes);
        emptyLayout.setMessage(message);
    }

    public void showEmptyView(int imageRes, CharSequence message) {
        showEmpty(imageRes, message);
    }

    public void showError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public boolean isLoading() {
        return emptyLayout.getErrorType() == EmptyLayout.LOADING;
    }

    /** Collects the target and the tap listener. */
    public static class Builder {

        private View target;
        private Activity activity;
        private OnRetryListener retryListener;

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder bindTarget(View target) {
            return setTarget(target);
        }

        /** Lays the states over the whole content of the activity. */
        public Builder bind(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOnRetryListener(OnRetryListener listener) {
            retryListener = listener;
            return this;
        }

        public Builder setOnRetryClickListener(OnRetryListener listener) {
            return setOnRetryListener(listener);
        }

        public Builder setEmptyClickListener(OnRetryListener listener) {
            return setOnRetryListener(listener);
        }

        public Builder setOnEmptyClickListener(EmptyLayout.OnEmptyClickListener listener) {
            return setOnRetryListener(listener == null ? null : listener::onEmptyClick);
        }

        public EmptyLoadView build() {
            ViewGroup root;
            EmptyLayout emptyLayout;
            if (target == null && activity != null) {
                // The activity's content frame already stacks its children: the states go on top.
                root = activity.findViewById(android.R.id.content);
                emptyLayout = new EmptyLayout(root.getContext());
                root.addView(emptyLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                if (target == null) {
                    throw new IllegalStateException("EmptyLoadView needs a target view or an activity");
                }
                root = new FrameLayout(target.getContext());
                ViewGroup parent = (ViewGroup) target.getParent();
                ViewGroup.LayoutParams params = target.getLayoutParams();
                int index = -1;
                if (parent != null) {
                    index = parent.indexOfChild(target);
                    parent.removeViewAt(index);
                }
                root.addView(target, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                emptyLayout = new EmptyLayout(target.getContext());
                root.addView(emptyLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (parent != null) {
                    if (params != null) {
                        parent.addView(root, index, params);
                    } else {
                        parent.addView(root, index);
                    }
                }
            }
            final OnRetryListener listener = retryListener;
            if (listener != null) {
                emptyLayout.setOnLayoutClickListener(listener::onRetry);
            }
            return new EmptyLoadView(root, emptyLayout);
        }
    }
}
