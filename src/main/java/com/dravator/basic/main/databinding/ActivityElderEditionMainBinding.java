/*
 * Binds the elder edition layout: inflate() creates the view tree and hands it to bind(), which
 * looks up both required children by id in a fixed order. If either child is missing, bind()
 * throws an exception naming the first missing id, so a partial binding never exists.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.basic.main.R;

/**
 * Holds the views of activity_elder_edition_main.xml that have ids.
 */
public final class ActivityElderEditionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btEnter;

  @NonNull
  public final ImageView ivSearchBar;

  /**
   * Private, so instances come only from bind(), after both views were found.
   */
  private ActivityElderEditionMainBinding(@NonNull LinearLayout rootView, @NonNull View btEnter, @NonNull ImageView ivSearchBar) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.ivSearchBar = ivSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even with a parent; the parent is only used to create
    // matching layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_elder_edition_main, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderEditionMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, for
    // the message below.
    missingId: {
      id = R.id.bt_enter;
      View btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.iv_search_bar;
      ImageView ivSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityElderEditionMainBinding((LinearLayout) rootView, btEnter, ivSearchBar);
    }
    // Turns the numeric id into its resource name, such as "package:id/bt_enter", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
