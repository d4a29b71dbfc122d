/*
 * Binds the item_wallet_device_verify layout to a LinearLayout root and its views. inflate
 * inflates that layout and passes the root to bind. bind requires two TextViews by id and throws a
 * NullPointerException naming the first missing one. llLayoutDevice is not looked up at all: it is
 * the root itself, so getRoot and llLayoutDevice return the same object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemWalletDeviceVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llLayoutDevice;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvForgotPwd;

  private ItemWalletDeviceVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayoutDevice, @NonNull TextView tvCheckUser,
      @NonNull TextView tvForgotPwd) {
    this.rootView = rootView;
    this.llLayoutDevice = llLayoutDevice;
    this.tvCheckUser = tvCheckUser;
    this.tvForgotPwd = tvForgotPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_wallet_device_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDeviceVerifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Taken from rootView directly rather than searched for, so it can never be missing; a
      // non-LinearLayout root fails here with ClassCastException before any lookup.
      LinearLayout llLayoutDevice = (LinearLayout) rootView;

      // Only these two ids can reach the error path, checked in this order.
      id = R.id.tv_check_user;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      return new ItemWalletDeviceVerifyBinding((LinearLayout) rootView, llLayoutDevice, tvCheckUser,
          tvForgotPwd);
    }
    // id is always set before any break, since the first break follows the tv_check_user
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
