/*
 * Shows channels in pages: each page item is a channel list displayed in a nested three-column
 * grid with its own ChannelAdapter over the item_sq_child_channel cell. The nested view's layout
 * manager, padding, 12dp spacing decoration and adapter are set up on a holder's first bind and
 * reused afterwards. Each bind replaces the list and click listener. A tap reports the service
 * visit, opens the channel, then reports the activity with the channel name.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.util2.ChannelNavigator;
import app.advert.IntegralService;
import app.util.DensityUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import decoration.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
public class SqChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public SqChannelPagerAdapter(@Nullable List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (null == recyclerView.getLayoutManager()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        if (recyclerView.getItemDecorationCount() == 0) {
            // Padding is cleared once, during the same first setup as the decoration, so the gaps
            // come from the 12dp decoration and not from the layout's padding.
            recyclerView.setPadding(0,0,0,0);
            recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 12), DensityUtils.dpToPx(getContext(), 12)));
        }
        ChannelAdapter adapter;
        if (null == recyclerView.getAdapter()) {
            adapter = new ChannelAdapter(R.layout.item_sq_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            // A reused holder already owns the adapter created on its first bind, and the cast
            // relies on no other adapter being set on this view.
            adapter = (ChannelAdapter) recyclerView.getAdapter();
        }
        adapter.setList(item);
        // Replaced on every bind so a tap looks up the channel in the list that was just set.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                ChannelBean channelBean = (ChannelBean) adapter.getItem(pos);
                IntegralService.reportServiceVisit(1, channelBean.getId());
                ChannelNavigator.openChannel(SqChannelPagerAdapter.this.getContext(), channelBean);
                IntegralService.reportActivity(channelBean.getName());
            }
        });
    }
}
