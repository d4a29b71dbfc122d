/*
 * Connects the search screen's views to SearchActivity: the constructor looks up nine views in a
 * root view, stores each in the activity's field, then wires five of them to the activity's single
 * click handler through debounced listeners. unbind() undoes both steps, and only once. The
 * lookups need the activity's layout to be set already, because every view is required.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Fills SearchActivity's @BindView fields from activity_search and sends its @OnClick views to
 * onViewClicked, as ButterKnife.bind(activity) finds this class by name; unbind() nulls the
 * fields and drops the listeners.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound and becomes null in unbind(), which is how a second unbind()
     * is detected.
     */
    private SearchActivity target;
    /**
     * Keeps the clicked views so that unbind() can take their listeners away again.
     */
    private View clickViews[];

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches the whole window's decor view, so setContentView must already have run, or the
        // first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;
        // Each lookup throws at once if the id is absent or the view has another class; the quoted
        // text names the field in that error.
        target.etSearchkey = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchkey'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivSpeech = Utils.findRequiredViewAsType(source, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rlview_history, "field 'rlSearchHistory'", RelativeLayout.class);
        target.clearHistory = Utils.findRequiredViewAsType(source, R.id.iv_history_clear, "field 'clearHistory'", ImageView.class);
        target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.flayout_body_search, "field 'flBodySearch'", FrameLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'recyclerview'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyLayout.class);
        // All five ids go to the same onViewClicked, which has to tell them apart by the view it
        // receives; a new id needs an entry here and a case there.
        int[] ids = {R.id.iv_clear, R.id.tv_search, R.id.iv_history_clear, R.id.et_search, R.id.iv_speech};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // The debouncing listener drops quick repeated taps, so a double tap reaches
            // onViewClicked only once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // p0 is the tapped view, passed through unchanged.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind() fails loudly instead of nulling fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etSearchkey = null;
        target.ivClear = null;
        target.tvSearch = null;
        target.ivSpeech = null;
        target.rlSearchHistory = null;
        target.clearHistory = null;
        target.flBodySearch = null;
        target.recyclerview = null;
        target.emptyView = null;
        // Each listener captures the activity, so removing it keeps the views from holding the
        // activity after unbinding.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
