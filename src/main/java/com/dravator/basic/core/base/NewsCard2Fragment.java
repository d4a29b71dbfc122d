/*
 * After the parent builds the view, colours rootView with the card background when the app theme's
 * list style is 2, and with the default background otherwise. Subclasses can skip this by making
 * isSettingBgColor return false.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.ipc.RemotePresenter;

public abstract class NewsCard2Fragment<P extends RemotePresenter> extends BaseSmartVideoFragment<P> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isSettingBgColor()) {
            setBgColor();
        }
        return view;
    }

    public void setBgColor() {
        // The style is read on each call, so calling setBgColor again picks up the current theme.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }

    public boolean isSettingBgColor() {
        return true;
    }
}
