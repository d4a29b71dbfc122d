package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.advert.AppConfig;
import app.util.SpUtils;

/**
 * The basic-functions mode ("/main/BasicFunctionsActivity"): where the start goes when the user
 * has not agreed to the privacy policy but chose to go on without it. Nothing that needs consent
 * runs here. The mode is remembered (AppConfig.KEY_BASIC_FUNCTIONS), so that later starts come
 * straight back here, until the user asks for the full functions: then the mode is left and the
 * start screen asks for consent again.
 */
@Route(path = "/main/BasicFunctionsActivity")
public class BasicFunctionsActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public Button fullButton;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        SpUtils.putBoolean(this, AppConfig.KEY_BASIC_FUNCTIONS, true);
        binding.navTitleBar.setTitle("基本功能模式");

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        TextView notice = new TextView(this);
        notice.setText("您正在使用基本功能模式，同意隐私政策后可使用全部功能。");
        notice.setGravity(Gravity.CENTER);
        content.addView(notice);
        fullButton = new Button(this);
        fullButton.setText("使用完整功能");
        fullButton.setOnClickListener(this::onFullClick);
        content.addView(fullButton);
        ((LinearLayout) binding.getRoot()).addView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Leaves the mode and starts again from the start screen, which asks for consent. */
    private void onFullClick(View v) {
        SpUtils.putBoolean(this, AppConfig.KEY_BASIC_FUNCTIONS, false);
        ARouter.getInstance().build("/main/SplashActivity").navigation(this);
        finish();
    }

    /** Back leaves the app from here: there is no screen behind the mode. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
