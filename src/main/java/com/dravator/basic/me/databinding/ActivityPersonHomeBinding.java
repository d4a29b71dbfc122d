/*
 * Inflates or wraps the activity_person_home layout, rooted in a RelativeLayout, and exposes
 * twenty-five children found by ID. These include an AppBarLayout with a CollapsingToolbarLayout
 * and Toolbar, several ImageViews, a MagicIndicator, a ViewPager, a ShrinkHtmlTextView and many
 * TextViews. Both inflate overloads hand the new view to bind, which checks each ID in field order
 * and builds the instance only when all are present. The fields are final and set only by the
 * private constructor, so a returned binding keeps the same view references for its lifetime.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView;
import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not looked up by ID; it is the view handed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up separately from ivBack under its own ID, iv_back1, and both must be present for bind
   * to succeed.
   */
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final ShrinkHtmlTextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvFollowedLabel;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingLabel;

  @NonNull
  public final TextView tvModify1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUpdateBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root plus all twenty-five children in the same order as the fields. Only bind calls
   * it, after every lookup has succeeded.
   */
  private ActivityPersonHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBack1,
      @NonNull ImageView ivBg, @NonNull ImageView ivTitleBg, @NonNull LinearLayout llUid,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuth, @NonNull ShrinkHtmlTextView tvDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowed, @NonNull TextView tvFollowedLabel,
      @NonNull TextView tvFollowing, @NonNull TextView tvFollowingLabel,
      @NonNull TextView tvModify1, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvUid, @NonNull TextView tvUpdateBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivBg = ivBg;
    this.ivTitleBg = ivTitleBg;
    this.llUid = llUid;
    this.magicIndicator = magicIndicator;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvAuth = tvAuth;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvFollowedLabel = tvFollowedLabel;
    this.tvFollowing = tvFollowing;
    this.tvFollowingLabel = tvFollowingLabel;
    this.tvModify1 = tvModify1;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
    this.tvUpdateBg = tvUpdateBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so layout attributes on the layout's root are not turned
    // into container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for it, while attachToRoot false keeps
    // the view unattached. Attaching is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the view whether or not it was attached, so the lookups behave the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom in the same order as the constructor parameters. id is
      // overwritten before each one, so a break always leaves it pointing at the lookup that just
      // failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // Found by ID among the root's descendants. It is a separate field from rootView even though
      // both are RelativeLayouts.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx appcompat Toolbar type is required here, so a platform android.widget.Toolbar
      // under this ID would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The generic lookup returns the view with an unchecked type. If the view under tv_desc is
      // not a ShrinkHtmlTextView or a subclass, the mismatch surfaces as ClassCastException at
      // this assignment.
      ShrinkHtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_followed_label;
      TextView tvFollowedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedLabel == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_following_label;
      TextView tvFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingLabel == null) {
        break missingId;
      }

      id = R.id.tv_modify1;
      TextView tvModify1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModify1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_update_bg;
      TextView tvUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBg == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every local is non-null and the constructor call below
      // runs.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout for the rootView field. A different root type throws
      // ClassCastException even though every child was found.
      return new ActivityPersonHomeBinding((RelativeLayout) rootView, appbar, collapsingLayout,
          ivAdd, ivAvatar, ivBack, ivBack1, ivBg, ivTitleBg, llUid, magicIndicator, rlContainer,
          toolbar, tvAuth, tvDesc, tvFollow, tvFollowed, tvFollowedLabel, tvFollowing,
          tvFollowingLabel, tvModify1, tvName, tvTitle, tvUid, tvUpdateBg, viewPager);
    }
    // Only reached via break. For example, with appbar through tv_title found but tv_uid missing,
    // id equals R.id.tv_uid, and getResourceName yields a package:id/tv_uid style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
