/*
 * Connects the item_wallet_shop layout to code, binding eight required children (two images, a
 * rating bar and five text views) to public final fields. inflate builds the tree and defers to
 * bind; bind looks up each child in turn and either returns a complete binding or throws, so
 * callers never receive a binding with a null child.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Use the {@link ItemWalletShopBinding#inflate} static method to create a new instance of
 * this class.
 */
public final class ItemWalletShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivDiscount, @NonNull RatingBar ratingBar, @NonNull TextView tvAddress,
      @NonNull TextView tvDiscount, @NonNull TextView tvLabel, @NonNull TextView tvStar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivDiscount = ivDiscount;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent for layout params;
    // addView below then attaches it when asked, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_wallet_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing child in
    // this order: img_logo, iv_discount, rating_bar, tv_address, tv_discount, tv_label, tv_star,
    // tv_title.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The found view is cast to RatingBar at this assignment, so a view of another class under
      // rating_bar throws ClassCastException rather than yielding null.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // Constructed only when all eight lookups succeeded; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new ItemWalletShopBinding((LinearLayout) rootView, imgLogo, ivDiscount, ratingBar,
          tvAddress, tvDiscount, tvLabel, tvStar, tvTitle);
    }
    // For example, if only tv_star is missing, the first six lookups pass, id ends as
    // R.id.tv_star, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
