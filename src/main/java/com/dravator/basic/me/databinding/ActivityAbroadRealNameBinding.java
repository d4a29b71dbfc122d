/*
 * View binding for the activity_abroad_real_name layout. bind looks up twenty-six child views by
 * id under a LinearLayout root and hands them to the private constructor, which stores them in
 * public final fields. Both inflate overloads inflate the layout without attaching it, optionally
 * add the root to the parent, and then delegate to bind, so every instance is built through bind.
 * If any required view is missing, bind throws a NullPointerException naming that resource, and a
 * root that is not a LinearLayout fails the cast.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityAbroadRealNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is cast from the View passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are never null once the binding exists, because bind builds no binding while any
   * of the views is missing.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDocument;

  @NonNull
  public final EditText etDocumentType;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWorks;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final LinearLayout llPhotoCongye;

  /**
   * This field and the other names ending in 1 under the ll prefix are declared as ImageView, so
   * go by the declared type, not the prefix, when using them.
   */
  @NonNull
  public final ImageView llPhotoCongye1;

  @NonNull
  public final RelativeLayout llPhotoCongyeContent;

  @NonNull
  public final LinearLayout llPhotoFront;

  @NonNull
  public final ImageView llPhotoFront1;

  @NonNull
  public final LinearLayout llPhotoSchool;

  @NonNull
  public final ImageView llPhotoSchool1;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTerms;

  /**
   * Private, so instances come only from bind. The arguments in bind's final constructor call must
   * stay in this parameter order, and each one is the view found for its matching id.
   */
  private ActivityAbroadRealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etCountry, @NonNull EditText etDocument, @NonNull EditText etDocumentType,
      @NonNull EditText etJob, @NonNull EditText etName, @NonNull EditText etWorks,
      @NonNull FrameLayout flSelected, @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto1,
      @NonNull ImageButton leftBtn, @NonNull RelativeLayout llClose,
      @NonNull LinearLayout llPhotoCongye, @NonNull ImageView llPhotoCongye1,
      @NonNull RelativeLayout llPhotoCongyeContent, @NonNull LinearLayout llPhotoFront,
      @NonNull ImageView llPhotoFront1, @NonNull LinearLayout llPhotoSchool,
      @NonNull ImageView llPhotoSchool1, @NonNull LinearLayout llTerms, @NonNull TextView tvAnd,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegisterAgree,
      @NonNull TextView tvSelected, @NonNull TextView tvTitle, @NonNull TextView tvUserTerms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCountry = etCountry;
    this.etDocument = etDocument;
    this.etDocumentType = etDocumentType;
    this.etJob = etJob;
    this.etName = etName;
    this.etWorks = etWorks;
    this.flSelected = flSelected;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.leftBtn = leftBtn;
    this.llClose = llClose;
    this.llPhotoCongye = llPhotoCongye;
    this.llPhotoCongye1 = llPhotoCongye1;
    this.llPhotoCongyeContent = llPhotoCongyeContent;
    this.llPhotoFront = llPhotoFront;
    this.llPhotoFront1 = llPhotoFront1;
    this.llPhotoSchool = llPhotoSchool;
    this.llPhotoSchool1 = llPhotoSchool1;
    this.llTerms = llTerms;
    this.tvAnd = tvAnd;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.tvUserTerms = tvUserTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityAbroadRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbroadRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching happens separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_abroad_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookup as a root supplied from outside, so a layout that
    // lacks an id fails the same way in both paths.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; ViewBindings.findChildViewById searches only the
   * views below it, not the root itself.
   */
  @NonNull
  public static ActivityAbroadRealNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block stands in for nested ifs: only the return inside it exits normally, so
    // reaching the code after the block always means a lookup failed.
    missingId: {
      // Lookups run in the order written, so when several views are missing the exception names
      // only the earliest one; for example, et_country is reported before iv_photo.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_document;
      EditText etDocument = ViewBindings.findChildViewById(rootView, id);
      if (etDocument == null) {
        break missingId;
      }

      id = R.id.et_document_type;
      EditText etDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentType == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_works;
      EditText etWorks = ViewBindings.findChildViewById(rootView, id);
      if (etWorks == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_close;
      RelativeLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_photo_congye;
      LinearLayout llPhotoCongye = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoCongye == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever type the variable declares. If the
      // layout had a different widget under this id, the assignment would throw ClassCastException
      // instead of reporting a missing view.
      id = R.id.ll_photo_congye1;
      ImageView llPhotoCongye1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoCongye1 == null) {
        break missingId;
      }

      id = R.id.ll_photo_congye_content;
      RelativeLayout llPhotoCongyeContent = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoCongyeContent == null) {
        break missingId;
      }

      id = R.id.ll_photo_front;
      LinearLayout llPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoFront == null) {
        break missingId;
      }

      id = R.id.ll_photo_front1;
      ImageView llPhotoFront1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoFront1 == null) {
        break missingId;
      }

      id = R.id.ll_photo_school;
      LinearLayout llPhotoSchool = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoSchool == null) {
        break missingId;
      }

      id = R.id.ll_photo_school1;
      ImageView llPhotoSchool1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoSchool1 == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_terms;
      TextView tvUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTerms == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast assumes the layout's top element is a
      // LinearLayout, and the arguments follow the constructor's parameter order.
      return new ActivityAbroadRealNameBinding((LinearLayout) rootView, btnLogin, etCountry,
          etDocument, etDocumentType, etJob, etName, etWorks, flSelected, ivPhoto, ivPhoto1,
          leftBtn, llClose, llPhotoCongye, llPhotoCongye1, llPhotoCongyeContent, llPhotoFront,
          llPhotoFront1, llPhotoSchool, llPhotoSchool1, llTerms, tvAnd, tvPrivacyAgreement,
          tvRegisterAgree, tvSelected, tvTitle, tvUserTerms);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a required view; for example, a layout
    // variant without tv_title would name that id here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
