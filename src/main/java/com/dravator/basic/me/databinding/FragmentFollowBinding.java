/*
 * Binds fragment_follow, whose one bound child view is empty_view. inflate builds the tree, and
 * bind checks for that view before constructing the binding with the LinearLayout root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dravator.basic.common.widget.EmptyLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * View binding for fragment_follow. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child view bound here, typed as the project's EmptyLayout class.
   */
  @NonNull
  public final EmptyLayout emptyView;

  private FragmentFollowBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView afterwards, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the label routes a missing empty_view to the exception below, with id
    // set to it.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a root of another type throws
      // ClassCastException instead.
      return new FragmentFollowBinding((LinearLayout) rootView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
