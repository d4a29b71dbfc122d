/*
 * Registers a single item type with MultiTypeAdapter, so every service is drawn with the
 * child-item layout and ServiceItemHolder.
 */
package adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceItemHolder;

import app.adapter.MultiTypeAdapter;

/**
 * The grid of one service group: each service shows its icon and name (ServiceItemHolder).
 */
public class ServiceAdapter extends MultiTypeAdapter<ServiceBean, XYBaseViewHolder> {

    private static final int TYPE_SERVICE = 0;

    public ServiceAdapter(Context context) {
        super(context);
        registerItemType(TYPE_SERVICE, R.layout.service_list_child_item, ServiceItemHolder.class);
    }

    @Override
    public int getItemType(ServiceBean item) {
        return TYPE_SERVICE;
    }

    @Override
    public String getItemKey(ServiceBean item) {
        // Prepending the empty string turns the int hash code into the key, so -7 becomes "-7";
        // equal hash codes give equal keys.
        return "" + item.hashCode();
    }
}
