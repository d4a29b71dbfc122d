/*
 * Lists the private letters a media account received. The constructor ties type 208 to the
 * private-letter layout and holder. Each row's type is whatever setItemStyle last stored, so rows
 * only match that holder once the style is set to 208; until then the field holds 0.
 */
package subscribelist;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.QueryGiveMessageByMediaHolder;

import app.adapter.MultiTypeAdapter;

/**
 * The private letters a media account received: every row takes the style the list sets
 * (208, the private letter row).
 */
public class PrivateLetterAdapter extends MultiTypeAdapter<QueryMessageByMediaListBean, XYBaseViewHolder> {

    public int itemStyle;

    public PrivateLetterAdapter(Context context) {
        super(context);
        registerItemType(208, R.layout.item_query_private_msg_by_media, QueryGiveMessageByMediaHolder.class);
    }

    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }

    /**
     * Ignores the bean, so all rows share one style.
     */
    @Override
    public int getItemType(QueryMessageByMediaListBean bean) {
        return itemStyle;
    }

    @Override
    public String getItemKey(QueryMessageByMediaListBean bean) {
        return "";
    }
}
