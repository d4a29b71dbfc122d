/*
 * Screen for an account that is already bound, with two actions: the underlined status text
 * launches the external app given by package name, and the bind button reports to the host through
 * ClickCall. The host must implement ClickCall, which onAttach checks and stores, and ButterKnife
 * fills the two text views and wires their click handler in onCreateView.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.news.list.BaseImageFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import callback.ClickCall;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 已绑定微信状态
 *
 */
public class WxBindStatusFragment extends BaseImageFragment {

    public static WxBindStatusFragment newInstance() {
        return new WxBindStatusFragment();
    }

    public Unbinder unbinder;
    @BindView(R2.id.pay_wx_from_status)
    public TextView pay_wx_from_status;
    @BindView(R2.id.pay_bind_tv)
    public TextView pay_bind_tv;

    @Override
    public void onAttach(Context context) {
        // Attaching to a host without ClickCall fails at once with a RuntimeException; clickCall
        // is set before super.onAttach runs.
        if (!(context instanceof ClickCall)) {
            throw new RuntimeException(context.toString() + " must implement ClickCall");
        }
        clickCall = (ClickCall) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wx_bind_status,container,false);
        // Binding fills the two text views, so it must come before they are used below.
        unbinder = ButterKnife.bind(this, view);
        //注入
        ARouter.getInstance().inject(this);
        pay_wx_from_status.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Color scheme 0 gets the blue background; any other index gets the default one.
        if (AppThemeInstance.getInstance().getColorSchemeIndex() == 0) {//蓝
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
        } else {
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
        }
        return view;
    }

    @OnClick({R2.id.pay_wx_from_status,R2.id.pay_bind_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.pay_wx_from_status) {
            // A null launch intent means that package is not installed or has no launcher entry,
            // and the tap does nothing.
            Intent launchIntent =getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (launchIntent == null) {
                return;
            }
            Intent goToWx = new Intent(Intent.ACTION_MAIN);
            goToWx.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the other app in its own task rather than on this app's back stack.
            goToWx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            goToWx.setComponent(launchIntent.getComponent());
            startActivity(goToWx);
        } else if (id == R.id.pay_bind_tv) {
            // clickCall stays null until onAttach has run, hence the check.
            if(clickCall!=null){
                clickCall.onAuthorizationStatusCallback();
            }
        }
    }

    public ClickCall clickCall;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API level M this overload repeats the ClickCall check done in onAttach(Context).
        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.M){
            if (!(activity instanceof ClickCall)) {
                throw new RuntimeException(activity.toString() + " must implement ClickCall");
            }
            clickCall = (ClickCall) activity;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
