/*
 * Restyles the topic card after the parent's setup runs. In the horizontal style it shows a
 * background image, fixes the header height and spacing, and picks logo and background icons by
 * comparing the topic title with a fixed string and by a SiteConfig flag. In the vertical style it
 * swaps the logo for a built-in drawable when the title equals another fixed string. It returns
 * view type 6, so new horizontal nested adapters use that type.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.advert.IconUtil;
import app.advert.SiteConfig;

import app.adapter.NewsListAdapter;

import app.util.DensityUtils2;

import app.util2.RecyclerViewHelper;

public class TopicStyleJiaXiuHolder extends TopicStyleHolder {


    public TopicStyleJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);

    }

    @Override
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean layoutBean) {
        // The parent runs first so the nested list is populated and recyclerView is set. The
        // layout params below are then changed in place and written back with setLayoutParams at
        // the end. The casts require these views to sit inside LinearLayouts.
        super.handleHorizontalStyle(holder, layoutBean);

        NewsTopicBean topicBean = layoutBean.getTopicBean();

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);
        RelativeLayout rlContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rlContainer.getLayoutParams();
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivLogo.getLayoutParams();

        LinearLayout llHeaderView = (LinearLayout) holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) llHeaderView.getLayoutParams();

        TextView tvMore = (TextView) holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams moreParams = (LinearLayout.LayoutParams) tvMore.getLayoutParams();

        ivBg.setVisibility(View.VISIBLE);

        layoutParams2.topMargin = DensityUtils2.dpToPx(10.0F);

        ivLogo.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
        headerLayoutParams.height = DensityUtils2.dpToPx(41.0F);

        moreParams.gravity = Gravity.TOP;

        // For the matching title, the text title is made INVISIBLE so it keeps its space, and the
        // logo becomes a wrap-width, 30dp-high image tag over a red background. Other titles get a
        // 20x20dp logo and a blue background. When isAltTopicBackground is true, only the
        // background is replaced and the logo keeps whatever bindData set.
        if (TextUtils.equals("贵安新区", topicBean.getTitle())) {
            tvTitle.setVisibility(View.INVISIBLE);

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = DensityUtils2.dpToPx(30.0F);
            IconUtil.setIconResource(ivLogo, "icon_jia_xiu_jing_an_topic_tag.png");
            IconUtil.setIconResource(ivBg, "icon_jia_xiu_topic_horizontal_red.png");
        } else {
            tvTitle.setVisibility(View.VISIBLE);

            layoutParams.width = DensityUtils2.dpToPx(20.0F);
            layoutParams.height = DensityUtils2.dpToPx(20.0F);

            if (SiteConfig.isAltTopicBackground()) {
                IconUtil.setIconResource(ivBg, "icon_yi_wu_topic_horizontal_blue.png");
            } else {
                IconUtil.setIconResource(ivLogo, "icon_jia_xiu_topic_tag.png");
                IconUtil.setIconResource(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            }
        }
        ivLogo.setLayoutParams(layoutParams);
        rlContainer.setLayoutParams(layoutParams2);
        tvMore.setLayoutParams(moreParams);
        RecyclerViewHelper.helper.setup(recyclerView);
    }

    @Override
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean layoutBean) {
        super.handleVerticalStyle(holder, layoutBean);

        NewsTopicBean topicBean = layoutBean.getTopicBean();
        // This cast requires ivLogo to sit in a ConstraintLayout in the vertical layout, whereas
        // the horizontal path casts to LinearLayout params. The left margin is cleared and the
        // width set to wrap so the image keeps its own width.
        if (TextUtils.equals("要闻", topicBean.getTitle())) {
            ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);
            ConstraintLayout.LayoutParams iconLayoutParam = (ConstraintLayout.LayoutParams) ivLogo.getLayoutParams();
            ivLogo.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
            ivLogo.setImageResource(R.drawable.icon_important_news);
            iconLayoutParam.leftMargin = 0;
            iconLayoutParam.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            ivLogo.setLayoutParams(iconLayoutParam);
        }
    }

    /**
     * Overrides the parent's 3, so nested horizontal adapters use view type 6.
     */
    @Override
    public int getAdapterType() {
        return 6;
    }
}
