/*
 * Binds MainCanKaoFragment's header image view from the layout on top of the base fragment's
 * bindings, and clears it again when unbinding.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class MainCanKaoFragment_ViewBinding extends MainFragment_ViewBinding {

  public MainCanKaoFragment target2;

  @UiThread
  public MainCanKaoFragment_ViewBinding(MainCanKaoFragment target2, View source) {
    super(target2, source);

    this.target2 = target2;

    // Butterknife throws if the id is missing from the layout or the view is not an ImageView.
    target2.ckHeader = Utils.findRequiredViewAsType(source, R.id.ck_iv_main_header, "field 'ckHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainCanKaoFragment target2 = this.target2;
    // A second unbind throws here, because target2 was nulled by the first call.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.ckHeader = null;

    // Clears this class's own field first, then lets the base binding clear the inherited ones.
    super.unbind();
  }
}
