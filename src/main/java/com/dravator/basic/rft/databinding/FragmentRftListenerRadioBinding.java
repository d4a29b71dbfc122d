/*
 * Holds the views of the listener radio layout, so code reaches them through typed fields instead
 * of lookups. Either inflate call loads the layout without letting the inflater attach it, adds it
 * to the parent only if asked, and passes it to bind. bind looks up the eight required children
 * one by one and either builds the binding or throws, so no binding exists with a view missing.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * View binding for fragment_rft_listener_radio. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentRftListenerRadioBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers get the concrete root without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XYRadioPlayer audioPlayer;

  @NonNull
  public final ImageView ivAllChannel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChannelContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get a binding is bind, which has already checked that every view
   * exists.
   */
  private FragmentRftListenerRadioBinding(@NonNull LinearLayout rootView, @NonNull XYRadioPlayer audioPlayer, @NonNull ImageView ivAllChannel, @NonNull ImageView ivShare, @NonNull LinearLayout llChannelContainer, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.ivAllChannel = ivAllChannel;
    this.ivShare = ivShare;
    this.llChannelContainer = llChannelContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params made from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, still supplies the root's layout params even though the inflater
    // does not attach the view.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentRftListenerRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it
    // searched for. The return inside the block runs only when all eight lookups succeed.
    missingId: {
      id = R.id.audio_player;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent.
      XYRadioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.iv_all_channel;
      ImageView ivAllChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChannel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_channel_container;
      LinearLayout llChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChannelContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-id error.
      return new FragmentRftListenerRadioBinding((LinearLayout) rootView, audioPlayer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout, tlTabs, viewPager);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
