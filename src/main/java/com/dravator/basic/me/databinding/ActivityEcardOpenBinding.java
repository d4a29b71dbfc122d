/*
 * Gives typed access to the views of the activity_ecard_open layout: a LinearLayout root with one
 * text input, one image, three LinearLayout sections and eight text views. The inflate methods
 * build the tree and hand its root to bind, which looks up all thirteen children in a fixed order.
 * It returns a filled instance only when every one is present, and otherwise throws naming the
 * first missing id. Every field is final and non-null, so code holding an instance can use any
 * view without checks.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityEcardOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llType0;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvGoOpen1;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have succeeded.
   */
  private ActivityEcardOpenBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull ImageView ivBack, @NonNull LinearLayout llType0, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull TextView tvBind, @NonNull TextView tvChangePhone,
      @NonNull TextView tvGoOpen, @NonNull TextView tvGoOpen1, @NonNull TextView tvLabel,
      @NonNull TextView tvOpen, @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivBack = ivBack;
    this.llType0 = llType0;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.tvBind = tvBind;
    this.tvChangePhone = tvChangePhone;
    this.tvGoOpen = tvGoOpen;
    this.tvGoOpen1 = tvGoOpen1;
    this.tvLabel = tvLabel;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by hand, so bind always receives the
    // layout's own root rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ecard_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcardOpenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still naming that view. For example, if
    // ll_type0 is found but ll_type1 is absent, the message names ll_type1 and nothing after it is
    // searched.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_type0;
      LinearLayout llType0 = ViewBindings.findChildViewById(rootView, id);
      if (llType0 == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      // tv_go_open1 is its own id, distinct from tv_go_open; both must be present for bind to
      // succeed.
      id = R.id.tv_go_open1;
      TextView tvGoOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen1 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Arguments are positional and eight of them are TextViews, so swapping two still compiles
      // but binds the wrong view to a field; this order must match the constructor's.
      return new ActivityEcardOpenBinding((LinearLayout) rootView, edittext, ivBack, llType0,
          llType1, llType2, tvBind, tvChangePhone, tvGoOpen, tvGoOpen1, tvLabel, tvOpen, tvPhone,
          tvPhoneLabel);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
