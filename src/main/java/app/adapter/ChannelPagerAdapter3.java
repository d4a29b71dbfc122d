/*
 * Shows channels as pages; each page is a list of ChannelBean drawn as a nested grid by a
 * ChildChannelAdapter. The outer list is kept in rows so binding can tell whether there is only
 * one page. A tap on a channel first reports a visit. It then opens a special screen for three
 * aliases when SiteConfig allows it; otherwise it opens the channel and reports activity by name.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.advert.IntegralService;
import app.advert.SiteConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.ChannelNavigator;

public class ChannelPagerAdapter3 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    /**
     * This is the same list passed to the base adapter; convert reads only its size.
     */
    public final List<List<ChannelBean>> rows;
    public ChannelPagerAdapter3(List<List<ChannelBean>>  channels) {
        super(R.layout.recycler_item_child_channel_pager, channels);
        rows = channels;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> data) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // 只有一页且不足5个时按实际数量分列
        if (recyclerView.getLayoutManager() == null) {
            // The default is five columns. A single page with five or fewer channels uses one
            // column per channel, e.g. 3 channels give 3 columns. An empty single page keeps the
            // default, as GridLayoutManager rejects 0.
            int spanCount = 5;
            if (data != null && rows.size() == 1 && !data.isEmpty() && data.size() <= 5) {
                spanCount = data.size();
            }
            // The columns are fixed when a RecyclerView first gets its layout manager, so a
            // recycled holder keeps the span count of the first page it showed.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        
        ChildChannelAdapter adapter;
        // The inner adapter is built for each page bound to the RecyclerView. Binding the same
        // page again reuses the existing one.
        if (recyclerView.getAdapter() == null
                || ((ChildChannelAdapter) recyclerView.getAdapter()).getData() != data) {
            // The check compares list identity, so an equal but distinct list still gets a new
            // inner adapter.
            adapter = new ChildChannelAdapter(getContext(), data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChildChannelAdapter) recyclerView.getAdapter();
        }
        // The listener is set on every bind, so a reused inner adapter also points at this
        // adapter's handler.
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (i, o, view) -> onChannelClick(i, o, view));
    }

    private void onChannelClick(int position, Object object, View v) {
        // The clicked object must be a ChannelBean; anything else throws ClassCastException here.
        ChannelBean channelBean = (ChannelBean) object;
        IntegralService.reportServiceVisit(1, channelBean.getId());
        if (SiteConfig.isSpecialChannelEnabled()) {
            // Aliases dbz, tgb and kds pass 0, 1 and 2 as the third argument. Each returns early,
            // so special screens skip navigateToChannel and reportActivity.
            if (TextUtils.equals(channelBean.getAlias(), "dbz")) {
                ChannelNavigator.navigateToSpecial(getContext(), 1, 0);
                return;
            }
            if (TextUtils.equals(channelBean.getAlias(), "tgb")) {
                ChannelNavigator.navigateToSpecial(getContext(), 1, 1);
                return;
            }
            if (TextUtils.equals(channelBean.getAlias(), "kds")) {
                ChannelNavigator.navigateToSpecial(getContext(), 1, 2);
                return;
            }
        }
        ChannelNavigator.navigateToChannel(getContext(), channelBean);
        IntegralService.reportActivity(channelBean.getName());
    }
}
