/*
 * Turns the item_short_video_img layout into typed references for a short-video card. inflate
 * builds the tree, bind finds nine required children by ID, and the constructor stores them. The
 * CardView root is held twice, as rootView for getRoot and as the public root field. Any missing
 * child stops bind with a NullPointerException naming the first absent ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemShortVideoImgBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView ivPic;

  @NonNull public final RelativeLayout rlPic;

  /**
   * Same object as rootView: bind casts the given root rather than looking up a child.
   */
  @NonNull public final CardView root;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvDuration;

  @NonNull public final TextView tvPraise;

  @NonNull public final TextView tvSourceName;

  @NonNull public final TextView tvVisit;

  /**
   * Plain View references; bind needs no narrower type for v_left or v_right, so any View subclass
   * with those IDs satisfies it.
   */
  @NonNull public final View vLeft;

  @NonNull public final View vRight;

  private ItemShortVideoImgBinding(@NonNull CardView rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlPic, @NonNull CardView root, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvPraise, @NonNull TextView tvSourceName,
      @NonNull TextView tvVisit, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPraise = tvPraise;
    this.tvSourceName = tvSourceName;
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
  public static ItemShortVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added by
    // hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_short_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the lookup in progress; a break sends control past the block with id naming the
    // missing view, for example rl_pic when iv_pic exists but rl_pic does not.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // before tv_content is checked.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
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

      return new ItemShortVideoImgBinding((CardView) rootView, ivPic, rlPic, root, tvContent,
          tvDuration, tvPraise, tvSourceName, tvVisit, vLeft, vRight);
    }
    // Reached only via break; getResourceName supplies the readable name of the failing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
