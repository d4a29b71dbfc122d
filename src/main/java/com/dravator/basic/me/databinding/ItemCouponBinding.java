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

/**
 * Binding for item_coupon; llRoot and the root are the same LinearLayout, so llRoot and getRoot()
 * return one view.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFaceValue;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalValue;

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFaceValue,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llRule, @NonNull TextView tvFaceValue,
      @NonNull TextView tvName, @NonNull TextView tvPriceLabel, @NonNull TextView tvRule,
      @NonNull TextView tvStatusName, @NonNull TextView tvTime, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.llFaceValue = llFaceValue;
    this.llRoot = llRoot;
    this.llRule = llRule;
    this.tvFaceValue = tvFaceValue;
    this.tvName = tvName;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRule = tvRule;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, inflate would return the parent instead of the item view, so it is called
    // with false and the view is added below.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_face_value;
      LinearLayout llFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (llFaceValue == null) {
        break missingId;
      }

      // llRoot is the root itself, so it needs no lookup and can never be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only after ll_face_value was
      // found, so a missing ll_face_value is reported first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // This cast repeats the one taken for llRoot, so it cannot fail once execution gets here.
      return new ItemCouponBinding((LinearLayout) rootView, llFaceValue, llRoot, llRule, tvFaceValue,
          tvName, tvPriceLabel, tvRule, tvStatusName, tvTime, tvTotalValue);
    }
    // Reached only through a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
