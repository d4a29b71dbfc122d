/*
 * Shows politics search rows on top of BaseAdapter, which owns the copy of the rows and the
 * item-click listener. Both row kinds share one layout, and the adapter-wide type only decides
 * whether the delete button shows. Taps on the row and on delete look up the holder's current
 * position and pass that row to the matching listener. Delete only reports the position and title,
 * so taking the row out, for instance through removeItem, is left to that listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.module_politics.R;

import java.util.List;

/**
 * Rows of the politics question search: found questions (type 0) or past search words (type 1),
 * each by its title; a past word also has a delete button.
 */
public class PoliticContentAdapter extends BaseAdapter<PoliticContentBean> {

    public static final int TYPE_QUESTION = 0;
    public static final int TYPE_HISTORY = 1;

    public final Context context;
    public final int type;
    public OnDeleteListener onDeleteListener;

    /**
     * The type is fixed for the adapter's life, so every row shows or hides delete alike; any
     * value other than TYPE_HISTORY hides it.
     */
    public PoliticContentAdapter(Context context, List<PoliticContentBean> datas, int type) {
        super(datas);
        this.context = context;
        this.type = type;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the list's layout params and RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_politic_content, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoliticContentBean item = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        View delete = holder.itemView.findViewById(R.id.iv_delete);
        delete.setVisibility(type == TYPE_HISTORY ? View.VISIBLE : View.GONE);
        // The row's position is read at tap time, as rows above it may have been deleted.
        delete.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // NO_POSITION comes while the row is being removed or awaiting layout, and getItem(-1)
            // would throw from List.get.
            if (onDeleteListener != null && at != RecyclerView.NO_POSITION) {
                onDeleteListener.onDelete(at, getItem(at).getTitle());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(at, getItem(at));
            }
        });
    }

    public interface OnDeleteListener {
        void onDelete(int position, String item);
    }
}
