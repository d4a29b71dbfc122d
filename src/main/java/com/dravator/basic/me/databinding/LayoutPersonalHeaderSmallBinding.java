/*
 * Connects the layout_personal_header_small layout to code: its ConstraintLayout root plus an
 * image, a content LinearLayout and three text views. bind also exposes the root a second time as
 * includePersonalBig, so that field and getRoot return the same object. inflate builds the tree
 * and hands it to bind, which checks five children in order and throws on the first absent one.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Use the {@link LayoutPersonalHeaderSmallBinding#inflate} static method to create a new instance of
 * this class.
 */
public final class LayoutPersonalHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is taken from the root, not looked up by id, so it can never be
   * the id bind reports as missing.
   */
  @NonNull
  public final ConstraintLayout includePersonalBig;

  @NonNull
  public final ImageView ivReplyImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReplyDepartment;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  private LayoutPersonalHeaderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includePersonalBig, @NonNull ImageView ivReplyImg,
      @NonNull LinearLayout llContent, @NonNull TextView tvReplyDepartment,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.includePersonalBig = includePersonalBig;
    this.ivReplyImg = ivReplyImg;
    this.llContent = llContent;
    this.tvReplyDepartment = tvReplyDepartment;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; attachment, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.layout_personal_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHeaderSmallBinding bind(@NonNull View rootView) {
    int id;
    // The root cast at the top of this block runs before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException even when every child is present.
    missingId: {
      // The root view itself is the included layout.
      ConstraintLayout includePersonalBig = (ConstraintLayout) rootView;

      id = R.id.iv_reply_img;
      ImageView ivReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_department;
      TextView tvReplyDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDepartment == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, stored as rootView
      // and includePersonalBig.
      return new LayoutPersonalHeaderSmallBinding((ConstraintLayout) rootView,
          includePersonalBig, ivReplyImg, llContent, tvReplyDepartment, tvReplyName, tvReplyTime);
    }
    // Example: with iv_reply_img present but ll_content missing, id is R.id.ll_content at the
    // break, and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
