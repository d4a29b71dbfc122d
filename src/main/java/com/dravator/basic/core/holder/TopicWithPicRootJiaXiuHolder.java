/*
 * Variant of the topic card row that always shows the header background image. It first runs the
 * parent bind, whose own private layout step may hide that image. Then, if the card has content,
 * it reapplies the background layout so the image stays visible, and finally hands the card's list
 * to RecyclerViewHelper.
 */
package com.dravator.basic.core.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.advert.IconUtil;
import app.advert.SiteConfig;

import app.adapter.NewsListAdapter;

import app.util.DensityUtils;

import app.util2.RecyclerViewHelper;

public class TopicWithPicRootJiaXiuHolder extends TopicWithPicRootHolder {
    public TopicWithPicRootJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    //专题卡片背景及布局调整
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rl_container = holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams params_container = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        LinearLayout topic_style_card_root = holder.getView(R.id.topic_style_card_root);
        LinearLayout.LayoutParams params_Root = (LinearLayout.LayoutParams) topic_style_card_root.getLayoutParams();
        TextView tv_topic_more = holder.getView(R.id.tv_topic_more);
        LinearLayout.LayoutParams params_more = (LinearLayout.LayoutParams) tv_topic_more.getLayoutParams();
        ImageView ivBg = holder.getView(R.id.iv_bg);
        // Unlike the parent, this shows the background whatever the topic background flag says;
        // only the choice of icon file depends on the alternate icon flag.
        ivBg.setVisibility(View.VISIBLE);
        if (SiteConfig.isAlternateTopicIcon()) {
            IconUtil.setIconResource(ivBg, "icon_yi_wu_topic_horizontal_blue.png");
        } else {
            IconUtil.setIconResource(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
        }
        // These match the parent's enabled branch: 41dp root height, 10dp container top margin and
        // top-aligned more text.
        params_Root.height = DensityUtils.dp2px(41.0f);
        params_container.topMargin = DensityUtils.dp2px(10.0f);
        params_more.gravity = Gravity.TOP;
        rl_container.setLayoutParams(params_container);
        topic_style_card_root.setLayoutParams(params_Root);
        tv_topic_more.setLayoutParams(params_more);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        // This is the same content check the parent uses. Because the parent's method of this name
        // is private, both versions run, and this one, called second, sets the final layout.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            setJiaXiuBackground(holder);
        }
        // Runs on every bind, even when the card has no content, using the list stored by the
        // parent's last bind that had content.
        RecyclerViewHelper.INSTANCE.setup(recyclerView);
    }
}
