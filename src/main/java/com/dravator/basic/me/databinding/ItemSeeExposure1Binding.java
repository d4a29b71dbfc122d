/*
 * Binds the item_see_exposure_1 layout, a LinearLayout root holding an RCImageView, an ImageView
 * and four TextViews, to public final fields. inflate creates the view tree and delegates to bind.
 * bind checks the six ids one after another and constructs the binding only when none is missing.
 * Callers therefore get either a fully populated binding or a NullPointerException whose message
 * carries the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSeeExposure1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ItemSeeExposure1Binding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivSelect, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull TextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeExposure1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false; the caller owns
    // placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeExposure1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching, and the returned view is the
    // inflated root. addView then runs only when attachToParent is true, which also needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_see_exposure_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeExposure1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order from iv_img to tv_title; if iv_img and tv_like are both
    // absent, the error names iv_img.
    missingId: {
      id = R.id.iv_img;
      // A view found under this id with a type other than RCImageView causes a ClassCastException
      // rather than a break.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked beforehand and throws ClassCastException for any
      // other root type.
      return new ItemSeeExposure1Binding((LinearLayout) rootView, ivImg, ivSelect, tvComment, tvLike,
          tvRead, tvTitle);
    }
    // Only reached by a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
