/*
 * Binds the view_red_package_down layout to typed references for its RelativeLayout root and four
 * children, including a CircleProgressView2 and a nested RelativeLayout. inflate creates the view
 * tree, attaches it to a parent only on request, and then runs bind. bind requires every child to
 * be present and throws an exception naming the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.CircleProgressView2;
import com.dravator.basic.core.R;

public final class ViewRedPackageDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView2 circleProgress;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final RelativeLayout viewAlert;

  /**
   * Called only by bind, after all four lookups have returned views, so every public field is set
   * and none is null.
   */
  private ViewRedPackageDownBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView2 circleProgress, @NonNull ImageView ivImg,
      @NonNull TextView tvAlert, @NonNull RelativeLayout viewAlert) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivImg = ivImg;
    this.tvAlert = tvAlert;
    this.viewAlert = viewAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedPackageDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedPackageDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_red_package_down, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedPackageDownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView2 circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.view_alert;
      // viewAlert is a RelativeLayout found below the root, separate from the RelativeLayout that
      // getRoot returns.
      RelativeLayout viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      // The view passed in must itself be a RelativeLayout; any other root type fails this cast
      // with ClassCastException.
      return new ViewRedPackageDownBinding((RelativeLayout) rootView, circleProgress, ivImg,
          tvAlert, viewAlert);
    }
    // If circle_progress, iv_img and tv_alert are found but view_alert is not, id is
    // R.id.view_alert, and the message ends with ":id/view_alert".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
