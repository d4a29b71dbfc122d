/*
 * Connects the layout_wallet_bottom layout to code: a FrameLayout root, three images, two
 * LinearLayouts and two text views. The root is also exposed as bottomLayout, so both fields point
 * at one object. inflate builds the tree and calls bind, which looks up seven children in
 * declaration order and throws naming the first missing one, so a returned binding has every field
 * set.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Use the {@link LayoutWalletBottomBinding#inflate} static method to create a new instance of
 * this class.
 */
public final class LayoutWalletBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the root itself in bind, not by id lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * Typed LinearLayout, so the view under tv_bottom_top must be a LinearLayout or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvBottomTop;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvRefresh;

  private LayoutWalletBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ImageView ivBarCode, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout tvBottomTop, @NonNull TextView tvCardName,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivBarCode = ivBarCode;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llPayType = llPayType;
    this.tvBottomTop = tvBottomTop;
    this.tvCardName = tvCardName;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done explicitly below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_wallet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBottomBinding bind(@NonNull View rootView) {
    int id;
    // The bottomLayout cast sits before every lookup, so a root of the wrong class throws
    // ClassCastException before any child is checked.
    missingId: {
      // The root view itself is the bottom layout.
      FrameLayout bottomLayout = (FrameLayout) rootView;

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tv_bottom_top;
      LinearLayout tvBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTop == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutWalletBottomBinding((FrameLayout) rootView, bottomLayout, ivBarCode, ivLogo,
          ivQrCode, llPayType, tvBottomTop, tvCardName, tvRefresh);
    }
    // Example: a layout lacking only tv_refresh passes six lookups, breaks with id set to
    // R.id.tv_refresh, and the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
