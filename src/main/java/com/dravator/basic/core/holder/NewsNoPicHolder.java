/*
 * Binds text-only news rows, with one hook per content kind; some hooks are empty and leave the
 * layout as it is. The adapter's listPattern chooses extra parts. Pattern 111 shows a praise count
 * with an icon for the praise state. Pattern 107 shows a close button on items that are not fixed,
 * and its clicks go to the adapter's child click listener. resetView hides the subscribe block and
 * the play icon, which this layout never uses.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.util2.DateUtils2;
import app.advert.ReadTextColors;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

import app.advert.CountFormatter;

public class NewsNoPicHolder extends NewsViewHolder {

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {

    }


    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {
        UarDataBean uarBean = newsBean.getUarDataBean();
        holder.setTextOrHide(R.id.tv_news_title, uarBean.getTitle());
        TextView titleView = (TextView) holder.getView(R.id.tv_news_title);
        // Colours the title by read state, keyed by the UAR item's id.
        ReadTextColors.applyReadColor(titleView, uarBean.getId());
        holder.setTextOrHide(R.id.tv_news_source, uarBean.getSourceName());
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {
        RadioTelevisionBean mRadioTelevision = newsBean.getRadioTelevisionBean();
        bindTagView(holder, newsBean);
        // Types 22 and 23 put the channel name in the time slot and a label in the source slot: 22
        // gets the TV label and 23 the radio label. Any other type shows the creation time.
        if (newsBean.getContentType() == 22 || newsBean.getContentType() == 23) {
            holder.setTextOrHide(R.id.tv_news_time, mRadioTelevision.getChannelName());
            if (newsBean.getContentType() == 22) {
                holder.setTextOrHide(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setTextOrHide(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setTextOrHide(R.id.tv_news_time, DateUtils2.formatDateTime(mRadioTelevision.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {
        MediaBean mMediaBean = newsBean.getMediaBean();
        NewsListAdapter mAdapter = getAdapter();
        // Applies only in pattern 111. A praise count of 0 leaves the count view's visibility as
        // it already was, and the follow button is always hidden.
        if (mAdapter.listPattern == 111) {
            if (mMediaBean.getPraiseCount() > 0) {
                holder.setVisibility(R.id.tv_praise_count, View.VISIBLE);
                holder.setTextOrHide(R.id.tv_praise_count, CountFormatter.format(mMediaBean.getPraiseCount()));
            }
            holder.setVisibility(R.id.follow_btn, View.GONE);
        }
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {

    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {
        super.resetView(holder, newsBean, position);
        NewsListAdapter mAdapter = getAdapter();
        // Visible only when listPattern is 107 and the item is not fixed. The click listener is
        // attached either way and does nothing without a child click listener.
        holder.setVisibility(R.id.iv_news_close, mAdapter.listPattern == 107 && !newsBean.isFixed() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener((view) -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), view, position);
            }
        });
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
    }

    public NewsNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsBean, int position) {
        NewsListAdapter mAdapter = getAdapter();
        if (mAdapter.listPattern == 111) {
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            // Uses the media-detail praise count, not the MediaBean count used in bindSubscribe.
            tvPraiseCount.setText(CountFormatter.format(newsBean.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (newsBean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the bounds the drawable already has, so without this
            // call the icon would have empty bounds and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

}
