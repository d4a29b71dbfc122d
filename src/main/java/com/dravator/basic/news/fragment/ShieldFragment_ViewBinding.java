/*
 * Binds three of the shield dialog's views to fields and gives four views one click path into
 * ShieldFragment.onViewClicked, which gets the tapped view. unbind nulls the fields and takes the
 * listeners off again.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

/**
 * Binds the shield dialog's views and sends taps on close, shield, refresh and confirm to
 * ShieldFragment.onViewClicked.
 */
public class ShieldFragment_ViewBinding implements Unbinder {
    public ShieldFragment target;

    /**
     * Kept so unbind can remove exactly the listeners set here.
     */
    public View[] clickViews;

    @UiThread
    public ShieldFragment_ViewBinding(final ShieldFragment target, View source) {
        this.target = target;

        target.tvShield = Utils.findRequiredViewAsType(source, R.id.tv_shield, "field 'tvShield'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
        // tv_shield and tv_confirm appear here and among the fields above, so each is looked up
        // twice and is both a field and a click target.
        int[] ids = {R.id.iv_close, R.id.tv_shield, R.id.tv_refresh, R.id.tv_confirm};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // DebouncingOnClickListener drops a further tap that comes before the pending one has
            // been handled, so a quick double tap reaches onViewClicked once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The tapped view is passed through, so onViewClicked must tell the four views
                    // apart by it.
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
        // A local copy, because the field is cleared on the next line.
        ShieldFragment target = this.target;
        this.target = null;

        target.tvShield = null;
        target.tvConfirm = null;
        target.recyclerView = null;
        // Without this the views would still call into the fragment after unbind.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
