package com.dravator.basic.main.guide;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.UrlFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * The web page screen ("/main/url"): hosts a UrlFragment that gets this screen's extras
 * ("web_bean", "getHtmlTitle" ...) as its arguments and draws its own toolbar with a back button.
 * Back first steps back through the page's history. The other screens that host a web page (the
 * document viewer) extend it.
 */
@Route(path = "/main/url")
public class UrlActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    private UrlFragment urlFragment;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The fragment shows the title, so the base title bar stays hidden.
        binding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initContent() {
        Bundle arguments = fragmentArguments();
        arguments.putBoolean("SHOW_LEFT_BACK", true);
        urlFragment = createFragment();
        urlFragment.setArguments(arguments);
        switchFragment(R.id.view_content, urlFragment);
    }

    /**
     * The page's arguments: this screen's extras. Screens showing another kind of address build
     * their own.
     */
    protected Bundle fragmentArguments() {
        return getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
    }

    /**
     * The page this screen hosts; screens showing a page of their own kind return its fragment.
     */
    protected UrlFragment createFragment() {
        return new UrlFragment();
    }

    @Override
    public void onBackPressed() {
        if (urlFragment != null && urlFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
