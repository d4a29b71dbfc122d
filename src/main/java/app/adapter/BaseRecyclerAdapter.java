/*
 * Provides a generic RecyclerView adapter base. It inflates the subclass's layout id with the
 * stored context, asks the subclass to build the holder and bind each item, and attaches a click
 * to the whole row. A row click first calls the overridable onItemClicked hook and then the
 * optional OnItemClickListener2. The items list is held by reference, so the add, remove and clear
 * helpers change the caller's list in place before they notify the view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> items;
    public OnItemClickListener2<T> itemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    /**
     * Receives the view already inflated from getLayoutId(), and is called once for each holder
     * the RecyclerView creates.
     */
    public abstract VH createViewHolder(View view);

    public abstract void bindItem(@NonNull VH holder, T item, int position);

    public abstract int getLayoutId();

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindItem(holder, items.get(position), position);
        // The listener captures the position from bind time. removeItem, setDatas and clearItems
        // rebind every row, so those positions are refreshed. addItem only appends, so earlier
        // rows keep their correct indices.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(holder, position, items.get(position));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }

    /**
     * Does nothing by default. It runs before the external listener, so subclasses can react
     * first.
     */
    public void onItemClicked(VH holder, int position, T item) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here. removeItem and addItem, however, need a non-null list.
        return items == null ? 0 : items.size();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        // After the add the new item sits at size - 1. For example, 3 items become 4, and index 3
        // is notified.
        notifyItemRangeInserted(items.size() - 1, 1);
    }

    public void setDatas(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItemClickListener(OnItemClickListener2<T> listener) {
        this.itemClickListener = listener;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T item);
    }
}
