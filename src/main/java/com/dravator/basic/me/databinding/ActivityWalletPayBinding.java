/*
 * Exposes the views of the activity_wallet_pay layout as final fields, among them the price input,
 * the coupon list, the pay-type row and the submit button. Both inflate methods inflate the layout
 * and hand the root to bind. bind looks up eleven ids in a fixed order and builds the object only
 * when all are present; otherwise it throws NullPointerException naming the first absent id. The
 * device-verify section found under layout_device_verify is wrapped in its own
 * ItemWalletDeviceVerifyBinding, so its inner views are reached through that field.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.WrapContentRecyclerView;
import com.dravator.basic.me.R;

public final class ActivityWalletPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WrapContentRecyclerView couponRecycler;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPayType;

  /**
   * Held as a binding, not a plain view. The view it wraps is the one found under
   * layout_device_verify inside this root.
   */
  @NonNull
  public final ItemWalletDeviceVerifyBinding layoutDeviceVerify;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSubmit;

  private ActivityWalletPayBinding(@NonNull RelativeLayout rootView,
      @NonNull WrapContentRecyclerView couponRecycler, @NonNull EditText etPrice,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPayType,
      @NonNull ItemWalletDeviceVerifyBinding layoutDeviceVerify, @NonNull LinearLayout llPayType,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvName, @NonNull TextView tvPayType,
      @NonNull TextView tvRealPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.etPrice = etPrice;
    this.ivLogo = ivLogo;
    this.ivPayType = ivPayType;
    this.layoutDeviceVerify = layoutDeviceVerify;
    this.llPayType = llPayType;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvRealPrice = tvRealPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and the view is never attached here.
    // Attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked top to bottom, so with both iv_logo and tv_submit absent, the exception
    // names iv_logo.
    missingId: {
      id = R.id.coupon_recycler;
      WrapContentRecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.layout_device_verify;
      View layoutDeviceVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceVerify == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before ll_pay_type and the
      // later ids are checked. If one of those is missing, the nested binding is dropped with the
      // rest.
      ItemWalletDeviceVerifyBinding binding_layoutDeviceVerify = ItemWalletDeviceVerifyBinding.bind(layoutDeviceVerify);

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. The cast fails otherwise, even after all eleven
      // lookups have succeeded.
      return new ActivityWalletPayBinding((RelativeLayout) rootView, couponRecycler, etPrice,
          ivLogo, ivPayType, binding_layoutDeviceVerify, llPayType, rlContent, tvName, tvPayType,
          tvRealPrice, tvSubmit);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message
    // identifies which view is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
