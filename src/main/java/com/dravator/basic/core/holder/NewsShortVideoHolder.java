/*
 * Binds a news item as a 16:9 short-video card. Every bind sets the close button and its click
 * forwarding, the praise counter and the theme colours. Title, cover, time, source and tags are
 * filled only when the item is an article, so other items keep those views as previously bound.
 * Two adapter list patterns change the card: 107 shows the close button for items that are not
 * fixed, and 111 shows the praise counter. bindTagView splits the item's comma-separated tally
 * into at most three tag labels.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util2.DateUtils2;
import app.advert.ReadTextColors;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

import app.ui.list.BaseItemBinder;

import app.advert.CountFormatter;
import app.util.ResourceUtils;

import app.util2.CoverImageLoader;

public class NewsShortVideoHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Cover view of the row bound last, replaced on each bind.
     */
    public ImageView iv;

    public NewsShortVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Colours the three tag labels with the theme colour. When the layout has a top label, it also
     * colours that label and gives it a stroked rounded background, whose fill is the theme colour
     * at alpha 0.06.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        holder.setTextColor(R.id.tv_news_special1, themeColor);
        holder.setTextColor(R.id.tv_news_special2, themeColor);
        holder.setTextColor(R.id.tv_news_special3, themeColor);
        Drawable textBg;
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            tvTop.setTextColor(themeColor);
            textBg = ResourceUtils.createStrokedRoundDrawable(SizeUtils.dp2px(0.5f), themeColor, ColorUtils.setAlphaComponent(themeColor, 0.06f), SizeUtils.dp2px(1.0f));
            tvTop.setBackground(textBg);
        }

    }

    /**
     * Tags fill the labels by index: "a,b" shows "a" and "b" and hides the third, and a fourth tag
     * or later is never shown. String.split drops trailing empty strings, so "a,," gives one tag,
     * while ",a" gives an empty first label.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean item) {
        TextView tv_news_special1 = (TextView) holder.getView(R.id.tv_news_special1);
        TextView tv_news_special2 = (TextView) holder.getView(R.id.tv_news_special2);
        TextView tv_news_special3 = (TextView) holder.getView(R.id.tv_news_special3);
        String tagNames = item.getTally();
        if (TextUtils.isEmpty(tagNames)) {
            tv_news_special1.setVisibility(View.GONE);
            tv_news_special2.setVisibility(View.GONE);
            tv_news_special3.setVisibility(View.GONE);
        } else {
            // Tags are split on bare commas, so spaces around them stay part of the label text.
            String[] tags = tagNames.split(",");
            if (tags.length > 2) {
                tv_news_special3.setVisibility(View.VISIBLE);
                tv_news_special3.setText(tags[2]);
            } else {
                tv_news_special3.setVisibility(View.GONE);
            }
            if (tags.length > 1) {
                tv_news_special2.setVisibility(View.VISIBLE);
                tv_news_special2.setText(tags[1]);
            } else {
                tv_news_special2.setVisibility(View.GONE);
            }
            if (tags.length > 0) {
                tv_news_special1.setVisibility(View.VISIBLE);
                tv_news_special1.setText(tags[0]);
            } else {
                tv_news_special1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        iv = holder.getImageView(R.id.iv_news_pic);//封面图
        CoverImageLoader.getInstance().applyRatio(holder.getContext(), iv, "16:9");
        holder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        // The listener captures the position passed to this bind and is replaced on every bind.
        // The click is dropped when the adapter has no child click listener.
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
        if (item.isArticle()) {
            TextView tvNewsTitle = holder.getTextView(R.id.tv_news_title);
            holder.setMaxTwoLines(tvNewsTitle);
            NewsArticleBean articleBean = item.getArticleBean();
            holder.setRadius(3);
            holder.setImageDefault(R.id.iv_news_pic,articleBean.getMCoverImg_s());
            // The short title is preferred; the full title is used only when the short one is
            // empty.
            holder.setTextOrHide(R.id.tv_news_title, TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
            // Applies the read-state colour by article id.
            ReadTextColors.applyReadColor(tvNewsTitle, articleBean.getId());
            holder.setTextOrHide(R.id.tv_news_time, DateUtils2.formatPublishTime(articleBean.getPublishTime(), false, false));
            holder.setTextOrHide(R.id.tv_news_source, articleBean.getSourceName());
            bindTagView(holder, item);
        }

        // List pattern 111 shows the praise count with a praised or unpraised icon; every other
        // pattern hides the counter.
        if (getAdapter().listPattern == 111) {
            TextView praiseCount = holder.getTextView(R.id.tv_praise_count);
            praiseCount.setVisibility(View.VISIBLE);
            praiseCount.setText(CountFormatter.format(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the bounds already set, so the drawable gets its
            // minimum size first or the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseCount.setCompoundDrawables(drawable, null, null, null);

        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

        // This runs on every bind, whatever the item kind, so the tag labels and top label follow
        // the current theme colour.
        setTheme(holder);
    }
}
