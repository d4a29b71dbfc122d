/*
 * Shows channels in pages: each page item is a list of channels displayed in a nested three-column
 * grid driven by a ChannelAdapter. The nested RecyclerView's layout manager, spacing decoration
 * and adapter are created on a holder's first bind and reused on later binds, so only the channel
 * list and click listener change per page. A tap reports the service visit, opens the channel,
 * then reports the activity by channel name.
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
public class ChannelPagerAdapter2 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelPagerAdapter2(@Nullable List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (null == recyclerView.getLayoutManager()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        // Guarded by the decoration count because recycled holders keep their decorations, and
        // adding one on every bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 4), DensityUtils.dpToPx(getContext(), 8)));
        }
        ChannelAdapter adapter;
        if (null == recyclerView.getAdapter()) {
            adapter = new ChannelAdapter(R.layout.item_rc_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChannelAdapter) recyclerView.getAdapter();
        }
        // The listener is replaced on every bind, so a tap looks up the channel in the list that
        // was just set.
        adapter.setList(item);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                ChannelBean channelBean = (ChannelBean) adapter.getItem(pos);
                IntegralService.reportServiceVisit(1, channelBean.getId());
                ChannelNavigator.openChannel(ChannelPagerAdapter2.this.getContext(), channelBean);
                IntegralService.reportActivity(channelBean.getName());
            }
        });
    }
}
