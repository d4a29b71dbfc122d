/*
 * Wraps the activity_cqlj_policy layout so callers get its root as a typed LinearLayout: both
 * inflate overloads end in bind, which casts the root and stores it, and getRoot hands back that
 * same view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

/**
 * View binding for activity_cqlj_policy. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class ActivityCqljPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCqljPolicyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCqljPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCqljPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout params here; attaching is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cqlj_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCqljPolicyBinding bind(@NonNull View rootView) {
    {
      // A root of any other class throws ClassCastException.
      return new ActivityCqljPolicyBinding((LinearLayout) rootView);
    }
  }
}
