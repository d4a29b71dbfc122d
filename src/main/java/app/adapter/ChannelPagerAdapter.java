/*
 * Shows one page per item, each page a list of news items laid out in a nested three-column grid
 * of activity cards. Binding a page reuses the inner RecyclerView's decoration, layout manager and
 * child adapter where it can. A click on a card opens its countdown link, fires an event
 * notification and reports the ad click with the card's request id.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import decoration.SpaceItemDecoration;
import app.jsbridge2.SchemeRouter;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.EventNotifier;
import app.util2.WalletRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
public class ChannelPagerAdapter extends BaseQuickAdapter<List<NewsItemBean>, BaseViewHolder> {
    /**
     * The same list instance is handed to BaseQuickAdapter as its data.
     */
    public final List<List<NewsItemBean>> pages;

    public ChannelPagerAdapter(List<List<NewsItemBean>> pages) {
        // Every page uses the one layout that contains the nested recycler_view.
        super(R.layout.recycler_item_child_channel_pager, pages);
        this.pages = pages;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<NewsItemBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // 复用时只添加一次间距
        if (recyclerView.getItemDecorationCount() == 0) {
            // 5 dp is converted to pixels and used as the first SpaceItemDecoration argument.
            int space = DensityUtils.dpToPx(getContext(), 5.0F);
            recyclerView.addItemDecoration(new SpaceItemDecoration(space, 0));
        }
        // The layout manager is likewise set only when missing, because recycled page views
        // keep theirs; the child adapter is set when missing or when it holds another page.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        ActivityCardAdapter childAdapter;
        // Compares list references, not contents, so a page equal in content but held in a new
        // list still gets a new child adapter.
        if (recyclerView.getAdapter() == null
                || ((ActivityCardAdapter) recyclerView.getAdapter()).getData() != item) {
            childAdapter = new ActivityCardAdapter(getContext(), item);
            recyclerView.setAdapter(childAdapter);
        } else {
            childAdapter = (ActivityCardAdapter) recyclerView.getAdapter();
        }
        // The listener is rebuilt on every bind. It reads the card from childAdapter's data by
        // position instead of using the passed item.
        BaseNewsListAdapter.OnItemClickListener2<NewsItemBean> childClickListener = (position, newsItemBean, view) -> {
            NewsItemBean newsItemBean2 = childAdapter.getData().get(position);
            // The link comes from countDownRes, so each card in a page must carry one.
            String url = newsItemBean2.countDownRes.linkUrl;
            SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(), "", url, "", null);
            EventNotifier.notifyEventD();
            WalletRepository.INSTANCE.reportAdClick(newsItemBean2.requestId);
        };
        childAdapter.setOnItemClickListener(childClickListener);

    }
}
