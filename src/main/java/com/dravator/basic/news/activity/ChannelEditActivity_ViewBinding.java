/*
 * Wires the toolbar view to the activity's onViewClicked through a debounced click listener. The
 * one-argument constructor finds the toolbar in the window's decor view. unbind clears the target
 * and detaches the listener. A second call to unbind throws IllegalStateException, so each binding
 * can be cleared only once.
 */
package com.dravator.basic.news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.news.R;

public class ChannelEditActivity_ViewBinding implements Unbinder {
    public ChannelEditActivity target;

    public View toolbarView;

    @UiThread
    public ChannelEditActivity_ViewBinding(ChannelEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChannelEditActivity_ViewBinding(final ChannelEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the toolbar id is not found under source. The string is used
        // in that error message.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
        toolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means the binding was already cleared, which is why a repeat unbind fails.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
