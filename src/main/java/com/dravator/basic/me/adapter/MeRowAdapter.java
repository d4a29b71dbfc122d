package com.dravator.basic.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the plain "mine" lists (messages, feedback, records, prizes...): each item shows a
 * title line and a detail line that the screen picks from it; a tap hands the item back.
 */
public class MeRowAdapter<T> extends RecyclerView.Adapter<MeRowAdapter.RowHolder> {

    /** What a screen shows of an item, and what a tap on it does. */
    public interface Rows<T> {
        String title(T item);

        String detail(T item);

        void onRowClick(T item);
    }

    public final List<T> data = new ArrayList<>();
    private final Rows<T> rows;

    public MeRowAdapter(Rows<T> rows) {
        this.rows = rows;
    }

    /** Page 1 replaces the rows; a later page adds to them. */
    public void setData(List<T> items, boolean append) {
        if (!append) {
            data.clear();
        }
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        T item = data.get(position);
        holder.title.setText(rows.title(item));
        String detail = rows.detail(item);
        // A row without detail keeps one line instead of an empty second one.
        holder.detail.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
        holder.detail.setText(detail);
        holder.itemView.setOnClickListener(v -> rows.onRowClick(item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_row_title);
            detail = itemView.findViewById(R.id.tv_row_detail);
        }
    }
}
