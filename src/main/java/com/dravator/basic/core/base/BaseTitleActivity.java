/*
 * Nests the subclass's binding inside a shared title-bar layout. initContentView inflates the
 * title layout, makes it the content view and adds the subclass binding's root into layContent.
 * initWidget then styles the title bar and sets its text from getTitleText().
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import emptyload.EmptyLoadView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public abstract class BaseTitleActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    public ActivityBaseTitleVBinding titleBinding;
    public TitleBar titleBar;
    public View dividerView;

    @Override
    public void initContentView() {
        titleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        contentView = titleBinding.getRoot();
        setContentView(contentView);
        // binding must already be inflated here; BaseViewBindingActivity.onCreate calls
        // inflateBinding before initContentView.
        titleBinding.layContent.addView(binding.getRoot());
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = titleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.login_register_bg);
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.color_tit_33_dd));
        titleBar.setTitle(getTitleText());
        dividerView = titleBinding.viewGradientDivider;
    }

    @Override
    public EmptyLoadView createEmptyLoad() {
        // The empty and loading states cover viewContent only, so the title bar stays visible.
        // Retry calls onRetry.
        return EmptyLoadView.builder().setTarget(titleBinding.viewContent)
                .setOnRetryClickListener(this::onContentClick)
                .build();
    }

    /**
     * Subclasses override this to set a title; the default leaves it empty.
     */
    public String getTitleText() {
        return "";
    }

    private void onContentClick(View view) {
        onRetry();
    }

}
