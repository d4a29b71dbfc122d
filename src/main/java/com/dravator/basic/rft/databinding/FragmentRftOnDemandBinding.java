/*
 * Gives typed access to the six views of the on-demand layout, among them the detail player.
 * inflate loads the layout detached, optionally appends it to the given parent, and hands it to
 * bind. bind checks the required children in order and builds the binding only if all are found.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravator.basic.rft.widget.RadioDetailPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * View binding for fragment_rft_on_demand. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentRftOnDemandBinding implements ViewBinding {
  /**
   * This is reachable only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadioDetailPlayer player;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentRftOnDemandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlurBg, @NonNull ImageView ivImg, @NonNull RadioDetailPlayer player, @NonNull TextView tvPlayList, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.player = player;
    this.tvPlayList = tvPlayList;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as passing no parent and no attach, so the returned root belongs to no view group
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout's root, and
    // bind needs the root. Attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.fragment_rft_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentRftOnDemandBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block means a lookup failed and id names the missing view.
    // Reaching the return inside means all six were found.
    missingId: {
      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.player;
      // The type is checked only through the generic return of findChildViewById, so a view of
      // another type under this id fails with ClassCastException.
      RadioDetailPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_play_list;
      TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new FragmentRftOnDemandBinding((LinearLayout) rootView, ivBlurBg, ivImg, player, tvPlayList, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
