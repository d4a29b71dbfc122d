/*
 * Binds the payment-success layout under a RelativeLayout root, exposing a coupon LinearLayout and
 * fourteen TextViews as non-null fields. The inflate overloads inflate the layout without
 * attaching, add the root to the parent only when attachToParent is true, and hand it to bind.
 * bind resolves the fifteen ids in field order. At the first null result it leaves to throw a
 * NullPointerException carrying that id's resource name; otherwise it builds the binding. The
 * binding keeps only these references, and getRoot returns the RelativeLayout.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivitySuccessPayBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings in this package, so
   * code handling getRoot() must expect that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child field that is not a TextView. bind looks it up first, so a layout missing it
   * reports ll_coupon even when other views are also absent.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvFaceValue;

  /**
   * tvHour, tvMinute, tvSecond and tvMillisecond are separate views. This class sets no text on
   * any of them, so whatever fills them does so through these fields.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  /**
   * Bound under its own id tv_name1, distinct from tv_name; both ids must exist in the layout.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matches the fields and the argument list at the end of bind. Because most
   * parameters share the TextView type, swapping two arguments still compiles and binds the wrong
   * views without any error.
   */
  private ActivitySuccessPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvFaceValue, @NonNull TextView tvHour, @NonNull TextView tvMillisecond,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvSecond, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvFaceValue = tvFaceValue;
    this.tvHour = tvHour;
    this.tvMillisecond = tvMillisecond;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOrder = tvOrder;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the RelativeLayout root that bind casts;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_success_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout at the layout root, and every listed id to be found
   * beneath it.
   */
  @NonNull
  public static ActivitySuccessPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySuccessPayBinding((RelativeLayout) rootView, llCoupon, tvCouponTitle,
          tvFaceValue, tvHour, tvMillisecond, tvMinute, tvName, tvName1, tvOrder, tvOrderPrice,
          tvPayType, tvPrice, tvSecond, tvSubmit, tvTime);
    }
    // id still holds the failed lookup. For example, if every view through tv_order_price exists
    // but tv_pay_type does not, the message ends in id/tv_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
