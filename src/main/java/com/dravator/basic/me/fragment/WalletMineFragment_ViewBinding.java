/*
 * Connects a WalletMineFragment to its layout: the constructor looks up six views by resource id,
 * casts each to its declared type and stores it in the matching field of the target, and unbind
 * later sets those same fields back to null. Construction must run on the UI thread before the
 * fragment reads those fields.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class WalletMineFragment_ViewBinding implements Unbinder {
  public WalletMineFragment target;

  @UiThread
  public WalletMineFragment_ViewBinding(WalletMineFragment target, View source) {
    this.target = target;

    // The quoted field description is what the lookup reports when the id is not found in the
    // layout or the view has another type.
    target.userLogoImg = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'userLogoImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'userNameText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balanceText'", TextView.class);
    target.payNumText = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'payNumText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'cardNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw
    // instead of clearing twice.
    this.target = null;

    target.userLogoImg = null;
    target.recyclerView = null;
    target.userNameText = null;
    target.balanceText = null;
    target.payNumText = null;
    target.cardNumText = null;
  }
}
