/*
 * Adds the carouselBg binding on top of the main fragment's view bindings. The superclass binds
 * its fields first. unbind clears carouselBg and then delegates, and a second call throws
 * IllegalStateException.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class MainWhiteFragment_ViewBinding extends MainFragment_ViewBinding {
    public MainWhiteFragment target;

    @UiThread
    public MainWhiteFragment_ViewBinding(MainWhiteFragment target, View source) {
        super(target, source);
        this.target = target;

        target.carouselBg = Utils.findRequiredView(source, R.id.title_bar_bg, "field 'carouselBg'");
    }

    @Override
    public void unbind() {
        MainWhiteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.carouselBg = null;

        // Called last so the superclass fields are cleared after this class's own field.
        super.unbind();
    }
}
