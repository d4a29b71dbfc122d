/*
 * Multi-type adapter for collection items that registers a single item type, using the collection
 * layout and CollectionHolder, and keys each item by its id. It holds an edit-mode flag and an
 * item click listener, exposed through isEditMode and getListener. setEditMode refreshes every row
 * so the change shows at once.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionHolder;

import app.adapter.MultiTypeAdapter;

public class CollectionAdapter extends MultiTypeAdapter<CollectionBean, XYBaseViewHolder> {
    public static final int TYPE_DEFAULT = 0;

    public boolean editMode = false;
    public CollectionListener listener;

    public CollectionAdapter(Context context) {
        super(context);
        registerItemType(TYPE_DEFAULT, R.layout.item_collection, CollectionHolder.class);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemType(CollectionBean collectionBean) {
        // Every item maps to TYPE_DEFAULT, the only type registered in the constructor.
        return TYPE_DEFAULT;
    }

    @Override
    public String getItemKey(CollectionBean obj) {
        return obj.getId();
    }

    public CollectionListener getListener() {
        return listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Without this refresh, rows already on screen would keep the old mode until rebound.
        notifyDataSetChanged();
    }

    public void setListener(CollectionListener listener) {
        this.listener = listener;
    }

    public interface CollectionListener {
        void onItemClick(CollectionBean collection, int position);
    }
}
