/*
 * Binds ClassifySearchActivity's views from a root view. The one-argument constructor passes the
 * activity's decor view; the two-argument one looks up each field by id and then wires five
 * clickable views to the activity's onViewClicked, keeping them in one array. The lookups only
 * succeed once the activity's content view is in place. After unbind() has run, calling it again
 * on the same object throws.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

/**
 * Fills ClassifySearchActivity's @BindView fields from activity_search_lj and sends its @OnClick
 * views to onViewClicked, as ButterKnife.bind(activity) finds this class by name; unbind() nulls
 * the fields and drops the listeners.
 */
public class ClassifySearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null here means the bindings are already
     * gone.
     */
    private ClassifySearchActivity target;
    /**
     * The views that were given a click listener, kept so unbind() can remove each listener; null
     * after unbind().
     */
    private View clickViews[];

    @UiThread
    public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
        // The decor view is the window's root, so every id in the activity's content can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view is not of the named class;
        // the quoted text names the field in that error.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
        target.rvSearchRecords = Utils.findRequiredViewAsType(source, R.id.rv_search_records, "field 'rvSearchRecords'", RecyclerView.class);
        target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);
        target.etSearchkey = Utils.findRequiredViewAsType(source, R.id.et_searchkey, "field 'etSearchkey'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivSpeech = Utils.findRequiredViewAsType(source, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        // Optional: when the layout has no fl_body_search the field becomes null instead of
        // throwing, so the activity has to check it before use.
        target.flBodySearch = Utils.findOptionalViewAsType(source, R.id.fl_body_search, "field 'flBodySearch'", FrameLayout.class);
        // This order only sets the order of clickViews. Every entry calls the same onViewClicked,
        // which must tell them apart by the clicked view; et_searchkey is one of them, so taps on
        // the input box reach it too.
        int[] ids = {R.id.iv_clear, R.id.tv_search, R.id.iv_history_clear, R.id.et_searchkey, R.id.iv_speech};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // One new listener per view. ButterKnife's debouncing drops a click that follows
            // another too closely, before doClick runs.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so that the check and the clearing below work on one reference.
        ClassifySearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind() throw above.
        this.target = null;
        target.flBodySearch = null;
        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
