/*
 * Gives typed access to ten child views of the activity_default_channel layout, held under a
 * LinearLayout root. Both inflate overloads create the tree from that layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and returns a binding with every field
 * non-null. If a child is absent, it throws a NullPointerException naming the first absent id. No
 * state is kept beyond the final view references set in the private constructor.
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

public final class ActivityDefaultChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the view under empty_view may be of any class, and callers get only
   * View methods.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llFaxian;

  @NonNull
  public final LinearLayout llLabelBottom;

  @NonNull
  public final LinearLayout llLabelTop;

  @NonNull
  public final LinearLayout llToutiao;

  /**
   * Typed as RelativeLayout. The view under rl_toutiao must be one, or the generic lookup in bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout rlToutiao;

  @NonNull
  public final RelativeLayout rlTuijian;

  /**
   * A TextView, so any TextView subclass under the submit id is accepted.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvToutiao;

  @NonNull
  public final TextView tvTuijian;

  private ActivityDefaultChannelBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull LinearLayout llFaxian, @NonNull LinearLayout llLabelBottom,
      @NonNull LinearLayout llLabelTop, @NonNull LinearLayout llToutiao,
      @NonNull RelativeLayout rlToutiao, @NonNull RelativeLayout rlTuijian,
      @NonNull TextView submit, @NonNull TextView tvToutiao, @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llFaxian = llFaxian;
    this.llLabelBottom = llLabelBottom;
    this.llLabelTop = llLabelTop;
    this.llToutiao = llToutiao;
    this.rlToutiao = rlToutiao;
    this.rlTuijian = rlTuijian;
    this.submit = submit;
    this.tvToutiao = tvToutiao;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_default_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups follow constructor-parameter order and end at the first null. With ll_label_top and
    // tv_tuijian both missing, ll_label_top is reported and tv_tuijian is never searched.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_faxian;
      LinearLayout llFaxian = ViewBindings.findChildViewById(rootView, id);
      if (llFaxian == null) {
        break missingId;
      }

      id = R.id.ll_label_bottom;
      LinearLayout llLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLabelBottom == null) {
        break missingId;
      }

      id = R.id.ll_label_top;
      LinearLayout llLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (llLabelTop == null) {
        break missingId;
      }

      id = R.id.ll_toutiao;
      LinearLayout llToutiao = ViewBindings.findChildViewById(rootView, id);
      if (llToutiao == null) {
        break missingId;
      }

      id = R.id.rl_toutiao;
      // The assignment casts the generic result, so a view of another class under this id fails
      // here rather than at the null check.
      RelativeLayout rlToutiao = ViewBindings.findChildViewById(rootView, id);
      if (rlToutiao == null) {
        break missingId;
      }

      id = R.id.rl_tuijian;
      RelativeLayout rlTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rlTuijian == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_toutiao;
      TextView tvToutiao = ViewBindings.findChildViewById(rootView, id);
      if (tvToutiao == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The root cast demands a LinearLayout,
      // or ClassCastException is thrown.
      return new ActivityDefaultChannelBinding((LinearLayout) rootView, emptyView, llFaxian,
          llLabelBottom, llLabelTop, llToutiao, rlToutiao, rlTuijian, submit, tvToutiao, tvTuijian);
    }
    // id keeps the value set just before the failed lookup, so getResourceName reports exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
