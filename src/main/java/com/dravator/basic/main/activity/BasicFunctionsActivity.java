package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PagerAdapter2;
import app.advert.AppConfig;
import app.advert.ChannelUtil;
import app.util.SpUtils;
import app.util2.ChannelFragmentFactory;

/**
 * The basic-functions mode ("/main/BasicFunctionsActivity"): where the start goes when the user
 * has not agreed to the privacy policy but chose to go on without it: the news only, as the
 * channel pages of the first bottom tab, whose lists and cards leave out in this mode what needs
 * more (style cards, items without a link, the share, comment and follow bars). The mode is remembered (AppConfig.KEY_BASIC_FUNCTIONS), so that later starts come
 * straight back here, until the user asks for the full functions: then the mode is left and the
 * start screen asks for consent again.
 */
@Route(path = "/main/BasicFunctionsActivity")
public class BasicFunctionsActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public Button fullButton;
    public List<ChannelBean> channels = new ArrayList<>();
    public PagerAdapter2 adapter;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        SpUtils.putBoolean(this, AppConfig.KEY_BASIC_FUNCTIONS, true);
        binding.navTitleBar.setTitle("基本功能模式");

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        content.addView(tabs);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new PagerAdapter2(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return channels.get(position).getName();
            }
        };
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        content.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        TextView notice = new TextView(this);
        notice.setText("您正在使用基本功能模式，同意隐私政策后可使用全部功能。");
        notice.setGravity(Gravity.CENTER);
        notice.setPadding(padding, padding, padding, 0);
        content.addView(notice);
        fullButton = new Button(this);
        fullButton.setText("使用完整功能");
        fullButton.setOnClickListener(this::onFullClick);
        content.addView(fullButton);
        ((FrameLayout) binding.viewContent).addView(content);
    }

    /** The channels of the first bottom tab, as the main screen loads them, each as its page. */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ChannelListParams params = new ChannelListParams();
        params.setCode(AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getChannelId());
        ChannelUtil.loadChannelList(this, params, result -> {
            if (result == null || result.getList() == null || isFinishing()) {
                return;
            }
            List<Fragment> pages = new ArrayList<>();
            for (ChannelBean channel : result.getList()) {
                pages.add(ChannelFragmentFactory.createChannelFragment(this, channel));
            }
            channels.addAll(result.getList());
            adapter.setFragments(pages);
        });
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
