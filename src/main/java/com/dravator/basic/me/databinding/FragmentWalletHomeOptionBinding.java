/*
 * Binds the fragment_wallet_home_option layout, whose root is a FrameLayout, to typed references
 * for its two LinearLayouts and seventeen TextViews. Both inflate overloads build the view tree
 * detached and then call bind. bind looks up every child id in a fixed order and passes the views
 * to the private constructor only when all nineteen were found, so a binding never holds a partial
 * set. The first absent id ends in a NullPointerException that names it. bind keeps no state, so
 * each call walks the tree again and yields a new binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Every field is final and set once in the private constructor, so the references stay tied to the
 * tree bind was given; a layout inflated again needs a new binding.
 */
public final class FragmentWalletHomeOptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a FrameLayout; bind casts to that type, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind finds each view anywhere beneath the root, so a TextView may sit inside either
   * LinearLayout and still be bound directly here.
   */
  @NonNull
  public final LinearLayout llAllCard;

  @NonNull
  public final LinearLayout llExcludeECard;

  @NonNull
  public final TextView tvBankOpen;

  /**
   * Numbered names such as tvBankOpen1 are separate ids from their unnumbered twins; each is
   * looked up on its own, and any one of them missing makes bind fail.
   */
  @NonNull
  public final TextView tvBankOpen1;

  @NonNull
  public final TextView tvCardBindNum;

  @NonNull
  public final TextView tvCardBindNum1;

  @NonNull
  public final TextView tvECardOpen;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNameBig1;

  @NonNull
  public final TextView tvNameBig2;

  @NonNull
  public final TextView tvPayBindNum;

  @NonNull
  public final TextView tvPayBindNum1;

  @NonNull
  public final TextView tvPaymentOpen;

  @NonNull
  public final TextView tvPaymentOpen1;

  /**
   * Private, so instances come only from bind after every lookup succeeded; the parameter order
   * must match the call at the end of bind, because most parameters share the TextView type and a
   * swapped pair would still compile.
   */
  private FragmentWalletHomeOptionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAllCard, @NonNull LinearLayout llExcludeECard,
      @NonNull TextView tvBankOpen, @NonNull TextView tvBankOpen1,
      @NonNull TextView tvCardBindNum, @NonNull TextView tvCardBindNum1,
      @NonNull TextView tvECardOpen, @NonNull TextView tvLabel, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvNameBig1, @NonNull TextView tvNameBig2,
      @NonNull TextView tvPayBindNum, @NonNull TextView tvPayBindNum1,
      @NonNull TextView tvPaymentOpen, @NonNull TextView tvPaymentOpen1) {
    this.rootView = rootView;
    this.llAllCard = llAllCard;
    this.llExcludeECard = llExcludeECard;
    this.tvBankOpen = tvBankOpen;
    this.tvBankOpen1 = tvBankOpen1;
    this.tvCardBindNum = tvCardBindNum;
    this.tvCardBindNum1 = tvCardBindNum1;
    this.tvECardOpen = tvECardOpen;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNameBig1 = tvNameBig1;
    this.tvNameBig2 = tvNameBig2;
    this.tvPayBindNum = tvPayBindNum;
    this.tvPayBindNum1 = tvPayBindNum1;
    this.tvPaymentOpen = tvPaymentOpen;
    this.tvPaymentOpen1 = tvPaymentOpen1;
  }

  /**
   * Returns the FrameLayout that inflate created or bind received; when inflate ran with
   * attachToParent false, the caller still has to add this view to a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, and the attach branch is
   * skipped.
   */
  @NonNull
  public static FragmentWalletHomeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHomeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind and the FrameLayout cast need; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_wallet_home_option, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root with all nineteen ids somewhere beneath it;
   * otherwise a lookup or the final cast fails and no binding is returned.
   */
  @NonNull
  public static FragmentWalletHomeOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported: if tv_bank_open1 and
      // tv_name are both missing, ll_all_card, ll_exclude_eCard and tv_bank_open succeed, id stops
      // at R.id.tv_bank_open1, and tv_name is never checked.
      id = R.id.ll_all_card;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null for an absent id; a view of the wrong class under the id fails
      // the implicit cast instead.
      LinearLayout llAllCard = ViewBindings.findChildViewById(rootView, id);
      if (llAllCard == null) {
        break missingId;
      }

      id = R.id.ll_exclude_eCard;
      LinearLayout llExcludeECard = ViewBindings.findChildViewById(rootView, id);
      if (llExcludeECard == null) {
        break missingId;
      }

      id = R.id.tv_bank_open;
      TextView tvBankOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpen == null) {
        break missingId;
      }

      id = R.id.tv_bank_open1;
      TextView tvBankOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpen1 == null) {
        break missingId;
      }

      id = R.id.tv_card_bind_num;
      TextView tvCardBindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBindNum == null) {
        break missingId;
      }

      id = R.id.tv_card_bind_num1;
      TextView tvCardBindNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBindNum1 == null) {
        break missingId;
      }

      id = R.id.tv_eCard_open;
      TextView tvECardOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvECardOpen == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_big1;
      TextView tvNameBig1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBig1 == null) {
        break missingId;
      }

      id = R.id.tv_name_big2;
      TextView tvNameBig2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBig2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_bind_num;
      TextView tvPayBindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBindNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_bind_num1;
      TextView tvPayBindNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBindNum1 == null) {
        break missingId;
      }

      id = R.id.tv_payment_open;
      TextView tvPaymentOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOpen == null) {
        break missingId;
      }

      id = R.id.tv_payment_open1;
      TextView tvPaymentOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOpen1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of the wrong class surfaces as
      // ClassCastException, not as the missing-view error.
      return new FragmentWalletHomeOptionBinding((FrameLayout) rootView, llAllCard, llExcludeECard,
          tvBankOpen, tvBankOpen1, tvCardBindNum, tvCardBindNum1, tvECardOpen, tvLabel, tvLabel1,
          tvLabel2, tvName, tvName1, tvName2, tvNameBig1, tvNameBig2, tvPayBindNum, tvPayBindNum1,
          tvPaymentOpen, tvPaymentOpen1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in an entry such as id/tv_bank_open1 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
