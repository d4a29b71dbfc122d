/*
 * Gives typed access to the views of the activity_abroad_real_name_status layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id and either returns a binding whose public fields all point at found views,
 * or throws with the name of the first id it could not find. The constructor is private and only
 * bind calls it, so every field is set once and is non-null afterwards.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityAbroadRealNameStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  private ActivityAbroadRealNameStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull ImageView ivImg, @NonNull ImageButton leftBtn,
      @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivImg = ivImg;
    this.leftBtn = leftBtn;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbroadRealNameStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached; a caller such as an activity attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbroadRealNameStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_abroad_real_name_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbroadRealNameStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the same order as the constructor parameters and stop at the first miss. If
    // both iv_img and tv_status are absent, only iv_img is reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityAbroadRealNameStatusBinding((LinearLayout) rootView, btnLogin, ivImg,
          leftBtn, tvReason, tvStatus);
    }
    // Reached only through a break, with id still holding the failed lookup. A missing tv_reason,
    // for example, yields a message ending in its full resource name, of the form
    // package:id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
