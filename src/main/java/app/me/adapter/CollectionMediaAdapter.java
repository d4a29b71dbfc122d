/*
 * Multi-type adapter for collected media that registers a single item type, using the collection
 * layout and CollectionMediaHolder, and keys each item by its id. It carries an edit-mode flag and
 * a click listener, both readable through getters. setEditMode refreshes every row so the new mode
 * shows at once.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionMediaHolder;

import app.adapter.MultiTypeAdapter;

public class CollectionMediaAdapter extends MultiTypeAdapter<CollectionMediaBean, XYBaseViewHolder> {
    public static final int TYPE_DEFAULT = 0;

    public boolean editMode = false;
    public CollectionMediaListener listener;

    public CollectionMediaAdapter(Context context) {
        super(context);
        registerItemType(TYPE_DEFAULT, R.layout.item_collection, CollectionMediaHolder.class);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemType(CollectionMediaBean collectionMedia) {
        // Every item maps to TYPE_DEFAULT, the only type registered in the constructor.
        return TYPE_DEFAULT;
    }

    @Override
    public String getItemKey(CollectionMediaBean obj) {
        return obj.getId();
    }

    public CollectionMediaListener getListener() {
        return listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // notifyDataSetChanged rebinds all rows so anything bound from editMode is refreshed.
        notifyDataSetChanged();
    }

    public void setListener(CollectionMediaListener listener) {
        this.listener = listener;
    }

    public interface CollectionMediaListener {
        void onItemClick(CollectionMediaBean collection, int position);
    }
}
