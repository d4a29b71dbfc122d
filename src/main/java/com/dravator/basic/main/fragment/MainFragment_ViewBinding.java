/*
 * Binds the main fragment's view fields to views found under a layout root, and clears them again.
 * The constructor looks up each view by resource id through ButterKnife's Utils and writes it
 * straight into the target's public fields; the AsType variants also cast the view to the given
 * class. unbind first drops the stored target and then nulls every field, so calling it a second
 * time throws IllegalStateException. The white-style binding extends this class, runs this
 * constructor first and calls this unbind last.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.MainViewPager;

import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    public MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks any of these ids fails here at bind time
        // rather than later with a null field.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MainViewPager.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // These plain findRequiredView calls assign an untyped View, so the matching fields only
        // get View-level access without a cast.
        target.classicsHeader = Utils.findRequiredView(source, R.id.classics_header, "field 'classicsHeader'");
        target.srlLeader = Utils.findRequiredViewAsType(source, R.id.srl_header, "field 'srlLeader'", TwoLevelHeader.class);
        target.secondFloorContent = Utils.findRequiredView(source, R.id.second_floor_content, "field 'secondFloorContent'");
        target.topImg = Utils.findRequiredView(source, R.id.iv_top_img, "field 'topImg'");
        target.secondBgImg = Utils.findRequiredViewAsType(source, R.id.iv_second_bg, "field 'secondBgImg'", ImageView.class);
        target.toHomeText = Utils.findRequiredView(source, R.id.tv_to_home, "field 'toHomeText'");
        target.refreshLayoutView = Utils.findRequiredView(source, R.id.ll_refresh, "field 'refreshLayoutView'");
        target.twoLevelLayout = Utils.findRequiredView(source, R.id.ll_two_level, "field 'twoLevelLayout'");
        target.twoLabelText = Utils.findRequiredViewAsType(source, R.id.tv_two_label, "field 'twoLabelText'", TextView.class);
        target.refreshLabel = Utils.findRequiredViewAsType(source, R.id.tv_refresh_label, "field 'refreshLabel'", TextView.class);
        target.refreshImg = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'refreshImg'", ImageView.class);
        target.twoLevelImg = Utils.findRequiredViewAsType(source, R.id.iv_two_level, "field 'twoLevelImg'", ImageView.class);
        target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'mTipsText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first so the fields can still be cleared after the stored
        // reference is set to null.
        MainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the stored reference before the fields so that a second unbind hits the exception
        // above.
        this.target = null;

        target.customTitleBar = null;
        target.viewPager = null;
        target.emptyLayout = null;
        target.ivPublish = null;
        target.refreshLayout = null;
        target.classicsHeader = null;
        target.srlLeader = null;
        target.secondFloorContent = null;
        target.topImg = null;
        target.secondBgImg = null;
        target.toHomeText = null;
        target.refreshLayoutView = null;
        target.twoLevelLayout = null;
        target.twoLabelText = null;
        target.refreshLabel = null;
        target.refreshImg = null;
        target.twoLevelImg = null;
        target.mTipsText = null;
    }
}
