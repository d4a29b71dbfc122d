/*
 * Sets ServiceActivity's three view fields from a root view and clears them in unbind(), which may
 * run only once. The lookups need the activity's layout to be set already, because every view is
 * required.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.main.R;

/**
 * Fills ServiceActivity's @BindView fields from activity_service, as ButterKnife.bind(activity)
 * finds this class by name; unbind() nulls them.
 */
public class ServiceActivity_ViewBinding implements Unbinder {
    private ServiceActivity target;

    @UiThread
    public ServiceActivity_ViewBinding(ServiceActivity target) {
        // Looks in the window's decor view, which holds views only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
        this.target = target;
        // Throws at once if the id is absent or the view has another class; the quoted text names
        // the field.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.mImgBtn = Utils.findRequiredViewAsType(source, R.id.img_btn, "field 'mImgBtn'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceActivity target = this.target;
        // Calling unbind() twice fails loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a later unbind() call fails the check above.
        this.target = null;
        target.flContent = null;
        target.mImgBtn = null;
        target.mTvTitle = null;
    }
}
