/*
 * Holds typed references to the views of the activity_wallet layout, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both routes end in bind, which looks up every required id
 * under the root and passes the results to the private constructor. The device-verify section is
 * wrapped in its own ItemWalletDeviceVerifyBinding, built from the view found under
 * layout_device_verify. If any required view is absent, bind throws instead of returning a partly
 * filled object, so a returned instance has all fields set.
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

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.NoAnimStaticViewPager;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LinearLayout homeTab1;

  @NonNull
  public final LinearLayout homeTab2;

  @NonNull
  public final LinearLayout homeTab3;

  @NonNull
  public final LinearLayout homeTab4;

  @NonNull
  public final View layoutBar;

  /**
   * Nested binding for the included device-verify section, so its inner views are reached as this
   * field's own members rather than through this class.
   */
  @NonNull
  public final ItemWalletDeviceVerifyBinding layoutDeviceVerify;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final TextView tvFootNum;

  @NonNull
  public final TextView tvHomeTab1;

  @NonNull
  public final TextView tvHomeTab2;

  @NonNull
  public final TextView tvHomeTab3;

  @NonNull
  public final TextView tvHomeTab4;

  @NonNull
  public final NoAnimStaticViewPager viewPager;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull LinearLayout homeTab1, @NonNull LinearLayout homeTab2,
      @NonNull LinearLayout homeTab3, @NonNull LinearLayout homeTab4, @NonNull View layoutBar,
      @NonNull ItemWalletDeviceVerifyBinding layoutDeviceVerify, @NonNull ImageView mainLogo,
      @NonNull TextView tvFootNum, @NonNull TextView tvHomeTab1, @NonNull TextView tvHomeTab2,
      @NonNull TextView tvHomeTab3, @NonNull TextView tvHomeTab4,
      @NonNull NoAnimStaticViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.homeTab1 = homeTab1;
    this.homeTab2 = homeTab2;
    this.homeTab3 = homeTab3;
    this.homeTab4 = homeTab4;
    this.layoutBar = layoutBar;
    this.layoutDeviceVerify = layoutDeviceVerify;
    this.mainLogo = mainLogo;
    this.tvFootNum = tvFootNum;
    this.tvHomeTab1 = tvHomeTab1;
    this.tvHomeTab2 = tvHomeTab2;
    this.tvHomeTab3 = tvHomeTab3;
    this.tvHomeTab4 = tvHomeTab4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the layout params for the root, because the inflater is always told not
    // to attach. Whether the root ends up in parent therefore depends solely on attachToParent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // attachToParent true needs a non-null parent. The single-argument inflate always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because the checks run in this fixed order, the reported id is the earliest missing one. If
    // both home_tab_2 and view_pager are absent, the exception names home_tab_2 only.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_tab_1;
      LinearLayout homeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab1 == null) {
        break missingId;
      }

      id = R.id.home_tab_2;
      LinearLayout homeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab2 == null) {
        break missingId;
      }

      id = R.id.home_tab_3;
      LinearLayout homeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab3 == null) {
        break missingId;
      }

      id = R.id.home_tab_4;
      LinearLayout homeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab4 == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_device_verify;
      View layoutDeviceVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceVerify == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before main_logo and the later
      // ids are checked. If one of those turns out to be missing, this binding is dropped along
      // with everything else.
      ItemWalletDeviceVerifyBinding binding_layoutDeviceVerify = ItemWalletDeviceVerifyBinding.bind(layoutDeviceVerify);

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.tv_foot_num;
      TextView tvFootNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFootNum == null) {
        break missingId;
      }

      id = R.id.tv_home_tab_1;
      TextView tvHomeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab1 == null) {
        break missingId;
      }

      id = R.id.tv_home_tab_2;
      TextView tvHomeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab2 == null) {
        break missingId;
      }

      id = R.id.tv_home_tab_3;
      TextView tvHomeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab3 == null) {
        break missingId;
      }

      id = R.id.tv_home_tab_4;
      TextView tvHomeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoAnimStaticViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type fails here with
      // ClassCastException, even after every id was found.
      return new ActivityWalletBinding((RelativeLayout) rootView, emptyView, homeTab1, homeTab2,
          homeTab3, homeTab4, layoutBar, binding_layoutDeviceVerify, mainLogo, tvFootNum, tvHomeTab1,
          tvHomeTab2, tvHomeTab3, tvHomeTab4, viewPager);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message identifies the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
