/*
 * Handles the two buttons of the font-size restart prompt. The left button only closes the prompt;
 * the right one relaunches the app from its splash route and ends the current process.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.os.Process;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ConfirmTitlePopIosView;

import app.util2.ChannelNavigator;

public class RestartConfirmListener implements ConfirmTitlePopIosView.OnConfirmClickListener {
    private final SettingActivity activity;

    public RestartConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        SettingActivity.getConfirmDialog(activity).dismiss();
    }

    @Override
    public void onRightClick() {
        SettingActivity.getConfirmDialog(activity).dismiss();
        //重启App
        Intent intent = new Intent(SettingActivity.getContext(activity), ChannelNavigator.getActivityClass("/main/SplashActivity"));
        // The start request goes to the system before exitAllActivity closes the tracked
        // activities and the process is killed, so the splash screen comes up in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SettingActivity.getActivityContext(activity).startActivity(intent);
        BaseApplication.instance().exitAllActivity();
        Process.killProcess(Process.myPid());
        System.exit(0);
        System.gc();
    }
}
