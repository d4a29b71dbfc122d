/*
 * Inflates or binds the activity_base_title_v layout and keeps typed references to its root and
 * four of its child views. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and then hands the view to bind. bind looks up each id in turn and builds the
 * holder only when all four are found, so an instance never has a missing view.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_base_title_v that the title screens use: the content holder, the
 * title bar, the area the loading and empty states cover, and the divider under the bar.
 */
public final class ActivityBaseTitleVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewGradientDivider;

  private ActivityBaseTitleVBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layContent, @NonNull TitleBar navTitleBar, @NonNull View viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleVBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_base_title_v, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleVBinding bind(@NonNull View rootView) {
    // A missing view ends in an exception rather than a partly bound instance.
    int id;
    // Each failed lookup leaves the block with id still set to the missing view. If several are
    // missing, the first one in this order is reported.
    missingId: {
      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }
      id = R.id.nav_title_bar;
      TitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }
      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }
      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityBaseTitleVBinding((LinearLayout) rootView, layContent, navTitleBar,
          viewContent, viewGradientDivider);
    }
    // getResourceName turns the numeric id into its package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
