/*
 * Variant of MainWhiteFragment with a white title bar drawn over a header image, a white line
 * indicator, and an epaper tool button that starts a customer-service SDK obtained through the
 * router. All other tool buttons fall through to the parent handling.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.ResourceUtils;

import app.util2.StatusBarUtil;

@Route(path = "/main/MainCQLJFragment")
public class MainCQLJFragment extends MainWhiteFragment {

    @Override
    public void onTitleBarClick(String name) {
        // valueOf throws IllegalArgumentException for a name that matches no ToolType constant.
        AppTheme.ToolType type = AppTheme.ToolType.valueOf(name);
        switch (type) {
            case epaper:
                // The service is resolved through the router on every tap and initialised with
                // this fragment's context.
                QIYUKFService service = (QIYUKFService) ARouter.getInstance().build("/qiyukf/KFService").navigation();
                service.initServiceSdk(context);
                break;
            default:
                super.onTitleBarClick(name);
        }
    }




    @Override
    public IPagerIndicator createIndicator() {
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        // White line indicator, so it shows against the header image background.
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public void bindTitleBar() {

        // Set before binding so that the title bar background stays fixed.
        titleBgFixed = true;
        customTitleBar.bindTheme(appTheme, footIndex, this::onTitleBarClick);
        //替换drawable
        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p80));
        customTitleBar.ivSearchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
        customTitleBar.ivAddChannel.setColorFilter(Color.WHITE);
        customTitleBar.ivNavTopRight1.setColorFilter(Color.WHITE);

        ViewGroup.LayoutParams lyp = customTitleBar.rootView.getLayoutParams();
        // Height is 89dp plus the status bar height; for example, 267px plus a 72px status bar
        // gives 339px.
        lyp.height =  SizeUtils.dp2px(89) + StatusBarUtil.getStatusBarHeight(context);
        customTitleBar.rootView.setLayoutParams(lyp);
        // The header drawable is looked up by name at runtime rather than by a compiled resource
        // id.
        customTitleBar.rootView.setBackgroundResource(ResourceUtils.getDrawableId(context, "icon_main_header"));

    }

}
