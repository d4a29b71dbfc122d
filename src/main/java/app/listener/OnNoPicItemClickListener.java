package app.listener;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Told when a news item of a text-only list is tapped, with its position.
 */
public interface OnNoPicItemClickListener {

    void onItemClick(NewsItemBean item, int position);
}
