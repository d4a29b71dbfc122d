/*
 * Finds the question search screen's views inside a root view, stores them in the activity's
 * fields, and then gives four of those views one click handler that filters out repeated taps.
 * Every field is filled before any listener is set. The one-argument constructor searches the
 * activity's decor view. unbind clears the target reference and removes the listeners, which makes
 * the binding unusable afterwards.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.EditText;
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
import com.dravator.module_politics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the question search's views and sends taps on clear, search/cancel, clear history and
 * the search box to PoliticsQuestionSearchActivity.onViewClicked.
 */
public class PoliticsQuestionSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, and that null is how a second unbind is
     * caught.
     */
    public PoliticsQuestionSearchActivity target;

    /**
     * The views that were given listeners, kept so that unbind can detach each one.
     */
    public View[] clickViews;

    @UiThread
    public PoliticsQuestionSearchActivity_ViewBinding(PoliticsQuestionSearchActivity target) {
        // The decor view is the top of the window, so each id below is searched in the activity's
        // whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliticsQuestionSearchActivity_ViewBinding(final PoliticsQuestionSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type. The
        // quoted text names the field in that error.
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        target.rlQuestions = Utils.findRequiredViewAsType(source, R.id.rl_questions, "field 'rlQuestions'", RecyclerView.class);
        target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RecyclerView.class);
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivHistoryClear = Utils.findRequiredViewAsType(source, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        // All four ids share one handler, and the tapped view is passed to it. The order here only
        // sets the order in which listeners are attached.
        int[] ids = {R.id.iv_clear, R.id.tv_search, R.id.iv_history_clear, R.id.et_search_key};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // Repeated taps are dropped until the first one has been handled, so a quick double
            // tap runs onViewClicked once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind may run once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // The listeners reach the activity through the constructor's final parameter, not through
        // the field cleared above, so only detaching them breaks that link.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
