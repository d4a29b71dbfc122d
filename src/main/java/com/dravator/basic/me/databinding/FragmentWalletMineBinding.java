/*
 * Binds fragment_wallet_mine, rooted at a LinearLayout, to one ImageView, one RecyclerView and
 * four TextViews. Both inflate overloads create the tree detached and call bind. bind looks up the
 * six ids in declaration order and calls the private constructor only after every one is found.
 * The first absent id ends in a NullPointerException carrying its resource name. The binding holds
 * only final references, so it has to be rebuilt whenever the layout is inflated again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentWalletMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all six views present; the parameter order
   * must match the call in bind, since four TextViews in a row would compile even if swapped.
   */
  private FragmentWalletMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserLogo,
      @NonNull RecyclerView recycler, @NonNull TextView tvBalance, @NonNull TextView tvCardNum,
      @NonNull TextView tvPayNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.recycler = recycler;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvPayNum = tvPayNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of the parent, so bind receives the
    // LinearLayout it casts to.
    View root = inflater.inflate(R.layout.fragment_wallet_mine, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // If only tv_userName is missing, the five earlier lookups succeed and id still holds
      // R.id.tv_userName when the block is left, so the message names that entry.
      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The lookup searches beneath rootView only, so the root itself can never be returned for
      // R.id.recycler.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another class fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentWalletMineBinding((LinearLayout) rootView, ivUserLogo, recycler, tvBalance,
          tvCardNum, tvPayNum, tvUserName);
    }
    // getResourceName gives the package:type/entry name of the id kept from the failed lookup,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
