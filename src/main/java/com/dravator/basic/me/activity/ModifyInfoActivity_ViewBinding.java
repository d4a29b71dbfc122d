/*
 * Builds against a root view, by default the activity's decor view, and looks up the activity's
 * thirteen view fields there. It then puts one debouncing listener on each of ten clickable views,
 * every one calling onViewClicked with the tapped view. Those ten views are kept so unbind can
 * detach them. unbind clears the stored target before it clears anything else, so the binding
 * works once per construction: a second unbind throws instead of touching the activity again.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.me.R;

/**
 * Wires ModifyInfoActivity's @BindView fields to the views of activity_modify_info and sends the
 * taps of its @OnClick views to onViewClicked. unbind() undoes both.
 */
public class ModifyInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null once unbind has run, and that null is what unbind
     * checks to refuse a second call.
     */
    public ModifyInfoActivity target;

    /** The clickable views, kept so unbind can detach their listeners. */
    public View[] clickViews;

    @UiThread
    public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
        // The decor view is only the search root, so the activity's content view must already be
        // set when this runs; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
        this.target = target;
        // Each lookup is required: the description string, such as "field 'leftBtn'", names the
        // field in the failure raised when the id is missing under source.
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.my_head = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'my_head'", ImageView.class);
        target.userNick = Utils.findRequiredViewAsType(source, R.id.userNick, "field 'userNick'", TextView.class);
        target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tvModifyPwdTitle = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd_title, "field 'tvModifyPwdTitle'", TextView.class);
        target.modify_pwd = Utils.findRequiredViewAsType(source, R.id.modify_pwd, "field 'modify_pwd'", TextView.class);
        target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
        target.llBindingStreet = Utils.findRequiredViewAsType(source, R.id.ll_binding_street, "field 'llBindingStreet'", LinearLayout.class);
        target.tvBindingStreet = Utils.findRequiredViewAsType(source, R.id.tvBindingStreet, "field 'tvBindingStreet'", TextView.class);
        target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
        target.bindWechatText = Utils.findRequiredViewAsType(source, R.id.bindWechatText, "field 'bindWechatText'", TextView.class);

        // left_btn, btn_logout and tvBindingStreet are both fields above and click targets here.
        // All ten ids share one handler, so onViewClicked has to tell them apart by the tapped
        // view's id.
        int[] clickIds = {R.id.left_btn, R.id.rl_head, R.id.rl_nick, R.id.rl_sex, R.id.rl_bind, R.id.rl_modify_pwd,
                R.id.btn_logout, R.id.tvBindingStreet, R.id.rl_bind_wechat, R.id.rl_tv_update_bg};
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            // The lookup is described as "method 'onViewClicked'" rather than as a field, so a
            // missing clickable view is reported against the handler that needed it.
            View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // The debouncing listener drops a rapid repeat tap before it reaches onViewClicked,
            // which keeps a double tap from running the handler twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyInfoActivity target = this.target;
        // Reading and clearing target first means the checks and field nulling below run at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.my_head = null;
        target.userNick = null;
        target.tv_bind = null;
        target.tv_sex = null;
        target.tvModifyPwdTitle = null;
        target.modify_pwd = null;
        target.btn_logout = null;
        target.llBindingStreet = null;
        target.tvBindingStreet = null;
        target.tvWarning = null;
        target.bindWechatText = null;

        // clickViews is still set here, because the constructor filled it and only this method
        // clears it, after the target check.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
