/*
 * Gives typed access to the middle navigation service layout, a FrameLayout that contains one
 * RecyclerView. Either inflate overload builds the views and calls bind. bind requires the child
 * with ID rv_service and otherwise throws NullPointerException naming that ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutMiddleNavServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvService;

  private LayoutMiddleNavServiceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the root's layout attributes have no
    // container to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_middle_nav_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind accepts only a FrameLayout root and throws
      // ClassCastException for any other.
      return new LayoutMiddleNavServiceBinding((FrameLayout) rootView, rvService);
    }
    // Reached only through the break, when rv_service is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
