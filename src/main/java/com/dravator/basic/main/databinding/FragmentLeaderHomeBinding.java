/*
 * Exposes fragment_leader_home's LinearLayout root together with a FrameLayout, an ImageView and a
 * RecyclerView that the layout must contain. inflate builds the view tree and passes it to bind.
 * bind looks up the three ids in turn and constructs the binding only when all are present;
 * otherwise it throws.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.basic.main.R;

/**
 * Holds the views of fragment_leader_home.xml that have ids.
 */
public final class FragmentLeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvTopNews;

  private FragmentLeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull ImageView ivBgTop, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.container = container;
    this.ivBgTop = ivBgTop;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent, if given, only provides layout params. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leader_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order is container, iv_bg_top, rv_top_news. The first null ends the block, leaving id on
    // that view for the exception message.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here,
      // after the three child lookups.
      return new FragmentLeaderHomeBinding((LinearLayout) rootView, container, ivBgTop, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
