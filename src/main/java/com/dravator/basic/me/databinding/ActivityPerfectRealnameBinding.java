/*
 * Inflates or wraps the activity_perfect_realname layout and exposes its LinearLayout root plus
 * twelve children found by ID, among them two EditTexts, a Button, an ImageButton, a FrameLayout
 * and several TextViews. Callers get an instance from either inflate overload, and both funnel
 * into bind. bind checks the twelve IDs in a fixed order and throws on the first one absent, so
 * every public field is non-null on a returned object. getRoot hands back the same view that
 * layout_4 refers to.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityPerfectRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final FrameLayout flSelected;

  /**
   * Not a separate child: bind assigns the root view itself here, so layout_4 and rootView are the
   * same object.
   */
  @NonNull
  public final LinearLayout layout_4;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvAbroad;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvUserTerms;

  /**
   * Private, so bind is the only way to build an instance. It receives views that have already
   * been checked and stores them without further checks.
   */
  private ActivityPerfectRealnameBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edName, @NonNull EditText etIdcard, @NonNull FrameLayout flSelected,
      @NonNull LinearLayout layout_4, @NonNull ImageButton leftBtn, @NonNull LinearLayout llTerms,
      @NonNull TextView tvAbroad, @NonNull TextView tvAnd, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRegisterAgree, @NonNull TextView tvSelected,
      @NonNull TextView tvUserTerms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edName = edName;
    this.etIdcard = etIdcard;
    this.flSelected = flSelected;
    this.layout_4 = layout_4;
    this.leftBtn = leftBtn;
    this.llTerms = llTerms;
    this.tvAbroad = tvAbroad;
    this.tvAnd = tvAnd;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvSelected = tvSelected;
    this.tvUserTerms = tvUserTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false and attaching is done explicitly below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perfect_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectRealnameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      // Unlike the other fields this needs no lookup. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout layout_4 = (LinearLayout) rootView;

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.tv_abroad;
      TextView tvAbroad = ViewBindings.findChildViewById(rootView, id);
      if (tvAbroad == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_agree;
      TextView tvRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgree == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_user_terms;
      TextView tvUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTerms == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it refers to the same object passed as
      // layout_4.
      return new ActivityPerfectRealnameBinding((LinearLayout) rootView, btnLogin, edName, etIdcard,
          flSelected, layout_4, leftBtn, llTerms, tvAbroad, tvAnd, tvPrivacyAgreement,
          tvRegisterAgree, tvSelected, tvUserTerms);
    }
    // Reached only through a break, with id still holding the failing lookup. If btn_login through
    // tv_register_agree exist but tv_selected does not, id is R.id.tv_selected and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
