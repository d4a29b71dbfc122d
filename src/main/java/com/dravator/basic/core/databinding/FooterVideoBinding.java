/*
 * Binds the footer_video layout: a RelativeLayout root with the tv_label TextView and the tv_seize
 * ImageView. inflate builds it and optionally attaches it to a parent before bind. bind resolves
 * the two views in order and throws on the first one missing.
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

import com.dravator.basic.core.R;

public final class FooterVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView tvSeize;

  private FooterVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLabel,
      @NonNull ImageView tvSeize) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvSeize = tvSeize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so addView below is the only place the root joins a
    // parent. That parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_label is missing, id stays R.id.tv_label and tv_seize is never looked up; otherwise a
    // missing tv_seize leaves id as R.id.tv_seize.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_seize;
      ImageView tvSeize = ViewBindings.findChildViewById(rootView, id);
      if (tvSeize == null) {
        break missingId;
      }

      // Both views were found. The root must be a RelativeLayout for this cast to succeed.
      return new FooterVideoBinding((RelativeLayout) rootView, tvLabel, tvSeize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
