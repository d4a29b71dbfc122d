/*
 * Binds the item_type_adv3 layout, which shows a title over a row of three pictures. Each
 * RCImageView sits in its own ConstraintLayout, and the three are grouped in a LinearLayout. bind
 * looks the nine children up in a fixed order: the three wrappers, then the three images, the
 * group and the title. The first absent one stops the search and is named in the thrown exception.
 * The root RelativeLayout serves as both the getRoot result and rlItemRoot. A caller that fills
 * the pictures should use ivNewsPic1 to ivNewsPic3 and their matching wrapper fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemTypeAdv3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The numbered wrapper fields pair by suffix with the numbered image fields, so ivNewsLayout1
   * goes with ivNewsPic1.
   */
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

  /**
   * Holds the three picture wrappers as one row.
   */
  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  private ItemTypeAdv3Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeAdv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeAdv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item's RelativeLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_type_adv3, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. This needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeAdv3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The wrappers are checked before the images. If the layout lacked both iv_news_layout2 and
      // iv_news_pic1, the message would name iv_news_layout2.
      id = R.id.iv_news_layout1;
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

      // A layout holding only two pictures would fail here, because all three image IDs are
      // required.
      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      id = R.id.news_summary_photo_iv_group;
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // No search is made for the root, which is cast to RelativeLayout and reused. A different
      // root type throws ClassCastException.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as rlItemRoot for callers that use
      // the named field.
      return new ItemTypeAdv3Binding((RelativeLayout) rootView, ivNewsLayout1, ivNewsLayout2,
          ivNewsLayout3, ivNewsPic1, ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, rlItemRoot,
          tvNewsTitle);
    }
    // id holds the ID of the lookup that broke out. For example, a missing tv_news_title yields a
    // message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
