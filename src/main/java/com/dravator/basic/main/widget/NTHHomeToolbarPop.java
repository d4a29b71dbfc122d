package com.dravator.basic.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The menu that drops below the home title bar's right button on the custom-header home
 * (MainNTHFragment): one row for each link of the home tab's top bar (the "personal" button
 * becomes such a link there); a tap opens the link's page.
 */
public class NTHHomeToolbarPop extends BasePopupWindow {

    public NTHHomeToolbarPop(Context context) {
        super(context);
        LinearLayout items = (LinearLayout) findViewById(R.id.ll_pop_items);
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        if (theme == null || theme.getFootList() == null || theme.getFootList().isEmpty()) {
            return;
        }
        FootListBean home = theme.getFootList().get(0);
        if (home.getTopNav() == null || home.getTopNav().getNavList() == null) {
            return;
        }
        for (NavListBean nav : home.getTopNav().getNavList()) {
            // Only links have a page to open from here.
            if (nav == null || TextUtils.isEmpty(nav.getOutLinkCode())
                    || !TextUtils.equals(nav.getToolType(), AppTheme.ToolType.outlink.name())) {
                continue;
            }
            TextView item = (TextView) createPopupById(R.layout.item_nth_home_toolbar_pop);
            item.setText(nav.getName());
            item.setOnClickListener(v -> openLink(nav));
            items.addView(item);
        }
    }

    private void openLink(NavListBean nav) {
        dismiss();
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(4, nav.getName(), nav.getOutLinkCode()))
                .withBoolean("getHtmlTitle", true).navigation();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_nth_home_toolbar);
    }
}
