package subscription;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.HashMap;

import app.adapter.MultiTypeAdapter;

/**
 * A list of "pai" (take-hand) posts, each bound by PaiHolder. The list that shows it sets the
 * pattern (209 is the user's own posts, with their review state), the search keyword to tint in
 * titles and the read counts by news id. TakeHandAdapter is one.
 */
public abstract class PaiAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public int listPattern;
    public String keyword;
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();

    public PaiAdapter(Context context) {
        super(context);
    }

    public int getListPattern() {
        return listPattern;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Never null: an item with no counts yet gets a fresh bean (all zero) that is not stored.
     */
    @NonNull
    public NewsPropertiesBean getPropertiesFor(NewsItemBean newsItemBean) {
        NewsPropertiesBean bean = propertiesMap.get(newsItemBean.getId());
        return bean != null ? bean : new NewsPropertiesBean(newsItemBean.getId());
    }
}
