/*
 * Binds LabelNewsActivity's two view fields, container and leftBtn, from a root view. The
 * one-argument constructor passes the decor view. unbind() clears both fields and can run only
 * once.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.main.R;

/**
 * Fills LabelNewsActivity's @BindView fields from activity_news, as ButterKnife.bind(activity)
 * finds this class by name; unbind() nulls them.
 */
public class LabelNewsActivity_ViewBinding implements Unbinder {
    private LabelNewsActivity target;

    @UiThread
    public LabelNewsActivity_ViewBinding(LabelNewsActivity target) {
        // The decor view is the window's root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelNewsActivity_ViewBinding(LabelNewsActivity target, View source) {
        this.target = target;
        // Throws at bind time if the id is missing or the view has a different class.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelNewsActivity target = this.target;
        // Only reached on a second unbind(), since the line below clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.container = null;
        target.leftBtn = null;
    }
}
