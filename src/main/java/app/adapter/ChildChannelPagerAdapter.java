/*
 * Shows channels in pages: each adapter item is one list of ChannelBean, drawn as a nested
 * three-column grid inside the row's RecyclerView. convert sets up that inner RecyclerView once
 * per recycled row. It then gives the current page's list to its ChannelAdapter and attaches a
 * click handler that reports the visit and opens the channel.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.advert.IntegralService;
import app.util2.ChannelNavigator;
import decoration.SpaceItemDecoration;
import app.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChildChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChildChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> item) {
        RecyclerView viewPager = holder.getView(R.id.recycler_view);
        // Recycled rows keep their layout manager, decoration and adapter, so each is created only
        // when missing; adding the decoration on every bind would stack the spacing again each
        // time the row is reused.
        if (viewPager.getLayoutManager() == null) {
            viewPager.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        if (viewPager.getItemDecorationCount() == 0) {
            // Both gaps are given in dp, 9 and 3, and converted to pixels for the current screen
            // density.
            int space1 = DensityUtils.dpToPx(getContext(), 9.0F);
            int space2 = DensityUtils.dpToPx(getContext(), 3.0F);
            viewPager.addItemDecoration(new SpaceItemDecoration(space1, space2));
        }

        ChannelAdapter childAdapter;
        if (viewPager.getAdapter() == null) {
            childAdapter = new ChannelAdapter(R.layout.item_tz_child_channel);
            viewPager.setAdapter(childAdapter);
        } else {
            childAdapter = (ChannelAdapter) viewPager.getAdapter();
        }
        // Rebinding swaps the inner adapter's data instead of building a new adapter; for example,
        // a row reused for the second page shows that page's channels in the same grid.
        childAdapter.setNewData(item);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked channel is read from the inner adapter, so the position counts
                // within this page's list only. The visit is reported before navigation, and the
                // activity report comes after it.
                ChannelBean child = (ChannelBean) adapter.getItem(position);
                IntegralService.reportServiceVisit(1, child.getId());
                ChannelNavigator.openChannel(getContext(), child);
                IntegralService.reportActivity(child.getName());
            }
        });
    }

}
