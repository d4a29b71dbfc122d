/*
 * Binds the settings screen layout to typed fields, so callers reach its switches, rows and labels
 * without their own id lookups. A caller can inflate the layout through either inflate method,
 * both of which end in bind, or it can hand an already inflated root straight to bind. bind looks
 * up every required view beneath the root and throws at the first one it cannot find; otherwise it
 * builds an instance whose fields are all non-null. The instance holds no state beyond these
 * references, and getRoot returns the LinearLayout that was bound.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed LinearLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The MyToggleButton fields are the switches, each holding the view bind found under the
   * matching btn_ id; once construction succeeds none of them is null.
   */
  @NonNull
  public final MyToggleButton btnBroadcastSwitch;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final MyToggleButton btnNightSwitch;

  @NonNull
  public final MyToggleButton btnPushSwitch;

  @NonNull
  public final MyToggleButton btnRecommendSwitch;

  @NonNull
  public final MyToggleButton btnSmallVideoSwitch;

  @NonNull
  public final MyToggleButton btnWifiSwitch;

  /**
   * The rl fields are the RelativeLayout rows, looked up by bind in the same order as they are
   * declared here; this class attaches no behaviour to them.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBroadcastSetting;

  @NonNull
  public final RelativeLayout rlBroadcastVoice;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlFont;

  @NonNull
  public final RelativeLayout rlNightSwitch;

  @NonNull
  public final RelativeLayout rlPushSwitch;

  @NonNull
  public final RelativeLayout rlRecommendSwitch;

  @NonNull
  public final RelativeLayout rlSmallVideoSwitch;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlWifiSwitch;

  /**
   * Label views on the settings screen; this class never sets their text, so whatever shows in
   * them is written through these fields by the caller.
   */
  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPersonalise;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters follow field order, so adding a view means changing the field list, this signature,
   * the assignments and the call in bind together.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyToggleButton btnBroadcastSwitch, @NonNull Button btnLogout,
      @NonNull MyToggleButton btnNightSwitch, @NonNull MyToggleButton btnPushSwitch,
      @NonNull MyToggleButton btnRecommendSwitch, @NonNull MyToggleButton btnSmallVideoSwitch,
      @NonNull MyToggleButton btnWifiSwitch, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlBroadcastSetting, @NonNull RelativeLayout rlBroadcastVoice,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlFont, @NonNull RelativeLayout rlNightSwitch,
      @NonNull RelativeLayout rlPushSwitch, @NonNull RelativeLayout rlRecommendSwitch,
      @NonNull RelativeLayout rlSmallVideoSwitch, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlWifiSwitch, @NonNull TextView tvChannel,
      @NonNull TextView tvCleanCache, @NonNull TextView tvFont, @NonNull TextView tvPersonalise) {
    this.rootView = rootView;
    this.btnBroadcastSwitch = btnBroadcastSwitch;
    this.btnLogout = btnLogout;
    this.btnNightSwitch = btnNightSwitch;
    this.btnPushSwitch = btnPushSwitch;
    this.btnRecommendSwitch = btnRecommendSwitch;
    this.btnSmallVideoSwitch = btnSmallVideoSwitch;
    this.btnWifiSwitch = btnWifiSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlBroadcastSetting = rlBroadcastSetting;
    this.rlBroadcastVoice = rlBroadcastVoice;
    this.rlChannel = rlChannel;
    this.rlCleanCache = rlCleanCache;
    this.rlFont = rlFont;
    this.rlNightSwitch = rlNightSwitch;
    this.rlPushSwitch = rlPushSwitch;
    this.rlRecommendSwitch = rlRecommendSwitch;
    this.rlSmallVideoSwitch = rlSmallVideoSwitch;
    this.rlUpdate = rlUpdate;
    this.rlWifiSwitch = rlWifiSwitch;
    this.tvChannel = tvChannel;
    this.tvCleanCache = tvCleanCache;
    this.tvFont = tvFont;
    this.tvPersonalise = tvPersonalise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to resolve the root's layout_ attributes against,
   * so the returned root carries no container layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are resolved against it, always
   * with attachToRoot false. With true the inflater would return parent instead of the layout
   * root, and bind would cast the wrong view. Attaching is done afterwards with addView, so when
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws ClassCastException. A missing
   * child instead produces the NullPointerException built below the labeled block.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when a break leaves the block it names the
    // view that was missing.
    int id;
    // Labeled block used as an early exit: every break jumps past the constructor call to the
    // throw below, and the return inside is the only successful way out.
    missingId: {
      id = R.id.btn_broadcast_switch;
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, with btn_broadcast_switch present and btn_logout
      // absent, id ends as R.id.btn_logout.
      MyToggleButton btnBroadcastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnBroadcastSwitch == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_night_switch;
      MyToggleButton btnNightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnNightSwitch == null) {
        break missingId;
      }

      id = R.id.btn_push_switch;
      MyToggleButton btnPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSwitch == null) {
        break missingId;
      }

      id = R.id.btn_recommend_switch;
      MyToggleButton btnRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.btn_small_video_switch;
      MyToggleButton btnSmallVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.btn_wifi_switch;
      MyToggleButton btnWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_broadcast_setting;
      RelativeLayout rlBroadcastSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcastSetting == null) {
        break missingId;
      }

      id = R.id.rl_broadcast_voice;
      RelativeLayout rlBroadcastVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcastVoice == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_font;
      RelativeLayout rlFont = ViewBindings.findChildViewById(rootView, id);
      if (rlFont == null) {
        break missingId;
      }

      id = R.id.rl_night_switch;
      RelativeLayout rlNightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlNightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_push_switch;
      RelativeLayout rlPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_recommend_switch;
      RelativeLayout rlRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.rl_small_video_switch;
      RelativeLayout rlSmallVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_wifi_switch;
      RelativeLayout rlWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiSwitch == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_personalise;
      TextView tvPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalise == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no partially bound instance is
      // ever returned.
      return new ActivitySettingBinding((LinearLayout) rootView, btnBroadcastSwitch, btnLogout,
          btnNightSwitch, btnPushSwitch, btnRecommendSwitch, btnSmallVideoSwitch, btnWifiSwitch,
          rlAboutUs, rlBroadcastSetting, rlBroadcastVoice, rlChannel, rlCleanCache, rlFont,
          rlNightSwitch, rlPushSwitch, rlRecommendSwitch, rlSmallVideoSwitch, rlUpdate,
          rlWifiSwitch, tvChannel, tvCleanCache, tvFont, tvPersonalise);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, ending
    // in id/btn_logout for the case above. It throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to tolerate a layout lacking one of these views must catch
    // NullPointerException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
