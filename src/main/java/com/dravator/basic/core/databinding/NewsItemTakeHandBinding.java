/*
 * Holds typed references to the views of the news_item_take_hand layout, whose root is an
 * RCRelativeLayout. inflate builds the layout and passes its root to bind. bind looks up eleven
 * child views by id in field order; once all are found, it casts the root and passes everything to
 * the private constructor. The fields are final and set only there, so a binding's views stay
 * fixed for its lifetime. A layout lacking any of them yields a NullPointerException instead of a
 * binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemTakeHandBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with its RCRelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final ImageView ivPaiEdit;

  @NonNull
  public final ImageView ivPaiSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvPaiPraiseCount;

  @NonNull
  public final TextView tvPaiVisitCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View vMask;

  private NewsItemTakeHandBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivCalendar, @NonNull RCImageView ivCover, @NonNull ImageView ivPaiEdit,
      @NonNull ImageView ivPaiSelect, @NonNull ImageView ivStatus, @NonNull LinearLayout llState,
      @NonNull TextView tvPaiPraiseCount, @NonNull TextView tvPaiVisitCount,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivCover = ivCover;
    this.ivPaiEdit = ivPaiEdit;
    this.ivPaiSelect = ivPaiSelect;
    this.ivStatus = ivStatus;
    this.llState = llState;
    this.tvPaiPraiseCount = tvPaiPraiseCount;
    this.tvPaiVisitCount = tvPaiVisitCount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTakeHandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTakeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching happens in the
    // addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_take_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTakeHandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before every lookup, so after a break it still holds the failing id. For
    // example, a layout missing only v_mask passes ten lookups and then reports v_mask.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pai_edit;
      ImageView ivPaiEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiEdit == null) {
        break missingId;
      }

      id = R.id.iv_pai_select;
      ImageView ivPaiSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiSelect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_pai_praise_count;
      TextView tvPaiPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_pai_visit_count;
      TextView tvPaiVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiVisitCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // A root that is not an RCRelativeLayout fails here with ClassCastException, and only after
      // all eleven lookups have succeeded.
      return new NewsItemTakeHandBinding((RCRelativeLayout) rootView, ivCalendar, ivCover,
          ivPaiEdit, ivPaiSelect, ivStatus, llState, tvPaiPraiseCount, tvPaiVisitCount, tvStatus,
          tvTitle, vMask);
    }
    // Reached only through a break; the message carries the resource name of the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
