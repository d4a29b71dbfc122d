/*
 * Binds a media card from a news item: cover, visit count, praise count with an icon that depends
 * on the praise state, and a title. Everything is bound only when the item has a media bean; when
 * it is null, nothing is set, and a recycled view keeps its earlier contents.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.NewsListAdapter;
import app.ui.list.BaseItemBinder;
import app.advert.CountFormatter;
import app.util.ImageLoader;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;

public class NewsTakeHandHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsTakeHandHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        MediaBean mediaBean = bean.getMediaBean();
        if (mediaBean != null) {
            ImageView ivCover = holder.getImageView(R.id.iv_cover);
            // The cover loads through ImageLoader.loadWithScale, with the 9:16 default image as
            // placeholder.
            ImageLoader.loadWithScale(2, holder.getContext(), ivCover, mediaBean.getCoverImg(), R.drawable.vc_default_image_9_16);
            final TextView tvPlayCount = holder.getTextView(R.id.tv_pai_visit_count);
            tvPlayCount.setVisibility(View.VISIBLE);
            // Both counts are read from the news item itself, not from its media bean, and
            // formatted with CountFormatter.format.
            tvPlayCount.setText(CountFormatter.format(bean.getMediaNewsVisitCount()));
            Drawable drawablePlay = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_visit_gray);
            // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
            // variant. Setting the bounds to the minimum width and height first keeps the icon
            // from drawing with empty bounds.
            drawablePlay.setBounds(0, 0, drawablePlay.getMinimumWidth(), drawablePlay.getMinimumHeight());
            tvPlayCount.setCompoundDrawables(drawablePlay, null, null, null);

            TextView tvPraiseCount = holder.getTextView(R.id.tv_pai_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(CountFormatter.format(bean.getMediaDetailPraiseCount()));

            Drawable drawablePraise;
            // An isPraise of 1 picks the ic_praise icon; any other value picks ic_white_praise.
            if (mediaBean.getIsPraise() == 1) {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_white_praise);
            }
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawablePraise, null, null, null);
            // A non-empty short title wins. A null or empty one falls back to the full title.
            holder.setTextOrHide(R.id.tv_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());

            // The calendar icon is hidden on every bind that has a media bean.
            holder.getImageView(R.id.iv_calendar).setVisibility(View.GONE);
        }
    }

}
