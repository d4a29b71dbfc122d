/*
 * For recycler-list fragments, colours recyclerView once the parent has created the view. List
 * style 2 selects the card background; any other style gets the default one. Overriding
 * isSettingBgColor to return false leaves the parent's background unchanged.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

public abstract class NewsCardFragment<T, K extends XYBaseViewHolder> extends BaseLRecyclerViewFragment<T, K> {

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
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            recyclerView.setBackgroundResource(R.color.color_card_bg);
        } else {
            recyclerView.setBackgroundResource(R.color.login_register_bg);
        }
    }

    /**
     * Checked once per onCreateView, so a subclass's answer applies each time the view is rebuilt.
     */
    public boolean isSettingBgColor() {
        return true;
    }
}
