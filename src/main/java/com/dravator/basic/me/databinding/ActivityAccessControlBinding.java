/*
 * Gives typed access to sixteen child views of the activity_access_control layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout resource and hands the root to bind.
 * bind resolves each child by id in a fixed order. It throws naming the first id that is absent;
 * otherwise it builds the binding through the private constructor. The binding holds only final
 * references into that one tree, so it stays tied to the views that bind received.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.WrapContentRecyclerView;
import com.dravator.basic.me.R;

public final class ActivityAccessControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQr;

  /**
   * Declared as plain View, so any view class under layout_bar is accepted, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View layoutBar;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final WrapContentRecyclerView recycler;

  /**
   * Typed as LinearLayout whatever its name suggests. The view with id rl_error must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Also a plain View, so the lookup for tool_bar_bg places no constraint on its class.
   */
  @NonNull
  public final View toolBarBg;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvErrorView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelAlert;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrior;

  @NonNull
  public final TextView tvTime;

  private ActivityAccessControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
      @NonNull View layoutBar, @NonNull LinearLayout llAlert, @NonNull LinearLayout llQr,
      @NonNull WrapContentRecyclerView recycler, @NonNull LinearLayout rlError,
      @NonNull NestedScrollView scrollView, @NonNull View toolBarBg,
      @NonNull TextView tvDepartment, @NonNull TextView tvErrorNum, @NonNull TextView tvErrorView,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelAlert, @NonNull TextView tvName,
      @NonNull TextView tvPrior, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.layoutBar = layoutBar;
    this.llAlert = llAlert;
    this.llQr = llQr;
    this.recycler = recycler;
    this.rlError = rlError;
    this.scrollView = scrollView;
    this.toolBarBg = toolBarBg;
    this.tvDepartment = tvDepartment;
    this.tvErrorNum = tvErrorNum;
    this.tvErrorView = tvErrorView;
    this.tvLabel = tvLabel;
    this.tvLabelAlert = tvLabelAlert;
    this.tvName = tvName;
    this.tvPrior = tvPrior;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root comes back unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the root itself; the parent only shapes
    // its layout params. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_access_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessControlBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Views are checked in constructor-parameter order and the block exits on the first null. A
    // layout lacking both tv_name and tv_time therefore reports tv_name, and tv_time is never
    // looked up.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so the result is cast to WrapContentRecyclerView on
      // assignment. A view of another class under recycler fails here with ClassCastException
      // rather than reaching the null check.
      WrapContentRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_error;
      LinearLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The same generic cast applies: the view under scroll_view must be a NestedScrollView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar_bg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_error_num;
      TextView tvErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_error_view;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_alert;
      TextView tvLabelAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlert == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prior;
      TextView tvPrior = ViewBindings.findChildViewById(rootView, id);
      if (tvPrior == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so no field of the new binding is
      // null.
      return new ActivityAccessControlBinding((RelativeLayout) rootView, ivQr, layoutBar, llAlert,
          llQr, recycler, rlError, scrollView, toolBarBg, tvDepartment, tvErrorNum, tvErrorView,
          tvLabel, tvLabelAlert, tvName, tvPrior, tvTime);
    }
    // id holds the last id tried, which is the missing one. Its resource name makes the message
    // identify the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
