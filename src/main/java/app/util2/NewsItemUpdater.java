/*
 * Finds rows in a news list adapter that refer to a given media id or item id, and asks the
 * adapter to redraw them. Rows with content type 6 hold a topic whose cover list contains nested
 * items, so both methods also search those nested items and notify the outer row. Rows are scanned
 * by index so that the position passed to notifyItemChanged matches the row.
 */
package app.util2;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

public class NewsItemUpdater {
    /**
     * Sets the subscription flag in place to 1 or 0 on each matching MediaBean, then notifies.
     * mediaId must be non-null because equals is called on it.
     */
    public static void updateSubscribeState(String mediaId, boolean isSubscribe, BaseNewsListAdapter<NewsItemBean, ?> baseNewsListAdapter) {
        if (baseNewsListAdapter.getData() == null || baseNewsListAdapter.getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < baseNewsListAdapter.getData().size(); i++) {
            NewsItemBean newsItemBean = baseNewsListAdapter.getData().get(i);
            if (newsItemBean.isSubscribe()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaId.equals(mediaBean.getMediaId())) {
                    mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                    baseNewsListAdapter.notifyItemChanged(i);
                }
            } else if (newsItemBean.getContentType() == 6) {
                NewsTopicBean newsTopicBean = newsItemBean.getTopicBean();
                if (newsTopicBean == null || newsTopicBean.getCoverList() == null || newsTopicBean.getCoverList().isEmpty()) {
                    continue;
                }
                for (NewsItemBean coverItem : newsTopicBean.getCoverList()) {
                    if (coverItem.isSubscribe()) {
                        MediaBean mediaBean = coverItem.getMediaBean();
                        if (mediaId.equals(mediaBean.getMediaId())) {
                            mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                            // A row is notified once per matching cover item, so it can be
                            // notified several times.
                            baseNewsListAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    public static void refreshItemsById(String id, BaseNewsListAdapter<NewsItemBean, ?> adapter) {
        // Does nothing unless the adapter is a NewsListAdapter with data; it changes no data and
        // only triggers rebinding.
        if (!(adapter instanceof NewsListAdapter) || adapter.getData() == null || adapter.getData().isEmpty()) {
            return;
        }

        for (int position = 0; position < adapter.getData().size(); position++) {
            NewsItemBean item = adapter.getData().get(position);
            if (item.getContentType() == 6) {
                NewsTopicBean topicBean = item.getTopicBean();
                if (topicBean == null || topicBean.getCoverList() == null || topicBean.getCoverList().isEmpty()) {
                    continue;
                }
                for (NewsItemBean topicItem : topicBean.getCoverList()) {
                    if (id.equals(topicItem.getId())) {
                        adapter.notifyItemChanged(position);
                    }
                }
            } else {
                if (id.equals(item.getId())) {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
