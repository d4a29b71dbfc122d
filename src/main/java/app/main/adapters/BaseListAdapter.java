/*
 * Base RecyclerView adapter over a caller-supplied list. Subclasses give the row layout id, wrap
 * the inflated view in their holder and fill it in convert. Binding also installs a row click
 * handler that first calls the onItemClicked hook and then the optional listener, both with the
 * bound position and item. The list is held by reference, so removeData and clearDatas change the
 * caller's list too. Every change triggers a full notifyDataSetChanged.
 */
package app.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> datas;
    public Context context;
    public OnItemClickListener2<T> listener;

    public BaseListAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View view);

    public void onItemClicked(VH holder, int position, T data) {

    }

    public abstract void convert(@NonNull VH holder, T data, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty, so after setDatas(null) there are zero rows.
        return datas == null ? 0 : datas.size();
    }

    public void removeData(int index) {
        // Needs a non-null list and an index from 0 to size minus 1.
        datas.remove(index);
        this.notifyDataSetChanged();
    }

    public void clearDatas() {
        if (datas != null) {
            datas.clear();
            this.notifyDataSetChanged();
        }
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2<T> itemClickListener) {
        this.listener = itemClickListener;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, since
        // RecyclerView adds the view itself.
        return createViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, datas.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(holder, position, datas.get(position));
                if (listener != null) {
                    listener.onItemClick(position, datas.get(position));
                }
            }
        });
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T data);

    }
}
