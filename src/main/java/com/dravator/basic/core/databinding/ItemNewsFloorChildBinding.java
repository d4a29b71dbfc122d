/*
 * Turns the item_news_floor_child layout into typed references. inflate builds the tree, bind
 * finds seven required children by ID, and the private constructor stores them with the
 * FrameLayout root. Lookups in bind stop at the first absent view, so an instance exists only when
 * all seven are present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemNewsFloorChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not found by ID but is the view bind was
   * given, cast to FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout llContent;

  @NonNull public final LinearLayout llFill;

  @NonNull public final TextView tvCommentChildContent;

  @NonNull public final TextView tvCommentPraise;

  @NonNull public final TextView tvIndex;

  @NonNull public final TextView tvInfo;

  @NonNull public final TextView tvUserName;

  private ItemNewsFloorChildBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFill,
      @NonNull TextView tvCommentChildContent, @NonNull TextView tvCommentPraise,
      @NonNull TextView tvIndex, @NonNull TextView tvInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llFill = llFill;
    this.tvCommentChildContent = tvCommentChildContent;
    this.tvCommentPraise = tvCommentPraise;
    this.tvIndex = tvIndex;
    this.tvInfo = tvInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFloorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that container's layout
    // params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_news_floor_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFloorChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the failing ID; for example, if
    // only tv_info is missing, the five earlier lookups succeed and the message names tv_info.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fill;
      LinearLayout llFill = ViewBindings.findChildViewById(rootView, id);
      if (llFill == null) {
        break missingId;
      }

      id = R.id.tv_comment_child_content;
      TextView tvCommentChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentChildContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a root of another type throws ClassCastException
      // only after all lookups succeed.
      return new ItemNewsFloorChildBinding((FrameLayout) rootView, llContent, llFill,
          tvCommentChildContent, tvCommentPraise, tvIndex, tvInfo, tvUserName);
    }
    // Reached only via break; the resource name of the failing ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
