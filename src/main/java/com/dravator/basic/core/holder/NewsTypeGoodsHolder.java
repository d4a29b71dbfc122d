/*
 * Binds a news-list card that shows three goods, each with a cover image, a name and a price, and
 * routes taps either to a good's url or to the main screen. bindData first styles the card root
 * with the card background and a cached horizontal margin. It fills the three slots only when the
 * list holds exactly three goods. It then attaches click listeners to the three slots and to the
 * card root.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.hz.FnGoodsBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import com.alibaba.android.arouter.launcher.ARouter;

import app.adapter.NewsListAdapter;

import java.util.List;

import app.jsbridge2.SchemeRouter;

import app.util.ImageLoader;

public class NewsTypeGoodsHolder extends NewsCardViewHolder {
    /**
     * Card margin in pixels, read from resources on the first bind; 0 means not yet read, so a
     * dimension that resolves to 0 is read again on every bind.
     */
    private int horizontalMargin;

    public NewsTypeGoodsHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
        // Without the root view the whole bind is skipped, including every click listener below.
        if (rlItemRoot == null)
            return;
        rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
        // The cast requires the root's parent to supply margin layout params; setLayoutParams is
        // called again so the new margins take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
        if (horizontalMargin == 0)
            horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
        layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
        rlItemRoot.setLayoutParams(layoutParams);
        List<FnGoodsBean> goodsBeans = newsItemBean.goodsBeans;
        if (goodsBeans != null) {
            // Any size other than three leaves the slots' images and texts as they were, while the
            // slot listeners below are still attached.
            if (goodsBeans.size() == 3) {
                ImageView iv_img1 = ((ImageView) holder.getView(R.id.iv_img1));
                TextView tv_title1 = ((TextView) holder.getView(R.id.tv_title1));
                TextView tv_price1 = ((TextView) holder.getView(R.id.tv_price1));

                ImageView iv_img2 = ((ImageView) holder.getView(R.id.iv_img2));
                TextView tv_title2 = ((TextView) holder.getView(R.id.tv_title2));
                TextView tv_price2 = ((TextView) holder.getView(R.id.tv_price2));

                ImageView iv_img3 = ((ImageView) holder.getView(R.id.iv_img3));
                TextView tv_title3 = ((TextView) holder.getView(R.id.tv_title3));
                TextView tv_price3 = ((TextView) holder.getView(R.id.tv_price3));


                // Slot n shows goodsBeans.get(n-1): its cover, with the 1:1 default drawable
                // passed for both placeholders and center-cropped, its name, and its price with
                // the 元 suffix, so a price of 59 reads 59元.
                ImageLoader.loadWithPlaceholders(1, holder.getContext(), iv_img1, goodsBeans.get(0).cover, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
                iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_title1.setText(goodsBeans.get(0).goodsName);
                tv_price1.setText(goodsBeans.get(0).price + "元");

                ImageLoader.loadWithPlaceholders(1, holder.getContext(), iv_img2, goodsBeans.get(1).cover, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
                iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_title2.setText(goodsBeans.get(1).goodsName);
                tv_price2.setText(goodsBeans.get(1).price + "元");

                ImageLoader.loadWithPlaceholders(1, holder.getContext(), iv_img3, goodsBeans.get(2).cover, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
                iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_title3.setText(goodsBeans.get(2).goodsName);
                tv_price3.setText(goodsBeans.get(2).price + "元");


            }
            // Each listener captures this bind's list, so a click opens the url at that slot's
            // index from the latest bind, when the list has that slot.
            holder.setOnClickListener2(R.id.layout_1,v -> { if (goodsBeans.size() > 0) SchemeRouter.openChannelOrRoute(holder.getContext(), "", goodsBeans.get(0).url, "",null); });
            holder.setOnClickListener2(R.id.layout_2,v -> { if (goodsBeans.size() > 1) SchemeRouter.openChannelOrRoute(holder.getContext(), "", goodsBeans.get(1).url, "",null); });
            holder.setOnClickListener2(R.id.layout_3,v -> { if (goodsBeans.size() > 2) SchemeRouter.openChannelOrRoute(holder.getContext(), "", goodsBeans.get(2).url, "",null); });

        }
        // Taps on the card root open the main route with navigation position 3; this listener is
        // set even when goodsBeans is null.
        holder.setOnClickListener2(R.id.rl_item_root,v -> ARouter.getInstance().build("/main/main").withInt("first_navigation_position", 3).navigation());

    }

}
