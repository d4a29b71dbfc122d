/*
 * Gives fragment_see's views as typed fields. inflate builds the tree and passes its root to bind,
 * which finds ll_option, five TextViews and a ViewPager beneath it, then builds the binding
 * through the private constructor. Every field is final and is assigned once there, from views
 * bind has already checked.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * View binding for fragment_see. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_option is a LinearLayout like the root but a separate view below it. findChildViewById
   * searches only the root's children and their descendants, never the root itself.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2. The class in the layout at view_pager must
   * match for bind's assignment.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order follows the field declarations. The five TextViews share a type, so a
   * swapped argument here would compile and bind the wrong views.
   */
  private FragmentSeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOption, @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvExposure, @NonNull TextView tvSetting, @NonNull TextView tvShare, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvExposure = tvExposure;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentSeeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to it. For example, with ll_option
    // through tv_exposure found and tv_setting absent, the message names tv_setting and the later
    // lookups never run.
    missingId: {
      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSeeBinding((LinearLayout) rootView, llOption, tvCancel, tvDelete, tvExposure, tvSetting, tvShare, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
