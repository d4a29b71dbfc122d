/*
 * Binds CustomTitleBar's many view fields from source, a view tree that already holds them. The
 * constructor goes through the ids in order: each required view is found, cast and stored in the
 * target. The five clickable ones also get a debounced listener that calls target.click and are
 * kept in view1 to view5. unbind nulls every field, takes the five listeners off, and throws if
 * called a second time.
 */
package com.dravator.basic.main.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.core.widget.RedPackageDownView;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the title bar's view fields from layout_nav_top, which its init inflates into it, and
 * sends taps on the left, middle and right tools and the add-channel icon to click(View).
 * unbind() (on detach) nulls the fields and drops the listeners.
 */
public class CustomTitleBar_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public CustomTitleBar target;
    /**
     * view1 to view5 hold the left, middle, first right and second right tools and the add-channel
     * icon, in that order, only so that unbind can remove their listeners.
     */
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;

    @UiThread
    public CustomTitleBar_ViewBinding(CustomTitleBar target, View source) {
        this.target = target;

        // Reused for each clickable view: kept as a raw View for the listener and for view1 to
        // view5, and cast separately into the target's field.
        View view;
        // Throws an IllegalStateException naming the field when the id is missing from source, so
        // every view here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.rl_nav_top_left2, "field 'rlyNavTopLeft2' and method 'click'");
        target.rlyNavTopLeft2 = Utils.castView(view, R.id.rl_nav_top_left2, "field 'rlyNavTopLeft2'", RelativeLayout.class);
        view1 = view;
        // Each clickable view gets its own listener instance; all of them pass the tapped view to
        // target.click, which tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Plain fields with no click handling are found and cast in one step; a missing id or
        // wrong view type throws.
        target.ivNavTopLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_left2, "field 'ivNavTopLeft2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle' and method 'click'");
        target.rlyNavTopMiddle = Utils.castView(view, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle'", RelativeLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llyNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.ll_nav_top_middle, "field 'llyNavTopMiddle'", LinearLayout.class);
        target.tvPullChannel = Utils.findRequiredViewAsType(source, R.id.tv_pull_channel, "field 'tvPullChannel'", TextView.class);
        target.tvNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.tv_nav_top_middle, "field 'tvNavTopMiddle'", TextView.class);
        target.ivNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_middle, "field 'ivNavTopMiddle'", ImageView.class);
        target.searchNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.search_nav_top_middle, "field 'searchNavTopMiddle'", TextView.class);
        target.ivSearchBox = Utils.findRequiredViewAsType(source, R.id.iv_search_box, "field 'ivSearchBox'", ImageView.class);
        target.rlNavTopIndicator = Utils.findRequiredViewAsType(source, R.id.rl_nav_top_indicator, "field 'rlNavTopIndicator'", RelativeLayout.class);
        target.magicIndicatorNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.magicIndicatorNavTopMiddle, "field 'magicIndicatorNavTopMiddle'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.rly_nav_top_right1, "field 'rlyNavTopRight1' and method 'click'");
        target.rlyNavTopRight1 = Utils.castView(view, R.id.rly_nav_top_right1, "field 'rlyNavTopRight1'", RelativeLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ivNavTopRight1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right1, "field 'ivNavTopRight1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rly_nav_top_right2, "field 'rlyNavTopRight2' and method 'click'");
        target.rlyNavTopRight2 = Utils.castView(view, R.id.rly_nav_top_right2, "field 'rlyNavTopRight2'", RelativeLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ivNavTopRight2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right2, "field 'ivNavTopRight2'", ImageView.class);
        target.magicIndicatorContent = Utils.findRequiredViewAsType(source, R.id.magicIndicatorContent, "field 'magicIndicatorContent'", MagicIndicator.class);
        target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_channel, "field 'ivAddChannel' and method 'click'");
        target.ivAddChannel = Utils.castView(view, R.id.iv_add_channel, "field 'ivAddChannel'", ImageView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        target.viewGift = Utils.findRequiredViewAsType(source, R.id.view_gift, "field 'viewGift'", RedPackageDownView.class);
        target.constrainLayout = Utils.findRequiredViewAsType(source, R.id.constrain_layout, "field 'constrainLayout'", ConstraintLayout.class);
        // Kept as a plain View, so any view type with this id is accepted.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.vfHotWords = Utils.findRequiredViewAsType(source, R.id.vf_hotWords, "field 'vfHotWords'", ViewFlipper.class);
        target.flCustomContainer = Utils.findRequiredViewAsType(source, R.id.fl_custom_container, "field 'flCustomContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CustomTitleBar target = this.target;
        // A second unbind throws here, before it would reach the already nulled view1 to view5.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor set is nulled, so the title bar no longer holds the old
        // views.
        target.rlyNavTopLeft2 = null;
        target.ivNavTopLeft2 = null;
        target.rlyNavTopMiddle = null;
        target.llyNavTopMiddle = null;
        target.tvPullChannel = null;
        target.tvNavTopMiddle = null;
        target.ivNavTopMiddle = null;
        target.searchNavTopMiddle = null;
        target.ivSearchBox = null;
        target.rlNavTopIndicator = null;
        target.magicIndicatorNavTopMiddle = null;
        target.rlyNavTopRight1 = null;
        target.ivNavTopRight1 = null;
        target.rlyNavTopRight2 = null;
        target.ivNavTopRight2 = null;
        target.magicIndicatorContent = null;
        target.llTabContent = null;
        target.ivAddChannel = null;
        target.iv_gift = null;
        target.viewGift = null;
        target.constrainLayout = null;
        target.rootView = null;
        target.vfHotWords = null;
        target.flCustomContainer = null;

        // Listeners are removed in the same order the views were stored; each reference is dropped
        // right after, leaving none of the five views pointing back at the title bar.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
