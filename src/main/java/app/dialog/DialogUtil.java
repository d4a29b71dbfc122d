/*
 * Builds a choice dialog anchored to the bottom of the screen. The Builder collects the items and
 * the cancel, click and dismiss settings, and build() turns them into a Dialog whose only content
 * is a white RecyclerView. ItemAdapter draws each Item's text into an item_bottom_select row. A
 * row tap dismisses the dialog, then passes the adapter, the row's view and its position to the
 * caller's listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;

/**
 * A list of choices at the bottom of the screen (take a photo, pick from the album, cancel ...):
 * a tap reports the choice's position and closes the list.
 */
public final class DialogUtil {

    /**
     * Only the nested types are used, so the class itself is never instantiated.
     */
    private DialogUtil() {
    }

    /** One choice, shown as its text. */
    public static class Item {
        public final String text;

        public Item(String text) {
            this.text = text;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
    }

    /**
     * The setters only store values, and build() reads them, so a change made after build() leaves
     * that dialog as it is; each build() makes a new dialog.
     */
    public static class Builder {
        private final Activity activity;
        private final List<Item> items = new ArrayList<>();
        /**
         * Both cancel settings default to true: back and a tap outside close the list unless they
         * are turned off.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnItemClickListener itemClickListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder addItem(Item item) {
            items.add(item);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(activity);
            RecyclerView list = new RecyclerView(activity);
            list.setBackgroundColor(Color.WHITE);
            list.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter gets the builder's item list, and the position a tap reports indexes
            // that list: with items A, B, C, a tap on B gives position 1.
            final ItemAdapter adapter = new ItemAdapter(activity, items);
            adapter.setItemClickListener((position, item) -> {
                // The list closes before the choice is reported, so the choice can open a screen.
                dialog.dismiss();
                if (itemClickListener != null) {
                    // The row view is looked up by position through the layout manager, which
                    // returns null when that row is not laid out.
                    itemClickListener.onItemClick(adapter, list.getLayoutManager().findViewByPosition(position), position);
                }
            });
            list.setAdapter(adapter);
            dialog.setContentView(list);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // With no dismiss listener set, the default, the dismissal simply goes unreported.
            dialog.setOnDismissListener(dismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                // The window's own background is made transparent so only the white list shows;
                // the window sits at the bottom, full width and as tall as its rows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }

    private static class ItemAdapter extends BaseRecyclerAdapter<Item, RecyclerView.ViewHolder> {

        ItemAdapter(Activity activity, List<Item> items) {
            super(activity, items);
        }

        /**
         * Rows need no holder fields, because bindItem looks up the text view on each bind.
         */
        @Override
        public RecyclerView.ViewHolder createViewHolder(View view) {
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder holder, Item item, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_select)).setText(item.text);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bottom_select;
        }
    }
}
