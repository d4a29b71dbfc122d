/*
 * Extends the news card holder to show a cloud recruitment card. After the base binding, the
 * header shows either a text label on a themed rounded background (when no logo is given) or the
 * logo image, then the title and a horizontal list of recruitment entries. Taps on entries or on
 * the card open pages through UniAppLauncher. The recyclerView field keeps the last bound inner
 * list, so setScrollHor can scroll it sideways.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CloudRctBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.CloudRecruitmentAdapter;
import app.adapter.NewsListAdapter;
import app.util.ResourceUtils;

import decoration.HorizontalSpacingDecoration;

import java.util.List;

import uniapp.UniAppLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CloudRctStyleHolder extends NewsCardViewHolder {
    /**
     * Null until bindData reaches the content branch, so setScrollHor does nothing before that.
     */
    private RecyclerView recyclerView;

    public CloudRctStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            // Scrolls horizontally by dx pixels and leaves the vertical offset unchanged.
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // The whole card content is skipped when the style bean or its content list is null. The
        // list shown below comes from getCloudRctmentBeans, which this check does not test.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            String logo = styleCardBean.getLogo();
            if (TextUtils.isEmpty(logo)) {
                helper.setVisible(R.id.tv_label, true);
                helper.setVisible(R.id.iv_service_more_logo, false);
                TextView tvLabel = helper.getView(R.id.tv_label);
                tvLabel.setText(helper.getContext().getString(R.string.cloud_rct));
                int colorRes = AppThemeInstance.getInstance().getThemeColorRes();
                // Stroke and fill both use the theme colour, with 4 dp corners.
                tvLabel.setBackground(ResourceUtils.createStrokedRoundDrawable(0, colorRes, colorRes, SizeUtils.dp2px(4)));
            } else {
                helper.setVisible(R.id.tv_label, false);
                helper.setVisible(R.id.iv_service_more_logo, true);
                helper.setImageDefault(R.id.iv_service_more_logo, logo);
            }
            helper.setTextOrHide(R.id.tv_service_more_title, styleCardBean.getTitle());
            recyclerView = helper.getView(R.id.rv_service_content);
            // A new layout manager is set on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.context, RecyclerView.HORIZONTAL, false));
            // The decoration is added only when the list has none, since adding it on each bind
            // would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalSpacingDecoration(helper.context));
            }

            // A fresh adapter is made on each bind, and the click lambda below captures this
            // bind's list.
            BaseQuickAdapter recyclerViewAdapter = new CloudRecruitmentAdapter();
            List<CloudRctBean> cloudRctmentBeans = styleCardBean.getCloudRctmentBeans();
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.setList(cloudRctmentBeans);
            recyclerViewAdapter.setOnItemClickListener((adapter, view, pos) -> {
                // For an entry with id 42, the opened path ends in "jobsDetail?id=42". pos indexes
                // the captured list.
                String url = "pages/jobsContent/jobsDetail/jobsDetail?id=" + cloudRctmentBeans.get(pos).getId();
                UniAppLauncher.getInstance().openPage(helper.getContext(), "YOUR_UNIAPP_ID", url);
            });
            // Tapping the card root launches the mini app without naming a page.
            helper.getView(R.id.service_style_card_root).setOnClickListener(view -> {
                UniAppLauncher.getInstance().launchApp(helper.getContext(), "YOUR_UNIAPP_ID");
            });
        }
    }


}
