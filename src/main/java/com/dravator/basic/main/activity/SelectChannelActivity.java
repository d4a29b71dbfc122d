/*
 * Builds a channel picker in code: a four-column grid of channel names inside the title layout's
 * content area, filled from the list passed as the "channel" extra. The list is filled once in
 * parseArguments and read directly by the adapter, so it must be complete before the grid binds.
 * Tapping a cell posts a ChangeChannelNameEvent on the default EventBus and closes the screen.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel picker of the home title bar ("/main/selectChannelActivity"): every channel of the
 * home tab (the "channel" extra) in a grid; picking one goes back to the home tab showing that
 * channel (MainFragment selects the channel whose alias a ChangeChannelNameEvent names).
 */
@Route(path = "/main/selectChannelActivity")
public class SelectChannelActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * Only parseArguments adds to this list; the adapter reads it live rather than from a copy.
     */
    public final List<ChannelBean> channels = new ArrayList<>();

    @Override
    public boolean parseArguments(Bundle bundle) {
        // A missing extra, or one that is not a List, leaves the grid empty. Entries that are not
        // ChannelBean are skipped, so [A, "x", B] gives two cells.
        if (bundle != null && bundle.get("channel") instanceof List) {
            for (Object item : (List<?>) bundle.get("channel")) {
                if (item instanceof ChannelBean) {
                    channels.add((ChannelBean) item);
                }
            }
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        RecyclerView grid = new RecyclerView(this);
        // Four cells per row, so ten channels take three rows of 4, 4 and 2.
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(new ChannelAdapter());
        ((ViewGroup) binding.viewContent).addView(grid, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void pick(ChannelBean channel) {
        // Only the alias is sent, not the whole bean, so receivers must find the channel by its
        // alias.
        EventBus.getDefault().post(new ChangeChannelNameEvent(channel.getAlias()));
        finish();
    }

    /** One cell with the channel's name per channel. */
    public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // Converts 12dp to pixels for the screen's density; at density 3.0 that is 36 px on
            // each side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            text.setGravity(android.view.Gravity.CENTER);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChannelBean channel = channels.get(position);
            ((TextView) holder.itemView).setText(channel.getName());
            // The listener is set again on every bind because cells are reused for other
            // positions.
            holder.itemView.setOnClickListener(v -> pick(channel));
        }

        @Override
        public int getItemCount() {
            // The cell count follows the list, so an empty extra gives an empty grid without
            // error.
            return channels.size();
        }
    }
}
