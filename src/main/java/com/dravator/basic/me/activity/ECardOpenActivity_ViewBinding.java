/*
 * Binds each of the nine annotated view fields of ECardOpenActivity to its view by id, and clears
 * them again on unbind. Lookups use Butterknife's required-view helpers. These throw, naming the
 * field in the message, when an id is missing or when a typed lookup finds a view of another
 * class.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class ECardOpenActivity_ViewBinding implements Unbinder {
    private ECardOpenActivity target;

    @UiThread
    public ECardOpenActivity_ViewBinding(ECardOpenActivity target) {
        // Given only the activity, it searches the whole window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ECardOpenActivity_ViewBinding(ECardOpenActivity target, View source) {
        this.target = target;

        target.type0Layout = Utils.findRequiredView(source, R.id.ll_type0, "field 'type0Layout'");
        target.type1Layout = Utils.findRequiredView(source, R.id.ll_type1, "field 'type1Layout'");
        target.type2Layout = Utils.findRequiredView(source, R.id.ll_type2, "field 'type2Layout'");
        target.openText = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'openText'", TextView.class);
        target.bindText = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'bindText'", TextView.class);

        target.phoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneText'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);

        target.phoneLabelText = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'phoneLabelText'", TextView.class);
        target.labelText = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ECardOpenActivity target = this.target;
        // unbind works once. A second call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer holds these views.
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
