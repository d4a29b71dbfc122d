/*
 * Binds HotSearchActivity's ten view fields and five click targets from a root view, in the same
 * way as the class-search binding. Here every field is required, fl_body_search included, and the
 * hot list is read from rv_search_hot. The constructor does all the lookups first and the click
 * wiring after. unbind() undoes both and may run only once.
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
 * Fills HotSearchActivity's @BindView fields from activity_search_hot and sends its @OnClick
 * views to onViewClicked, as ButterKnife.bind(activity) finds this class by name; unbind() nulls
 * the fields and drops the listeners.
 */
public class HotSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind(), which unbind() uses to refuse a second call.
     */
    private HotSearchActivity target;
    /**
     * The five views holding click listeners, kept for unbind() to detach them.
     */
    private View clickViews[];

    @UiThread
    public HotSearchActivity_ViewBinding(HotSearchActivity target) {
        // Uses the window's root view, so any id in the activity's layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotSearchActivity_ViewBinding(HotSearchActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing or the view has another class; the quoted text
        // names the field in the message.
        target.etSearchkey = Utils.findRequiredViewAsType(source, R.id.et_searchkey, "field 'etSearchkey'", EditText.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.ivSpeech = Utils.findRequiredViewAsType(source, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);
        target.rvSearchRecords = Utils.findRequiredViewAsType(source, R.id.rv_search_records, "field 'rvSearchRecords'", RecyclerView.class);
        // The hot list comes from rv_search_hot in this layout, not from rv_hot_search.
        target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'rvHotSearch'", RecyclerView.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        // Required here, so a layout without fl_body_search fails at bind time rather than leaving
        // the field null.
        target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.fl_body_search, "field 'flBodySearch'", FrameLayout.class);
        // All five ids call the one onViewClicked, which has to tell them apart by the clicked
        // view. The search box is among them, so a tap on it reaches onViewClicked too.
        int[] ids = {R.id.iv_clear, R.id.tv_search, R.id.iv_history_clear, R.id.et_searchkey, R.id.iv_speech};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // ButterKnife's debouncing drops a click that comes too soon after another, so a quick
            // double tap calls onViewClicked once.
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
        HotSearchActivity target = this.target;
        // A second unbind() on the same binding ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;
        // Each bound field is nulled so the activity holds no views after unbind().
        target.etSearchkey = null;
        target.emptyView = null;
        target.ivSpeech = null;
        target.ivClear = null;
        target.tvSearch = null;
        target.tvHotSearch = null;
        target.rvSearchRecords = null;
        target.rvHotSearch = null;
        target.rlSearchHistory = null;
        target.flBodySearch = null;
        // Detaching the listeners keeps the views from still referencing the activity through
        // them.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Dropped so the binding keeps no views either.
        clickViews = null;
    }
}
