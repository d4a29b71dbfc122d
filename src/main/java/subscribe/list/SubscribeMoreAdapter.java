/*
 * Lists NewsItemBean entries in a single row style. The constructor registers TYPE_MORE with the
 * item_subs_more layout, the same layout FollowMoreAdapter uses, bound here to
 * SubscribeItemHolder. Every item maps to that type and is keyed by its id. The mode and key
 * fields are only stored for callers to read and change.
 */
package subscribe.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.SubscribeItemHolder;

import app.adapter.MultiTypeAdapter;

public class SubscribeMoreAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_MORE = 1;

    public int mode;
    public String key;

    public SubscribeMoreAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        registerItemType(TYPE_MORE, R.layout.item_subs_more, SubscribeItemHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        return newsItemBean.getId();
    }

    @Override
    public int getItemType(NewsItemBean newsItemBean) {
        return TYPE_MORE;
    }

    public String getKey() {
        return key;
    }

    public int getMode() {
        return mode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
