package com.dravator.basic.main.guide;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.others.WebBean;

/**
 * The document viewer ("/main/TbsReaderurl"): shows the office document at the "officeUrl" extra
 * in the app's web page (UrlFragment, with its own toolbar and back button); the page's title
 * becomes the toolbar's title.
 */
@Route(path = "/main/TbsReaderurl")
public class TbsReaderActivity extends UrlActivity {

    @Override
    protected Bundle fragmentArguments() {
        String officeUrl = getIntent().getStringExtra("officeUrl");
        Bundle arguments = new Bundle();
        arguments.putParcelable("web_bean", new WebBean(4, "", officeUrl));
        arguments.putBoolean("getHtmlTitle", true);
        return arguments;
    }
}
