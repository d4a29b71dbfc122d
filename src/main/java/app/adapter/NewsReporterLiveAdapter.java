/*
 * Lists reporter live items through a single binder type: only content type 17 is registered, with
 * the reporter live video layout. Each item's id is its binder key, so every item gets its own
 * cached binder. liveId and live are kept on the adapter, which each binder receives when it is
 * built.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsReporterLiveHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsReporterLiveAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public String liveId;
    public boolean live;

    public NewsReporterLiveAdapter(Context context) {
        super(context);
        registerItemType(17, R.layout.news_item_reporter_live_video, NewsReporterLiveHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean model) {
        return model.getId();
    }

    @Override
    public int getItemType(NewsItemBean model) {
        // Any other content type maps to 0, for which no layout or binder is registered here.
        int contentType = model.getContentType();
        if (contentType == 17) {
            return contentType;
        }
        return 0;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
