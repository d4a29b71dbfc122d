/*
 * Holds typed references to the item_ad_news_detail layout: a LinearLayout root, an ImageView, an
 * RCImageView and three TextViews. inflate builds the view tree and hands it to bind, which finds
 * the five children by ID in field order. It throws a NullPointerException naming the first one
 * missing, or returns a holder whose fields are all non-null.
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

public final class ItemAdNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTitle;

  private ItemAdNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RCImageView ivImg, @NonNull TextView tvGo, @NonNull TextView tvSponsor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvGo = tvGo;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding happens below when attachToParent is
    // true, and that path needs a non-null parent; passing attach as true here would make
    // LayoutInflater return the parent instead of the root.
    View root = inflater.inflate(R.layout.item_ad_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at that view's ID. If iv_close is found but iv_img is
    // not, the message names iv_img and the three TextView IDs are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without an ID lookup, so a layout with another root type
      // throws ClassCastException here, after all five lookups have passed.
      return new ItemAdNewsDetailBinding((LinearLayout) rootView, ivClose, ivImg, tvGo, tvSponsor,
          tvTitle);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
