/*
 * Binds three views from PersonMediaFragment's layout into its fields and clears them again. The
 * constructor looks up each view by id in the source view and casts it to the field's type, and
 * unbind sets the fields to null. A second unbind throws IllegalStateException, because target is
 * cleared on the first.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonMediaFragment_ViewBinding implements Unbinder {
    public PersonMediaFragment target;

    @UiThread
    public PersonMediaFragment_ViewBinding(PersonMediaFragment target, View source) {
        this.target = target;

        // Each view is required. The string names the field in the error raised when the id is
        // missing or the view has the wrong type.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.qa_personal_titles, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.empty_view_no_service = Utils.findRequiredViewAsType(source, R.id.empty_view_no_service, "field 'empty_view_no_service'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonMediaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIndicator = null;
        target.mViewPager = null;
        target.empty_view_no_service = null;
    }
}
