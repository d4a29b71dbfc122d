/*
 * Binds ExaminationListActivity's title text, header view and back button through ButterKnife's
 * Unbinder contract, and sends back-button taps to click. unbind() may run once and clears the
 * fields and the listener.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.me.R;

/**
 * Wires ExaminationListActivity's @BindView fields to the views of activity_list_examination and
 * sends the back button's taps to click. unbind() undoes both.
 */
public class ExaminationListActivity_ViewBinding implements Unbinder {
    public ExaminationListActivity target;
    /**
     * Kept apart from target.ivBack because unbind nulls that field before it detaches the
     * listener.
     */
    public View backView;

    @UiThread
    public ExaminationListActivity_ViewBinding(ExaminationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationListActivity_ViewBinding(final ExaminationListActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.cl_head = Utils.findRequiredView(source, R.id.cl_head, "field 'cl_head'");
        // One lookup serves both the field and the click handler. The view is found as a plain
        // View, and a missing id throws with both uses in the message.
        target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        backView = target.ivBack;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first; a second unbind then hits the guard above and throws.
        this.target = null;
        target.tvTitle = null;
        target.cl_head = null;
        target.ivBack = null;

        // Detached through backView, because target.ivBack is already null at this point.
        backView.setOnClickListener(null);
        backView = null;
    }
}
