/*
 * Holds typed references to the views of the item_ad_countdown layout: a RelativeLayout root, one
 * RCImageView, two LinearLayouts and seven TextViews. Both inflate overloads end in bind, which
 * looks each required child up by ID and either builds the holder or throws, naming the first ID
 * it could not find. The references are set once in the private constructor, and callers read them
 * through the public final fields and getRoot.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemAdCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivCountdownBg;

  @NonNull
  public final LinearLayout llCountdownText;

  @NonNull
  public final LinearLayout llCountdownTitle;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final TextView tvCountdown1;

  @NonNull
  public final TextView tvCountdown2;

  @NonNull
  public final TextView tvCountdown3;

  @NonNull
  public final TextView tvCountdownTitle1;

  @NonNull
  public final TextView tvCountdownTitle2;

  @NonNull
  public final TextView tvCountdownTitle3;

  @NonNull
  public final TextView tvCountdownTitle4;

  private ItemAdCountdownBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivCountdownBg,
      @NonNull LinearLayout llCountdownText, @NonNull LinearLayout llCountdownTitle,
      @NonNull RelativeLayout rlCountDown, @NonNull TextView tvCountdown1,
      @NonNull TextView tvCountdown2, @NonNull TextView tvCountdown3,
      @NonNull TextView tvCountdownTitle1, @NonNull TextView tvCountdownTitle2,
      @NonNull TextView tvCountdownTitle3, @NonNull TextView tvCountdownTitle4) {
    this.rootView = rootView;
    this.ivCountdownBg = ivCountdownBg;
    this.llCountdownText = llCountdownText;
    this.llCountdownTitle = llCountdownTitle;
    this.rlCountDown = rlCountDown;
    this.tvCountdown1 = tvCountdown1;
    this.tvCountdown2 = tvCountdown2;
    this.tvCountdown3 = tvCountdown3;
    this.tvCountdownTitle1 = tvCountdownTitle1;
    this.tvCountdownTitle2 = tvCountdownTitle2;
    this.tvCountdownTitle3 = tvCountdownTitle3;
    this.tvCountdownTitle4 = tvCountdownTitle4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true, because LayoutInflater would then
    // return the parent and bind would receive the wrong view. The parent still supplies layout
    // params, and the manual addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_ad_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that ID, so the code after
    // the block reports the first missing view in lookup order. If only tv_countdown2 is absent,
    // the first four lookups pass and the message names tv_countdown2.
    missingId: {
      id = R.id.iv_countdown_bg;
      RCImageView ivCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      id = R.id.ll_countdown_text;
      LinearLayout llCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownText == null) {
        break missingId;
      }

      id = R.id.ll_countdown_title;
      LinearLayout llCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownTitle == null) {
        break missingId;
      }

      // Cast, not lookup, placed between the title container and the first TextView; a root that
      // is not a RelativeLayout throws ClassCastException here before the later lookups run.
      RelativeLayout rlCountDown = (RelativeLayout) rootView;

      id = R.id.tv_countdown1;
      TextView tvCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown2;
      TextView tvCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown3;
      TextView tvCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown3 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title1;
      TextView tvCountdownTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title2;
      TextView tvCountdownTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title3;
      TextView tvCountdownTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title4;
      TextView tvCountdownTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle4 == null) {
        break missingId;
      }

      return new ItemAdCountdownBinding((RelativeLayout) rootView, ivCountdownBg, llCountdownText,
          llCountdownTitle, rlCountDown, tvCountdown1, tvCountdown2, tvCountdown3,
          tvCountdownTitle1, tvCountdownTitle2, tvCountdownTitle3, tvCountdownTitle4);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
