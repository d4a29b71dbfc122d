/*
 * Binds header_wallet_shop, rooted at a LinearLayout, to a Banner, an ImageView and a
 * RecyclerView. inflate builds the tree detached and hands it to bind. bind requires all three ids
 * beneath the root and throws a NullPointerException naming the first one it cannot find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.youth.banner.Banner;

public final class HeaderWalletShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner, so the view under R.id.banner must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivShopMenu;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * Private, so a binding exists only after bind found all three views.
   */
  private HeaderWalletShopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivShopMenu, @NonNull RecyclerView recyclerMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivShopMenu = ivShopMenu;
    this.recyclerMenu = recyclerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWalletShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWalletShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's LinearLayout root, not the parent, which the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.header_wallet_shop, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWalletShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // banner is checked first, so when banner and recycler_menu are both absent only banner is
      // reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_shop_menu;
      ImageView ivShopMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivShopMenu == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // The root is cast only after every lookup passed, so a root of the wrong class surfaces as
      // ClassCastException.
      return new HeaderWalletShopBinding((LinearLayout) rootView, banner, ivShopMenu, recyclerMenu);
    }
    // getResourceName converts the id kept from the failed lookup into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
