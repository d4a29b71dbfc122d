package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import h.g_2;

/**
 * Fills the view fields of ECardOpenActivity from a view tree. Each id must exist in the inflated
 * layout.
 */
public class ECardOpenActivity_ViewBinding implements Unbinder {
    private ECardOpenActivity target;

    @UiThread
    public ECardOpenActivity_ViewBinding(ECardOpenActivity target) {
        // This binds against the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ECardOpenActivity_ViewBinding(ECardOpenActivity target, View source) {
        this.target = target;

        target.type0Layout = g_2.e(source, R.id.ll_type0, "field 'type0Layout'");
        target.type1Layout = g_2.e(source, R.id.ll_type1, "field 'type1Layout'");
        target.type2Layout = g_2.e(source, R.id.ll_type2, "field 'type2Layout'");
        target.openText = g_2.f(source, R.id.tv_open, "field 'openText'", TextView.class);
        target.bindText = g_2.f(source, R.id.tv_bind, "field 'bindText'", TextView.class);

        target.phoneText = g_2.f(source, R.id.tv_phone, "field 'phoneText'", TextView.class);
        target.editText = g_2.f(source, R.id.edittext, "field 'editText'", EditText.class);

        target.phoneLabelText = g_2.f(source, R.id.tv_phone_label, "field 'phoneLabelText'", TextView.class);
        target.labelText = g_2.f(source, R.id.tv_label, "field 'labelText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ECardOpenActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view reference is dropped so the activity no longer holds its views.
        target.type0Layout = null;
        target.type1Layout = null;
        target.type2Layout = null;
        target.openText = null;
        target.bindText = null;
        target.phoneText = null;
        target.editText = null;
        target.phoneLabelText = null;
        target.labelText = null;
    }
}
