package com.dravator.basic.me.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

/**
 * The Me page opened on its own (the title bar's Me button, sites without a Me tab): hosts the Me
 * fragment, told through FROM_ACTIVITY that it is not a tab.
 */
@Route(path = "/me/meActivity")
public class MeActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_me;
    }

    @Override
    public void initContent() {
        Bundle args = new Bundle();
        args.putBoolean("FROM_ACTIVITY", true);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/meFragment").with(args).navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
