package com.dravator.basic.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.basic.main.fragment.UrlFragment;
import com.dravator.basic.main.guide.UrlActivity;

/**
 * The e-paper on a screen of its own ("/main/epaperActivity"): hosts the e-paper tab's
 * ReadNewsFragment, which finds the paper's address in the site config and draws its own toolbar.
 * Back steps back through the paper's pages first.
 */
@Route(path = "/main/epaperActivity")
public class ReadNewsActivity extends UrlActivity {

    @Override
    protected UrlFragment createFragment() {
        return new ReadNewsFragment();
    }
}
