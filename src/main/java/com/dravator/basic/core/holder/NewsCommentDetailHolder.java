package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.adapter.NewsCommentAdapter;
import app.advert.CountFormatter;
import app.ui.list.BaseItemBinder;
import app.util.ImageLoader;
import app.util2.DateUtils2;

/**
 * One comment on the news comment detail list (list type 13): avatar, name, region, date,
 * praise count and the body shortened to three lines. Taps on the praise count and on the row
 * reach the adapter's comment listener.
 */
public class NewsCommentDetailHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentDetailHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), holder.getImageView(R.id.iv_head), item.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setTextOrHide(R.id.tv_user_name, item.getUsername());
        String region = item.getRegion();
        holder.setVisibility(R.id.tv_comment_ip, TextUtils.isEmpty(region) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(region)) {
            holder.setTextOrHide(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }
        holder.setTextOrHide(R.id.tv_comment_date, DateUtils2.formatTime(item.getCreateTime(), false));

        TextView tvPraise = holder.findView(R.id.tv_comment_praise);
        Drawable drawable;
        // Zero means not praised; any other value shows the selected icon in the theme colour.
        if (item.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            int colorRes = AppThemeInstance.getInstance().getThemeColorRes();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                drawable.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(colorRes);
        }
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(CountFormatter.format(item.getPraiseNum()));

        ShrinkTextView tvContent = holder.getView(R.id.tv_comment_content);
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        tvContent.setHeadContentLength(0);
        // Posted so that the view has its laid-out width when the lines are counted.
        tvContent.post(() -> {
            tvContent.initWidth(tvContent.getWidth());
            tvContent.setCloseText(content);
        });

        if (getAdapter().getCommentListener() != null) {
            tvPraise.setOnClickListener(v -> getAdapter().getCommentListener().onPraiseClick(position, item));
            holder.getRootView().setOnClickListener(v -> getAdapter().getCommentListener().onCommentClick(position, item));
        }
    }
}
