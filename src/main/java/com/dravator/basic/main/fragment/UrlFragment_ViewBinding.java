/*
 * Binds UrlFragment's views from an already inflated view. The constructor finds each view by id
 * in source, casts it to its field's type, stores it in the target, and gives the three buttons
 * one shared click listener. unbind undoes all of this and can run once per binding; a second call
 * throws.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.main.R;

/**
 * Binding for UrlFragment (and the pages built on it, LinkChannelFragment and ReadNewsFragment):
 * the title bar, progress bar and page container of fragment_url, and the back, share and right
 * buttons' clicks, which go to target.click(View).
 */
public class UrlFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    public UrlFragment target;

    /** Kept only so that unbind() can take the click listeners off again. */
    public View viewRightBtn;
    public View viewLeftBtn;
    public View viewShareBtn;

    @UiThread
    public UrlFragment_ViewBinding(final UrlFragment target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", FrameLayout.class);
        // findRequiredView throws an IllegalStateException that names the field when the id is
        // missing from source. The raw view is kept for the listener, then cast into the target's
        // typed field.
        viewLeftBtn = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
        target.leftBtn = Utils.castView(viewLeftBtn, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
        target.pageContainer = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'pageContainer'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        viewRightBtn = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'click'");
        target.rightBtn = Utils.castView(viewRightBtn, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        viewShareBtn = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'click'");
        target.share_btn = Utils.castView(viewShareBtn, R.id.share_btn, "field 'share_btn'", ImageButton.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // One listener for all three buttons; target.click tells them apart by the view passed in.
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
        // has posted past the first one.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        };
        viewLeftBtn.setOnClickListener(click);
        viewRightBtn.setOnClickListener(click);
        viewShareBtn.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        UrlFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail on the nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.leftBtn = null;
        target.mLayout = null;
        target.pageContainer = null;
        target.progressBar = null;
        target.rightBtn = null;
        target.right_layout = null;
        target.share_btn = null;
        target.titleTv = null;

        // Removing the listeners stops the views, which may outlive the binding, from keeping the
        // target reachable through the listener.
        viewLeftBtn.setOnClickListener(null);
        viewLeftBtn = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewShareBtn.setOnClickListener(null);
        viewShareBtn = null;
    }
}
