/*
 * Right after the base activity's onCreate, colours contentView with the card background when the
 * app theme's list style is 2, and with the default background for any other style.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.ipc.RemotePresenter;

public abstract class NewsCardActivity<T extends RemotePresenter> extends BaseActivity<T> {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            contentView.setBackgroundResource(R.color.color_card_bg);
        } else {
            contentView.setBackgroundResource(R.color.login_register_bg);
        }
    }
}
