/*
 * Binds header_smart_canteen, whose root is a RelativeLayout, to one ImageView, one LinearLayout
 * and six TextViews. Both inflate overloads create the tree detached and call bind. bind resolves
 * the eight ids in declaration order and constructs the binding only when all of them are present.
 * The first absent id stops the search and raises a NullPointerException with its resource name.
 * getRoot then gives the RelativeLayout, which the caller attaches if inflate did not.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * All fields are final and set once by the private constructor, so references stay tied to the
 * tree that bind was given.
 */
public final class HeaderSmartCanteenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to RelativeLayout, so a layout
   * with another root class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * bind searches every child subtree of the root, so the TextViews below may sit inside this
   * LinearLayout and still be bound directly.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScan;

  /**
   * The parameter order must match the constructor call in bind, because six adjacent TextView
   * parameters would compile even if two were swapped.
   */
  private HeaderSmartCanteenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvBalance,
      @NonNull TextView tvDepartment, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvRefresh, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutMain = layoutMain;
    this.tvBalance = tvBalance;
    this.tvDepartment = tvDepartment;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvRefresh = tvRefresh;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSmartCanteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSmartCanteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's RelativeLayout root instead of the parent, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.header_smart_canteen, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSmartCanteenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    missingId: {
      // Order decides which id is reported: if tv_name and tv_scan are both absent, the first five
      // lookups pass, id stops at R.id.tv_name, and tv_scan is never checked.
      id = R.id.iv_img;
      // findChildViewById returns null for an absent id but does not check the root itself, so an
      // id placed on the RelativeLayout would count as missing.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the RelativeLayout cast is the last point
      // that can fail.
      return new HeaderSmartCanteenBinding((RelativeLayout) rootView, ivImg, layoutMain, tvBalance,
          tvDepartment, tvLabel, tvName, tvRefresh, tvScan);
    }
    // The id left from the failed lookup becomes its package:type/entry name, so the message
    // points at the missing entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
