/*
 * Base for list adapters that draw each row through a BaseItemBinder chosen by the item's type.
 * registerItemType records a layout resource and a binder class for each content type and prepares
 * an empty binder cache for that type; subclasses supply getItemType and getItemKey. On bind, the
 * binder for the row's view type and item key is taken from the cache, or built by reflection with
 * this adapter as its argument, and then asked to bind the row. Removing an item also drops its
 * cached binder.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;

import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.list.BaseItemBinder;

import app.util.Logger;

public abstract class MultiTypeAdapter<T, K extends XYBaseViewHolder> extends BaseNewsListAdapter<T, K> {

    /**
     * Maps each content type to its layout resource; filled by registerItemType.
     */
    public SparseArray<Integer> layoutIds;

    /**
     * Maps each content type to its binder class. Each class must declare a constructor that takes
     * this adapter as its only argument.
     */
    public SparseArray<Class<? extends BaseItemBinder>> holderClasses;

    /*
     * viewType -> key -> binder
     * */
    public Map<Integer, Map<String, BaseItemBinder>> holderCache;

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void convertItem(K helper, int position, T item) {
        String key = getItemKey(item);
        int viewType = helper.getItemViewType();
        // The view type must have been registered, because the cache holds a map only for
        // registered types. Binders are reused across rows with the same key, so a subclass whose
        // key never changes shares one binder per type.
        BaseItemBinder holder = holderCache.get(viewType).get(key);
        if (holder == null) {
            try {
                Class<? extends BaseItemBinder> holderClass = holderClasses.get(viewType);
                Logger.info("holderClasses name is " + holderClass.getName());
                // Java does not promise any order for getDeclaredConstructors, so the binder class
                // is expected to declare exactly one constructor.
                Constructor<?> constructor = holderClass.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holder = (BaseItemBinder) constructor.newInstance(this);
                holderCache.get(viewType).put(key, holder);
            } catch (Exception e) {
                Logger.error("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (holder != null) {
            holder.bindData(helper, item, position);
        }
    }

    @Override
    public void convertItemPayload(K helper, int position, T item, List<Object> payloads) {
        // The base payload handling runs first; then the same cached binder, or a newly built one,
        // receives the payloads.
        super.convertItemPayload(helper, position, item, payloads);
        String key = getItemKey(item);
        int viewType = helper.getItemViewType();
        BaseItemBinder holder = holderCache.get(viewType).get(key);
        if (holder == null) {
            try {
                Class<? extends BaseItemBinder> holderClass = holderClasses.get(viewType);
                Logger.info("holderClasses name is " + holderClass.getName());
                Constructor<?> constructor = holderClass.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holder = (BaseItemBinder) constructor.newInstance(this);
                holderCache.get(viewType).put(key, holder);
            } catch (Exception e) {
                Logger.error("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (holder != null) {
            holder.bindDataPayloads(helper, item, position, payloads);
        }
    }

    @Override
    public void removeItemAt(int itemPosition) {
        // The item is read before removal because afterwards the position points at the next item,
        // whose cached binder would be dropped instead.
        T item = getItem(itemPosition);
        super.removeItemAt(itemPosition);
        holderCache.get(getItemType(item)).remove(getItemKey(item));
    }

    @Override
    public void removeItem(T model) {
        super.removeItem(model);
        holderCache.get(getItemType(model)).remove(getItemKey(model));
    }

    @Override
    public int getLayoutId(int contentType) {
        // A content type that was never registered maps to layout 0.
        return layoutIds.indexOfKey(contentType) >= 0 ? layoutIds.get(contentType) : 0;
    }

    @Override
    public int getItemType(int position) {
        // Positions outside the data range get type 0; for example, with 5 items, position 5
        // returns 0.
        if (position >= 0 && position < getItemCount()) {
            T item = getItem(position);
            return getItemType(item);
        }
        return 0;
    }

    public abstract int getItemType(T item);

    public abstract String getItemKey(T model);

    public void registerItemType(int contentType, @LayoutRes int layoutId, Class<? extends BaseItemBinder> holder) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(contentType, layoutId);
        if (holderClasses == null) {
            holderClasses = new SparseArray<>();
        }
        holderClasses.put(contentType, holder);
        if (holderCache == null) {
            holderCache = new HashMap<>();
        }
        // Registering a type again replaces its cache with an empty map, so binders already built
        // for that type are dropped.
        holderCache.put(contentType, new HashMap<>());
    }

    /** Redraws the row that shows the item; subclasses may refresh it in their own way. */
    public void refreshItem(T item) {
        updateItem(item);
    }

    /** Redraws the row of the item, if the list holds it. */
    public void updateItem(T item) {
        int position = getData().indexOf(item);
        if (position >= 0) {
            // Header rows come before the data in the adapter, so an item at data index 2 with one
            // header is notified at position 3.
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }

    public BaseItemBinder getHolderFor(int viewType, String itemKey) {
        // Returns null when the type was never registered, or when no binder with that key has
        // been built yet, that is, before a row of that type is first bound.
        if (holderCache.containsKey(viewType)) {
            return holderCache.get(viewType).get(itemKey);
        }
        return null;
    }

}
