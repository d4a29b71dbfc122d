/*
 * Shows community channels as pages; each page is a list drawn as a five-column nested grid by a
 * CommunityChannelAdapter. Tapping a channel opens the plate detail route through ARouter, passing
 * its name, code and page style.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
/**
 * @Classname CommunityChannelPagerAdapter
 *
 */
public class CommunityChannelPagerAdapter extends BaseQuickAdapter<List<CommunityChannelBean>, BaseViewHolder> {

    public CommunityChannelPagerAdapter(List<List<CommunityChannelBean>> channels) {
        super(R.layout.recycler_item_child_channel_pager, channels);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<CommunityChannelBean> data) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            // The grid always has five columns, whatever the page size, and is set only on a
            // RecyclerView's first bind.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        BaseNewsListAdapter adapter;
        // Created on the first bind of a RecyclerView, and again when the existing adapter holds
        // another page; binding the same page again reuses it.
        if (recyclerView.getAdapter() == null
                || ((CommunityChannelAdapter) recyclerView.getAdapter()).getData() != data) {
            adapter = new CommunityChannelAdapter(getContext(), data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (CommunityChannelAdapter) recyclerView.getAdapter();
        }
        // The listener is set again on every bind, so a reused adapter keeps this handler.
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (i, o, view) -> openTopicPlate(i, o, view));
    }

    public static void openTopicPlate(int i, Object o, View v) {
        // Position and view are ignored, and an object that is not a CommunityChannelBean opens
        // nothing.
        if (o instanceof CommunityChannelBean) {
            // TOPIC_TITLE, PLATE_CODE and PAGE_STYLE are the extra keys under which the target
            // route receives the values.
            ARouter.getInstance()
                    .build("/topics/PlateDetailActivity")
                    .withString("TOPIC_TITLE", ((CommunityChannelBean) o).getName())
                    .withString("PLATE_CODE", ((CommunityChannelBean) o).getCode())
                    .withInt("PAGE_STYLE", ((CommunityChannelBean) o).getPageStyle())
                    .navigation();
        }
    }
}
