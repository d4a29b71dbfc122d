package adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceListHolder;

import app.adapter.MultiTypeAdapter;

/**
 * The service screen's list of groups: each group row has its name and a grid of its services
 * (ServiceListHolder).
 */
public class ServiceListAdapter extends MultiTypeAdapter<ServiceGroupBean, XYBaseViewHolder> {

    private static final int TYPE_GROUP = 0;

    public ServiceListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_GROUP, R.layout.item_service_group, ServiceListHolder.class);
    }

    @Override
    public int getItemType(ServiceGroupBean item) {
        return TYPE_GROUP;
    }

    @Override
    public String getItemKey(ServiceGroupBean item) {
        return "" + item.hashCode();
    }
}
