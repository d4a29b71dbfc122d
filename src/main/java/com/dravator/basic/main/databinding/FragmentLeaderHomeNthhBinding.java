/*
 * Wraps fragment_leader_home_nthh, whose layout has no id-bearing views, so the binding holds only
 * its LinearLayout root. The inflate overloads inflate unattached, add the root to parent when
 * asked, and pass it to bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.basic.main.R;

/**
 * Holds the views of fragment_leader_home_nthh.xml that have ids.
 */
public final class FragmentLeaderHomeNthhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLeaderHomeNthhBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leader_home_nthh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, and casting null
    // succeeds. This check is what stops a binding from being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentLeaderHomeNthhBinding((LinearLayout) rootView);
  }
}
