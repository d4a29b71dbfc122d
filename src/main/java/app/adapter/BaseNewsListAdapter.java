/*
 * Binds news list rows for subclasses that supply the view type per position (getItemType), the
 * layout per view type (getLayoutId) and the row binding (convertItem, plus convertItemPayload for
 * partial updates). onCreateDefViewHolder inflates the subclass layout, and each onBindViewHolder
 * overload subtracts getHeaderLayoutCount() to get a data index. It then skips four fixed view
 * types and hands the data item to the subclass hook. The full bind also wires the row click
 * listener at bind time. The remaining methods are thin wrappers over BaseQuickAdapter's addData,
 * setList and remove.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
/**
 * Base for news lists. Subclasses supply view types and layouts, and rows are bound through
 * convertItem with positions counted after the offset from getHeaderLayoutCount().
 */
public abstract class BaseNewsListAdapter<T, K extends XYBaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Kept for subclasses and used once in each constructor to build the inflater.
     */
    public final Context context;
    public View emptyView;

    public LayoutInflater inflater;

    /**
     * Stored and returned by getChildClickListener, but nothing in this class calls it.
     */
    public OnItemChildClickListener childClickListener;
    /**
     * Read in onBindViewHolder, so a listener set after rows are bound only reaches those rows
     * when they bind again.
     */
    public OnItemClickListener2 itemClickListener;

    public BaseNewsListAdapter(Context context) {
        // No fixed layout here; each view type gets its layout from getLayoutId in onCreateDefViewHolder.
        super(0);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Same as the single-argument constructor, but the list becomes the initial data.
     */
    public BaseNewsListAdapter(Context context, List<T> list) {
        super(0, list);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addItemAt(int position, T item) {
        addData(position, item);
    }

    public void addFirstItem(T item) {
        addData(0, item);
    }

    public void addLastItem(T item) {
        addData(item);
    }

    public void addAllItems(List<T> items) {
        // A null list is ignored rather than clearing or failing.
        if (items != null) {
            addData(items);
        }
    }

    /**
     * Clears first when isClear is true, then inserts the whole list at position. After a clear
     * the data is empty, so position then has to be 0.
     */
    public void setDataAt(boolean isClear, int position, List<T> items) {
        if (isClear) {
            setList(new ArrayList<>());
        }
        if (items != null) {
            addData(position, items);
        }
    }

    /**
     * With isClear true and items null, the list ends up empty.
     */
    public void setDataList(boolean isClear, List<T> items) {
        if (isClear) {
            setList(new ArrayList<>());
        }
        if (items != null) {
            addData(items);
        }
    }

    /**
     * Replaces all rows with items; null clears the list.
     */
    public void setData(List<T> items) {
        setList(items);
    }

    public void clearData() {
        setList(new ArrayList<>());
    }

    public void removeItemAt(int position) {
        removeAt(position);
    }

    public void removeItem(T item) {
        remove(item);
    }

    @Override
    public int getDefItemViewType(int position) {
        // The RecyclerView view type for each row comes straight from the subclass.
        return getItemType(position);
    }

    public abstract int getItemType(int position);

    /**
     * Left empty because binding runs through convertItem in onBindViewHolder, which passes the
     * data index that convert lacks.
     */
    @Override
    public void convert(@NonNull K helper, T item) {
    }

    /**
     * 抽象方法，用于子类实现具体的转换逻辑。
     */
    public abstract void convertItem(K helper, int position, T item);

    /**
     * No-op by default, so a payload bind changes nothing unless a subclass overrides this.
     */
    public void convertItemPayload(K helper, int position, T item, List<Object> payloads) {
    }

    public T getItemOrNull(int pos) {
        // Both ends are checked, so -1 or an index equal to the data size returns null instead of
        // throwing.
        if (pos < 0 || pos >= getData().size()) {
            return null;
        }
        return getItem(pos);
    }

    public OnItemChildClickListener getChildClickListener() {
        return childClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Example: if getHeaderLayoutCount() returns 1, adapter position 3 binds data index 2. Positions below the
        // offset bind nothing here.
        int itemPosition = position - getHeaderLayoutCount();
        if (itemPosition < 0) {
            return;
        }
        // The base binding runs before the special-type checks, so those rows still get the
        // library's own handling.
        super.onBindViewHolder(holder, position);
        // 特殊视图类型没有对应的数据项
        int viewType = holder.getItemViewType();
        if (viewType == 268436002) return;
        if (viewType == 268435729) return;
        if (viewType == 268436821) return;
        if (viewType == 268436275) return;
        // Uses the header-adjusted index, not the adapter position.
        T realItem = getItem(itemPosition);
        convertItem(holder, itemPosition, realItem);
        if (itemClickListener != null) {
            // A fresh listener replaces the old one on every bind. The position is read again at
            // click time, because the row may have moved since it was bound.
            holder.getRootView().setOnClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition();
                int clickedPosition = adapterPosition - getHeaderLayoutCount();
                // Guards against stale or detached positions. For example, getAdapterPosition() of
                // -1 with an offset of 1 gives -2, so the click is dropped.
                if (clickedPosition < 0 || clickedPosition >= getData().size()) {
                    return;
                }
                itemClickListener.itemClick(clickedPosition, getItem(clickedPosition), holder.rootView);
                // Rebinds the clicked row so that convertItem can show any state the listener
                // changed.
                notifyItemChanged(adapterPosition);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        // Applies the same header offset and special-type filter as the full bind before calling
        // convertItemPayload.
        int itemPosition = position - getHeaderLayoutCount();
        if (itemPosition < 0) {
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
        int viewType = holder.getItemViewType();
        if (viewType == 268436002) return;
        if (viewType == 268435729) return;
        if (viewType == 268436821) return;
        if (viewType == 268436275) return;
        T realItem = getItem(itemPosition);
        convertItemPayload(holder, itemPosition, realItem, payloads);
    }

    @NonNull
    @Override
    public K onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout from the subclass, which is why the constructors pass
        // 0 as the base layout.
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    public abstract int getLayoutId(int viewType);

    public void setOnChildClickListener(OnItemChildClickListener listener) {
        this.childClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setOnItemChildClick(@NonNull View view, int childPosition) {
        super.setOnItemChildClick(view, childPosition);
        // Adds the header offset so the refreshed row matches the child position. For example, child
        // 0 with an offset of 2 refreshes row 2.
        notifyItemChanged(childPosition + getHeaderLayoutCount());
    }

    /**
     * The position passed to itemClick is the data index computed in onBindViewHolder, not the
     * adapter position.
     */
    public interface OnItemClickListener2<T> {
        void itemClick(int position, T data, View view);
    }

    public interface OnItemChildClickListener {
        void itemViewClick(BaseNewsListAdapter adapter, View view, int childPosition);

    }

    public interface OnPositionDataListener<T> {
        void onPositionData(int position, T data);
    }
}
