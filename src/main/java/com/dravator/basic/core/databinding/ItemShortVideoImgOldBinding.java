/*
 * Turns the item_short_video_img_old layout into typed references. inflate builds the tree, bind
 * finds six required children by ID, and the constructor stores them with the CardView root, which
 * also fills the public root field. An instance exists only when every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the first absent ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemShortVideoImgOldBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView ivPic;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull public final CardView root;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvPraise;

  @NonNull public final TextView tvVisit;

  @NonNull public final View vLeft;

  @NonNull public final View vRight;

  private ItemShortVideoImgOldBinding(@NonNull CardView rootView, @NonNull ImageView ivPic,
      @NonNull CardView root, @NonNull TextView tvContent, @NonNull TextView tvPraise,
      @NonNull TextView tvVisit, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvVisit = tvVisit;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoImgOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoImgOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_video_img_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoImgOldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view; lookups
    // follow field order, so with tv_praise and v_right both absent the message names tv_praise.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a CardView throws
      // ClassCastException here, after iv_pic has been found.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Both rootView and root receive the same CardView, cast once here and once above.
      return new ItemShortVideoImgOldBinding((CardView) rootView, ivPic, root, tvContent, tvPraise,
          tvVisit, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
