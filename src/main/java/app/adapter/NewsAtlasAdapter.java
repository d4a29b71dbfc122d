/*
 * Drives a photo-gallery news list whose rows cycle through three layouts by position, with
 * counters for reads, visits, praises, comments and shares kept in a separate properties map keyed
 * by item id. The constructor registers a holder for each type, and getItemType picks the type.
 * getPropertiesFor supplies counters for binding, while mergePropertiesResult folds fresh server
 * counts into the map and asks bound rows to refresh with a properties payload instead of a full
 * rebind.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHTOnePicHolder;
import com.dravator.basic.core.holder.NewsHTThreePicHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.HashMap;
import java.util.List;

/**
 * 图集栏目
 */

public class NewsAtlasAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public static final int TYPE_ATLAS_SINGLE = 1;
    public static final int TYPE_ATLAS_LEFT1_RIGHT2 = 2;
    public static final int TYPE_ATLAS_LEFT2_RIGHT1 = 3;

    /**
     * Maps item id to counters; setPropertiesMap can replace it wholesale, even with null, and
     * both getPropertiesFor and mergePropertiesResult handle a null map.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();

    public NewsAtlasAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ATLAS_SINGLE, R.layout.news_item_atlas_single, NewsHTOnePicHolder.class);
        registerItemType(TYPE_ATLAS_LEFT1_RIGHT2, R.layout.news_item_atlas_left1_right2, NewsHTThreePicHolder.class);
        registerItemType(TYPE_ATLAS_LEFT2_RIGHT1, R.layout.news_item_atlas_left2_right1, NewsHTThreePicHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    @NonNull
    public NewsPropertiesBean getPropertiesFor(NewsItemBean item) {
        HashMap<String, NewsPropertiesBean> map = getPropertiesMap();
        if (map != null) {
            NewsPropertiesBean properties = map.get(item.getId());
            if (properties != null) {
                return properties;
            }
        }
        // A new bean for the id is returned but not stored, so repeated calls for an unknown item
        // each get a separate object and any change to it is not kept.
        return new NewsPropertiesBean(item.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }


    @Override
    public int getItemType(NewsItemBean item) {
        // Positions rotate the layouts: 0 gives 1 (single), 1 gives 2 (left one, right two), 2
        // gives 3 (left two, right one), and 3 gives 1 again.
        int type = getItemPosition(item) % 3 + 1;
        return type;
    }

    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> map) {
        this.propertiesMap = map;
    }

    public void mergePropertiesResult(NewsPropertiesResult propertiesResult) {
        if (propertiesResult == null) {
            return;
        }
        List<NewsPropertiesBean> list = propertiesResult.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        if (propertiesMap == null) {
            propertiesMap = new HashMap<>();
        }
        for (NewsPropertiesBean properties : list) {
            String beanId = properties.getBeanId();
            if (propertiesMap.containsKey(beanId)) {
                NewsPropertiesBean oldProperties = propertiesMap.get(beanId);
                if (oldProperties != null) {
                    // 覆盖旧值,确保本地操作未被覆盖
                    if (oldProperties.getReadCount() < properties.getReadCount()) {
                        oldProperties.setReadCount(properties.getReadCount());
                    }
                    if (oldProperties.getVisitCount() < properties.getVisitCount()) {
                        oldProperties.setVisitCount(properties.getVisitCount());
                    }
                    if (oldProperties.getPraiseCount() < properties.getPraiseCount()) {
                        oldProperties.setPraiseCount(properties.getPraiseCount());
                    }
                    if (oldProperties.getCommentCount() < properties.getCommentCount()) {
                        oldProperties.setCommentCount(properties.getCommentCount());
                    }
                    if (oldProperties.getShareCount() < properties.getShareCount()) {
                        oldProperties.setShareCount(properties.getShareCount());
                    }
                } else {
                    propertiesMap.put(beanId, properties);
                }
            } else {
                propertiesMap.put(beanId, properties);
            }
        }
        // Sends a payload instead of a plain change so holders can update only their counters; the
        // range starts after the header rows.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.payloadPropertiesChange);
    }
}
