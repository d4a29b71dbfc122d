/*
 * Shows a list of strings in a dialog docked at the bottom of the screen. Tapping a row hands that
 * string to the SelectListener and closes the dialog; the close icon or a touch outside only
 * closes it. The constructor styles the window, inflates the layout, fills the RecyclerView
 * through BottomSelectAdapter and then wires the clicks, in that order.
 */
package com.dravator.basic.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.WrapContentRecyclerView;

import java.util.List;

import model.holder.SelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BottomSelectDialog extends Dialog {

    public final Context context;
    public final Window window;
    public final List<String> items;
    public final SelectListener listener;

    public WrapContentRecyclerView recyclerView;

    public BottomSelectAdapter adapter;

    public BottomSelectDialog(Context context, List<String> items, SelectListener listener) {
        super(context);
        this.context = context;
        this.items = items;
        this.listener = listener;
        // ColorDrawable(0) is fully transparent, so the default dialog background is not drawn
        // behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_bottom_recycler_select);
        // Coming after setContentView, this sets the height to WRAP_CONTENT, replacing the
        // MATCH_PARENT height set on lp above, so the dialog is as tall as its list and sits at
        // the bottom.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // initRecycler must run first, because bindListeners calls adapter.setOnItemClickListener
        // and adapter is only assigned in initRecycler.
        initRecycler();
        bindListeners();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter data, which holds items. With items [A, B, C], tapping
        // the second row gives position 1 and passes B. The dialog closes even when listener is
        // null.
        String select = this.adapter.getData().get(position);
        if (listener != null) {
            listener.onSelect(select);
        }
        dismiss();
    }

    public final void bindListeners() {
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    public final void initRecycler() {
        RecyclerView recyclerView = findViewById(R.id.recycler);
        // The default LinearLayoutManager lays the rows out vertically, one per item, in list
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new BottomSelectAdapter());
        adapter.setNewInstance(items);
    }

    public class BottomSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BottomSelectAdapter() {
            super(R.layout.item_bottom_select);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // Each row shows the raw string in tv_select.
            helper.setText(R.id.tv_select, item);
        }
    }
}
