/*
 * Gives the custom-header main page its title bar, turning the top-right button into a popup
 * toggle and adding a gift entry. bindTitleBar rewrites the theme's "personal" nav tools into
 * out-links, applies the theme and refreshes the bar, then wires click handlers and fixed
 * search-box styling. Tapping the right button rotates its icon by 45 degrees and shows a lazily
 * created popup. PopupDismissListener rotates the icon back to 0 when the popup closes. The gift
 * button sends logged-out users to login and everyone else to a welfare web page.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.ThemeUtils;
import com.dravator.basic.main.widget.NTHHomeToolbarPop;

import java.util.List;

import stats.LeaderStatsReporter;

import app.user.UserSession;

import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 主页（自定义头部）<br/>
 */
@Route(path = "/main/MainNTHFragment")
public class MainNTHFragment extends MainFragment {
    /**
     * Created on the first tap and reused for later taps, so its dismiss listener is only attached
     * once.
     */
    public NTHHomeToolbarPop toolbarPop;

    private void showToolbarPop(View view) {
        // The rotation is undone only by PopupDismissListener, so the popup must be shown with
        // that listener attached.
        customTitleBar.ivNavTopRight1.animate().rotation(45);
        LeaderStatsReporter.getInstance().report();
        if (toolbarPop == null) {
            toolbarPop = new NTHHomeToolbarPop(context);
            toolbarPop.setBackPressEnable(true);
            toolbarPop.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            toolbarPop.setOnDismissListener(new PopupDismissListener(MainNTHFragment.this));
        }
        toolbarPop.showPopupWindow(customTitleBar.ivNavTopRight1);
    }

    private void onGiftClick(View view) {
        if (!UserSession.getInstance().hasUserId()) {
            // Logged-out users are only sent to login; after logging in they must tap again to
            // open the page.
            ChannelNavigator.navigateToLogin(activity);
        }else {
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", "https://welfare.example/h5-multi-page/pages/activitys/index.html#/welfare"))
                    .withBoolean("getHtmlTitle", true).navigation();
        }
    }

    @Override
    public void bindTitleBar() {
        // footIndex must be a valid position in the theme's foot list, or this get throws.
        FootListBean footListBean = appTheme.getFootList().get(footIndex);

        // 将我的按钮变成链接
        List<NavListBean> navList = footListBean.getTopNav().getNavList();
        if (navList != null) {
            for (NavListBean navListBean : navList) {
                // Changes the shared theme bean in place before refreshTheme reads it, so the
                // personal entry is built as an out-link; running it after refreshTheme would have
                // no effect on this bar.
                if (navListBean != null && TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                    navListBean.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }


        // 顶部按钮
        ThemeUtils.applyTheme(customTitleBar.flCustomContainer, appTheme, footIndex);
        customTitleBar.refreshTheme(appTheme, footIndex, this::onTitleBarClick);
        ViewGroup.LayoutParams layoutParams = customTitleBar.rlyNavTopRight1.getLayoutParams();
        // Sets the right button's container to a fixed 38dp width, converted to pixels for the
        // current density.
        layoutParams.width = SizeUtils.dp2px(38.0F);
        customTitleBar.rlyNavTopRight1.setLayoutParams(layoutParams);
        // Replaces any click handler refreshTheme installed on this container with the popup
        // toggle.
        customTitleBar.rlyNavTopRight1.setOnClickListener(this::showToolbarPop);
        customTitleBar.iv_gift.setOnClickListener(this::onGiftClick);

        // 设置搜索按钮
        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white0);
        customTitleBar.searchNavTopMiddle.setText("输入你想找的资讯试试");
    }
}
