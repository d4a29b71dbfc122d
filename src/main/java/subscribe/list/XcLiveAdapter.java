/*
 * Shows XcLiveBean entries through the shared multi-type adapter in one row style. The constructor
 * registers TYPE_XC_LIVE with the live news layout and XcHolder, and every item maps to it.
 * position is only held for callers.
 */
package subscribe.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.XcHolder;

import app.adapter.MultiTypeAdapter;

public class XcLiveAdapter extends MultiTypeAdapter<XcLiveBean, XYBaseViewHolder> {
    public static final int TYPE_XC_LIVE = 10011;
    public int position;

    public XcLiveAdapter(Context context) {
        super(context);
        registerItemType(TYPE_XC_LIVE, R.layout.news_item_xc_live, XcHolder.class);
    }

    @Override
    public String getItemKey(XcLiveBean newsItemBean) {
        // Every item shares the same empty key, so rows are not distinguished by key.
        return "";
    }

    @Override
    public int getItemType(XcLiveBean newsItemBean) {
        return TYPE_XC_LIVE;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
