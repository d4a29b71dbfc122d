package com.dravator.basic.main.guide;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.UrlFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * The document viewer ("/main/TbsReaderurl"): shows the office document at the "officeUrl" extra
 * in the app's web page (UrlFragment, with its own toolbar and back button); the page's title
 * becomes the toolbar's title.
 */
@Route(path = "/main/TbsReaderurl")
public class TbsReaderActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    private UrlFragment urlFragment;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The fragment shows the title, so the base title bar stays hidden.
        binding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initContent() {
        String officeUrl = getIntent().getStringExtra("officeUrl");
        Bundle arguments = new Bundle();
        arguments.putParcelable("web_bean", new WebBean(4, "", officeUrl));
        arguments.putBoolean("getHtmlTitle", true);
        arguments.putBoolean("SHOW_LEFT_BACK", true);
        urlFragment = new UrlFragment();
        urlFragment.setArguments(arguments);
        switchFragment(R.id.view_content, urlFragment);
    }

    @Override
    public void onBackPressed() {
        if (urlFragment != null && urlFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
