/*
 * Binds the item_see_share layout, a LinearLayout root holding two ImageViews, an RCImageView and
 * three TextViews, to public final fields. inflate inflates that layout and always finishes in
 * bind. bind looks up each id in turn and creates the binding only when all six views are present.
 * A missing view yields a NullPointerException naming the first absent id, never a binding with
 * null fields.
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

public final class ItemSeeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's checks are the only guard behind the non-null fields.
   */
  private ItemSeeShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RCImageView ivImg, @NonNull ImageView ivSelect, @NonNull TextView tvNick,
      @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.tvNick = tvNick;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, and the caller must insert the returned root into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while returning
    // the root itself. The manual addView below requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_see_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeShareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null result at any step breaks here, leaving id at the failed lookup; with iv_avatar and
    // tv_star both missing, iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // If the view with this id is some other class than RCImageView, the generic return throws
      // ClassCastException rather than breaking.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; the lookups above do not check the root's
      // type.
      return new ItemSeeShareBinding((LinearLayout) rootView, ivAvatar, ivImg, ivSelect, tvNick,
          tvStar, tvTitle);
    }
    // Only reached via break, so id names a view that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
