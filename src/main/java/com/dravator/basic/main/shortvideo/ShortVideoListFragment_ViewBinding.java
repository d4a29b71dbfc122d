/*
 * Binds ShortVideoListFragment's views from an inflated view. The constructor stores five required
 * views in the target, then looks up the share and back icons only to give them one shared click
 * listener. unbind clears the fields and listeners and throws if it has already run.
 */
package com.dravator.basic.main.shortvideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Binding for ShortVideoListFragment (and the channel tabs built on it): the pager, its refresh
 * layout, empty layout and top bar of fragment_short_video_list, and the share and back buttons'
 * clicks, which go to target.onClick(View).
 */
public class ShortVideoListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings cleared.
     */
    public ShortVideoListFragment target;

    /** Kept only so that unbind() can take the click listeners off again. */
    public View viewShare;
    public View viewBack;

    @UiThread
    public ShortVideoListFragment_ViewBinding(final ShortVideoListFragment target, View source) {
        this.target = target;

        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // The share and back icons have no field in the target; they are looked up only to attach
        // the click handler, and a missing id throws with the message given.
        viewShare = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        viewBack = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        // One debounced listener serves both icons; target.onClick tells them apart by the view
        // passed in.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        viewShare.setOnClickListener(click);
        viewBack.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoListFragment target = this.target;
        // A second unbind throws here rather than failing later on the nulled viewShare and
        // viewBack.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager2 = null;
        target.emptyLayout = null;
        target.tvTitle = null;
        target.flTop = null;
        target.refreshLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the target.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
