/*
 * Binds the activity_short_video_detail layout, which holds a fragment container, a
 * RedPackageDownView and a FloatingMagnetView. inflate creates the tree unattached, adds it to the
 * parent only on request and hands it to bind. bind fails fast on the first view it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FloatingMagnetView;
import com.dravator.basic.core.widget.RedPackageDownView;

public final class ActivityShortVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RedPackageDownView gift2;

  @NonNull
  public final FloatingMagnetView magnetView;

  private ActivityShortVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RedPackageDownView gift2,
      @NonNull FloatingMagnetView magnetView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.gift2 = gift2;
    this.magnetView = magnetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout itself; manual addView then attaches
    // it. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_short_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order, and id always holds the one being tried. For example,
    // if fragmentContainer is found but gift2 is not, id is R.id.gift2, magnetView is never looked
    // up, and the message names gift2.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gift2;
      RedPackageDownView gift2 = ViewBindings.findChildViewById(rootView, id);
      if (gift2 == null) {
        break missingId;
      }

      id = R.id.magnetView;
      FloatingMagnetView magnetView = ViewBindings.findChildViewById(rootView, id);
      if (magnetView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to RelativeLayout, which the
      // layout's root must be.
      return new ActivityShortVideoDetailBinding((RelativeLayout) rootView, fragmentContainer,
          gift2, magnetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
