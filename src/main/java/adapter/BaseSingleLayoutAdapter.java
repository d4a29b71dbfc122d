package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows all use one layout, such as the pages of a carousel: subclasses only
 * fill a row in {@link #convert}.
 */
public abstract class BaseSingleLayoutAdapter<T> extends RecyclerView.Adapter<BaseItemViewHolder> {

    private final int layoutId;
    private final List<T> data;
    private OnItemClickListener<T> onItemClickListener;

    public BaseSingleLayoutAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Fills one row with its item. */
    public abstract void convert(@NonNull BaseItemViewHolder helper, T item);

    /** Receives a tapped row's item and position (a carousel page tapped). */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position) {
        T item = data.get(position);
        convert(holder, item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
