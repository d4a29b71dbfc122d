/*
 * Gives typed access to fragment_fly_card_list's LinearLayout root and its two required children,
 * a RelativeLayout and a ViewPager2. Inflation goes through inflate, which hands the new root to
 * bind. bind can also be called on a root inflated elsewhere, and it throws rather than returning
 * a partial binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravator.basic.main.R;

/**
 * Holds the views of fragment_fly_card_list.xml that have ids.
 */
public final class FragmentFlyCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFlyCardListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlEmpty, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides the addView call below, so passing true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fly_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlyCardListBinding bind(@NonNull View rootView) {
    int id;
    // If rl_empty is missing, the break fires before viewPager2 is searched, so the message names
    // rl_empty even when both are absent.
    missingId: {
      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentFlyCardListBinding((LinearLayout) rootView, rlEmpty, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
