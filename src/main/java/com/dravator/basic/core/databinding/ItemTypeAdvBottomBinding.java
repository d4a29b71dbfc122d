/*
 * Binds the item_type_adv_bottom layout: a LinearLayout root with an advertisement tip, a sponsor
 * text and a divider view. inflate builds the tree and bind casts the root, then resolves
 * tv_adv_tip, tv_sponsor and view_split by ID. A missing child causes a NullPointerException that
 * carries its resource name. Once built, the binding's fields are fixed and non-null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemTypeAdvBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvAdvTip;

  @NonNull
  public final TextView tvSponsor;

  /**
   * Declared as a plain View because only its presence and layout matter to this binding, not a
   * widget subtype.
   */
  @NonNull
  public final View viewSplit;

  private ItemTypeAdvBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvAdvTip, @NonNull TextView tvSponsor,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.tvAdvTip = tvAdvTip;
    this.tvSponsor = tvSponsor;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeAdvBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeAdvBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the inflated root, and attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_type_adv_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeAdvBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any ID check. A wrong root type therefore
      // fails with ClassCastException before any missing child can be reported.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      // Lookup order sets which ID is reported. With both texts absent, tv_adv_tip is named.
      id = R.id.tv_adv_tip;
      TextView tvAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTip == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ItemTypeAdvBottomBinding((LinearLayout) rootView, rlItemRoot, tvAdvTip, tvSponsor,
          viewSplit);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
