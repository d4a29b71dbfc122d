package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Binding for item_change_pai_media, whose root and the dissmiss child are both LinearLayouts.
 */
public final class ItemChangePaiMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dissmiss;

  @NonNull
  public final RecyclerView rvChangeMedia;

  private ItemChangePaiMediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dissmiss, @NonNull RecyclerView rvChangeMedia) {
    this.rootView = rootView;
    this.dissmiss = dissmiss;
    this.rvChangeMedia = rvChangeMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePaiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePaiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below when the flag is
    // set.
    View root = inflater.inflate(R.layout.item_change_pai_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePaiMediaBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dissmiss;
      // The lookup is generic, so the LinearLayout type is checked only by this assignment;
      // another view type under this ID throws ClassCastException.
      LinearLayout dissmiss = ViewBindings.findChildViewById(rootView, id);
      if (dissmiss == null) {
        break missingId;
      }

      id = R.id.rv_change_media;
      RecyclerView rvChangeMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMedia == null) {
        break missingId;
      }

      return new ItemChangePaiMediaBinding((LinearLayout) rootView, dissmiss, rvChangeMedia);
    }
    // getResourceName turns the int ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
