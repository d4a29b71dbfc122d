/*
 * Shows image short-video items as one type drawn by ShortVideoImgHolder and keyed by item id,
 * with per-item properties kept in propertiesMap. loadProperties fills that map by bean id and
 * triggers a payload refresh of the rows. getProperties looks an item up by id and falls back to a
 * fresh default bean.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.HashMap;
import java.util.List;

public class ShortVideoImgPropertiesAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public static final int TYPE_IMAGE = 1;
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();

    public ShortVideoImgPropertiesAdapter(Context context) {
        super(context);
        registerItemType(TYPE_IMAGE, R.layout.item_short_video_img, ShortVideoImgHolder.class);
    }

    @Override
    public int getItemType(NewsItemBean item) {
        return TYPE_IMAGE;
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    @NonNull
    public NewsPropertiesBean getProperties(NewsItemBean item) {
        // The local copy shadows the public field, which guards against propertiesMap being set to
        // null from outside.
        HashMap<String, NewsPropertiesBean> propertiesMap = getPropertiesMap();
        if (propertiesMap != null) {
            NewsPropertiesBean properties = propertiesMap.get(item.getId());
            if (properties != null) {
                return properties;
            }
        }
        // A miss builds a new bean each time without storing it, so edits to it are lost.
        return new NewsPropertiesBean(item.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    public void loadProperties(NewsPropertiesResult result) {
        if (result == null) {
            return;
        }
        List<NewsPropertiesBean> list = result.getList();
        // Nothing is stored or refreshed for a null result or an empty list.
        if (list == null || list.isEmpty()) return;

        for (NewsPropertiesBean bean : list) {
            // When bean ids repeat, the later bean replaces the earlier one.
            propertiesMap.put(bean.getBeanId(), bean);
        }
        // The payload reaches the rebind of each row through RecyclerView's payload list.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.payloadPropertiesChange);
    }
}
