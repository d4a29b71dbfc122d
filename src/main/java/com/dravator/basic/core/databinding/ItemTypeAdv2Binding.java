/*
 * Binds the item_type_adv2 layout, in which a LinearLayout root holds a title and a picture
 * wrapped in two RelativeLayouts. inflate inflates the layout and defers to bind. bind resolves
 * iv_news_pic, rl_img, rl_news_pic and tv_news_title in that order, stores them, and treats the
 * root as rlItemRoot. A missing child ends the lookup at once with an exception naming it, so an
 * instance exists only with all five views present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemTypeAdv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  /**
   * rlImg and rlNewsPic have the same type but are separate IDs, and each must be present.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlNewsPic;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  private ItemTypeAdv2Binding(@NonNull LinearLayout rootView, @NonNull RCImageView ivNewsPic,
      @NonNull RelativeLayout rlImg, @NonNull LinearLayout rlItemRoot,
      @NonNull RelativeLayout rlNewsPic, @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.rlNewsPic = rlNewsPic;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeAdv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeAdv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, while attachment is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_type_adv2, parent, false);
    // When attachToParent is true, the parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeAdv2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // The root doubles as rlItemRoot. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_news_pic;
      RelativeLayout rlNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsPic == null) {
        break missingId;
      }

      // The title is looked up last. If both rl_news_pic and the title are missing, only
      // rl_news_pic is reported.
      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemTypeAdv2Binding((LinearLayout) rootView, ivNewsPic, rlImg, rlItemRoot,
          rlNewsPic, tvNewsTitle);
    }
    // The label block exists so that every failed lookup shares this one reporting path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
