package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A BaseRecyclerAdapter over a growing message list (a chat room): addMessage appends one
 * message at the end; subclasses may drop or trim messages first.
 */
public abstract class ListRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH> {

    public ListRecyclerAdapter(Context context, List<T> items) {
        super(context, items);
    }

    public void addMessage(T message) {
        addItem(message);
    }
}
