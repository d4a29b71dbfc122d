package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;

/**
 * The e-paper tab: the web page of the newspaper that the site config's "epaper" bottom tab links
 * to. Back steps through the paper's pages before it leaves the tab (see UrlFragment).
 */
@Route(path = "/main/paperFragment")
public class ReadNewsFragment extends UrlFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The tab is built without arguments, so the page comes from the config's epaper tab.
        if (arguments != null && arguments.getParcelable("web_bean") == null) {
            arguments.putParcelable("web_bean", new WebBean(4, "", findPaperUrl()));
            arguments.putBoolean("getHtmlTitle", true);
        }
        super.onCreate(savedInstanceState);
    }

    private static String findPaperUrl() {
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (appTheme != null && appTheme.getFootList() != null) {
            for (FootListBean foot : appTheme.getFootList()) {
                if (TextUtils.equals(foot.getToolType(), AppTheme.ToolType.epaper.name())) {
                    return foot.getOutLinkCode();
                }
            }
        }
        return "";
    }
}
