package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.adapter.MultiTypeAdapter;
import app.adapter.ShortVideoImgAdapter;
import app.adapter.ShortVideoImgPropertiesAdapter;
import app.advert.CountFormatter;
import app.ui.list.BaseItemBinder;
import app.util2.DateUtils2;

/**
 * One short-video cover in a two-column grid (topic channels, search): cover, title, duration,
 * source, and the praise and read counts that the adapter's properties map holds for the item.
 * The spacer on the outer side of each column is shown, the inner one hidden.
 */
public class ShortVideoImgHolder extends BaseItemBinder<MultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public ShortVideoImgHolder(MultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean article = item.getArticleBean();
        String cover = article != null && !TextUtils.isEmpty(article.getMCoverImg_s()) ? article.getMCoverImg_s() : item.getMCoverImg_s();
        holder.setImageVertical(R.id.iv_pic, cover);
        holder.setTextOrHide(R.id.tv_content, item.getTitle());
        holder.setTextOrHide(R.id.tv_source_name, article != null && !TextUtils.isEmpty(article.getSourceName()) ? article.getSourceName() : item.getSourceName());
        if (article != null && article.getDuration() > 0) {
            holder.setTextOrHide(R.id.tv_duration, DateUtils2.formatDuration(article.getDuration()));
        } else {
            holder.setVisibility(R.id.tv_duration, View.GONE);
        }
        bindProperties(holder, item);
        // Even positions are the left column: the left spacer shows, the right one does not.
        boolean left = position % 2 == 0;
        holder.setVisible(R.id.v_left, left);
        holder.setVisible(R.id.v_right, !left);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, java.util.List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        bindProperties(holder, item);
    }

    /** Counts of 0 hide their text, as the lists show no "0". */
    private void bindProperties(XYBaseViewHolder holder, NewsItemBean item) {
        NewsPropertiesBean properties = propertiesOf(item);
        int praise = properties == null ? 0 : properties.getPraiseCount();
        int read = properties == null ? 0 : properties.getReadCount();
        holder.setTextOrHide(R.id.tv_praise, praise > 0 ? CountFormatter.format(praise) : null);
        holder.setTextOrHide(R.id.tv_visit, read > 0 ? CountFormatter.format(read) : null);
    }

    private NewsPropertiesBean propertiesOf(NewsItemBean item) {
        if (getAdapter() instanceof ShortVideoImgAdapter) {
            return ((ShortVideoImgAdapter) getAdapter()).getProperties(item);
        }
        if (getAdapter() instanceof ShortVideoImgPropertiesAdapter) {
            return ((ShortVideoImgPropertiesAdapter) getAdapter()).getProperties(item);
        }
        return null;
    }
}
