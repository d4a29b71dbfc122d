/*
 * Binds a SettingActivity's view fields by looking each id up under a root view, then gives nine
 * views a debounced click listener that forwards to the activity's onViewClicked. The one-argument
 * constructor takes the window's decor view as root, so the content view must already be set.
 * unbind clears the fields and detaches the listeners; it works once, and a second call throws.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

/**
 * Wires SettingActivity's @BindView fields to the views of activity_setting and sends the taps of
 * its @OnClick views to onViewClicked. unbind() undoes both.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it and reads the null as the sign that bindings were already
     * cleared.
     */
    public SettingActivity target;

    /** The clickable views, kept so unbind can detach their listeners. */
    public View[] clickViews;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view contains the inflated content, so each lookup below searches the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        // An id absent from source fails here, with the quoted field name in the error; the AsType
        // variant also fails when the view is not of the given class.
        target.rl_broadcast_voice = Utils.findRequiredView(source, R.id.rl_broadcast_voice, "field 'rl_broadcast_voice'");
        target.btn_push_switch = Utils.findRequiredViewAsType(source, R.id.btn_push_switch, "field 'btn_push_switch'", MyToggleButton.class);
        target.btn_wifi_switch = Utils.findRequiredViewAsType(source, R.id.btn_wifi_switch, "field 'btn_wifi_switch'", MyToggleButton.class);
        target.btn_night_switch = Utils.findRequiredViewAsType(source, R.id.btn_night_switch, "field 'btn_night_switch'", MyToggleButton.class);
        target.btn_recommend_switch = Utils.findRequiredViewAsType(source, R.id.btn_recommend_switch, "field 'btn_recommend_switch'", MyToggleButton.class);
        target.rl_recommend_switch = Utils.findRequiredViewAsType(source, R.id.rl_recommend_switch, "field 'rl_recommend_switch'", RelativeLayout.class);
        target.btn_small_video_switch = Utils.findRequiredViewAsType(source, R.id.btn_small_video_switch, "field 'btn_small_video_switch'", MyToggleButton.class);
        target.btn_broadcast_switch = Utils.findRequiredViewAsType(source, R.id.btn_broadcast_switch, "field 'btn_broadcast_switch'", MyToggleButton.class);
        target.tvCleanCache = Utils.findRequiredViewAsType(source, R.id.tv_clean_cache, "field 'tvCleanCache'", TextView.class);
        target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.channelText = Utils.findRequiredViewAsType(source, R.id.channel_text, "field 'channelText'", TextView.class);
        target.channelRl = Utils.findRequiredView(source, R.id.rl_channel, "field 'channelRl'");
        target.rl_small_video_switch = Utils.findRequiredViewAsType(source, R.id.rl_small_video_switch, "field 'rl_small_video_switch'", RelativeLayout.class);
        target.fontText = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'fontText'", TextView.class);

        // left_btn, btn_logout and rl_channel are also bound as fields above; looking them up
        // again returns those same views, so each gets a listener as well.
        int[] clickIds = {R.id.left_btn, R.id.rl_about_us, R.id.rl_clean_cache, R.id.btn_logout, R.id.rl_update,
                R.id.tv_personalise, R.id.rl_channel, R.id.rl_font, R.id.rl_broadcast_setting};
        // Same length and order as clickIds, so unbind can reach every view that got a listener.
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // Debouncing means a quick double tap reaches onViewClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The listener holds the activity through target, so the activity stays
                    // referenced until unbind detaches it.
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above instead of nulling
        // everything again.
        this.target = null;

        target.rl_broadcast_voice = null;
        target.btn_push_switch = null;
        target.btn_wifi_switch = null;
        target.btn_night_switch = null;
        target.btn_recommend_switch = null;
        target.rl_recommend_switch = null;
        target.btn_small_video_switch = null;
        target.btn_broadcast_switch = null;
        target.tvCleanCache = null;
        target.btn_logout = null;
        target.titleTv = null;
        target.leftBtn = null;
        target.channelText = null;
        target.channelRl = null;
        target.rl_small_video_switch = null;
        target.fontText = null;

        // Removing each listener drops its reference to the activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
