/*
 * Binds the item_see_exposure_2 layout to thirteen typed fields: a LinearLayout root, three
 * ConstraintLayout and RCImageView pairs numbered 1 to 3, an ImageView, a LinearLayout group and
 * four TextViews. inflate builds the tree and hands the root to bind, the sole route to the
 * private constructor. bind looks up twelve ids in sequence, and the first one not found stops the
 * process with a NullPointerException naming it. As a result, a binding exists only when every
 * field references a real view.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds no state beyond the view references, all final, so one binding always refers to the same
 * views for its whole life.
 */
public final class ItemSeeExposure2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final ConstraintLayout ivNewsLayout3;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen parameters in a fixed order; bind passes the looked-up views in exactly this order,
   * so reordering either side silently swaps fields of the same type.
   */
  private ItemSeeExposure2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3, @NonNull ImageView ivSelect,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.ivSelect = ivSelect;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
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
  public static ItemSeeExposure2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeExposure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params; attach is false so the
    // inflated root is returned and attaching is left to the branch below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_see_exposure_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeExposure2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return with id still holding the failed resource id;
    // order decides which one is reported, e.g. missing iv_news_pic2 and tv_read reports
    // iv_news_pic2.
    missingId: {
      id = R.id.iv_news_layout1;
      // Because findChildViewById is generic, a view under this id that is not a ConstraintLayout
      // throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout3;
      ConstraintLayout ivNewsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout3 == null) {
        break missingId;
      }

      // The picture lookups follow all three layout lookups, so a missing layout is reported
      // before any missing picture.
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.news_summary_photo_iv_group;
      // The assignment type must match the view's runtime class just as for the others; a
      // different class throws instead of breaking.
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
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

      // Requires rootView to be a LinearLayout, otherwise ClassCastException after all twelve
      // lookups have passed.
      return new ItemSeeExposure2Binding((LinearLayout) rootView, ivNewsLayout1, ivNewsLayout2,
          ivNewsLayout3, ivNewsPic1, ivNewsPic2, ivNewsPic3, ivSelect, newsSummaryPhotoIvGroup,
          tvComment, tvLike, tvRead, tvTitle);
    }
    // Converts the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
