/*
 * Shows a channel's header rows, such as navigation strips, top-news covers, today's news and a
 * leader-topic block, with one ChannelHeaderData per row. Each row's getType value selects a view
 * type, and the constructor registers every view type with a layout and a holder class. The
 * adapter holds a click listener, the channel and the news properties, all exposed through
 * getters. Only setProperties pushes its change to the rows, using a payload. addOrUpdateItemAt
 * merges incoming header data by equality. updateTopStyle5 reaches into the bound style-5 holder
 * to feed it new pages without changing the adapter's data.
 */
package app.adapter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.HeaderLeaderTopicHolder;
import com.dravator.basic.core.holder.LjPageTurningMiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNav1Holder;
import com.dravator.basic.core.holder.MiddleNavBbsHolder;
import com.dravator.basic.core.holder.MiddleNavCenterHolder;
import com.dravator.basic.core.holder.MiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNavServiceHolder;
import com.dravator.basic.core.holder.NewsTodayHolder;
import com.dravator.basic.core.holder.TopNewsStyle1Holder;
import com.dravator.basic.core.holder.TopNewsStyle2Holder;
import com.dravator.basic.core.holder.TopNewsStyle3Holder;
import com.dravator.basic.core.holder.TopNewsStyle4Holder;
import com.dravator.basic.core.holder.TopNewsStyle5Holder;
import com.dravator.basic.core.holder.TopNewsStyle6Holder;
import com.dravator.basic.core.holder.TopNewsStyle7Holder;
import com.dravator.basic.core.holder.TopNewsStyleCommonHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.List;

import app.ui.list.BaseItemBinder;

public class ChannelHeaderAdapter extends MultiTypeAdapter<ChannelHeaderData, XYBaseViewHolder> {
    /**
     * The listener, properties and channel fields are plain shared state. Setting the listener or
     * the channel does not refresh any row.
     */
    public OnNewsItemClickListener listener;
    public NewsPropertiesResult properties;
    public ChannelBean channelBean;

    /**
     * 导航
     */
    private static final int VIEW_TYPE_MIDDLE_NAV_1 = 20008;
    private static final int VIEW_TYPE_MIDDLE_NAV_2 = 20003;
    private static final int VIEW_TYPE_MIDDLE_NAV_3 = 20017;
    private static final int VIEW_TYPE_MIDDLE_NAV_4 = 20004;
    private static final int VIEW_TYPE_MIDDLE_NAV_5 = 20011;

    /**
     * 头部封面样式
     */
    private static final int VIEW_TYPE_TOP_NEWS_5 = 20009;
    private static final int VIEW_TYPE_TOP_NEWS_6 = 20012;
    private static final int VIEW_TYPE_MIDDLE_NAV_SCAN = 20014;


    public ChannelHeaderAdapter(Context context) {
        super(context);

        // Several view types share one layout but use different holders. For example, MIDDLE_NAV_2
        // and MIDDLE_NAV_3 both use layout_middle_nav, bound by MiddleNavHolder and
        // MiddleNavBbsHolder.
        registerItemType(VIEW_TYPE_MIDDLE_NAV_2, R.layout.layout_middle_nav, MiddleNavHolder.class);
        registerItemType(VIEW_TYPE_MIDDLE_NAV_1, R.layout.layout_middle_nav_1, MiddleNav1Holder.class);
        registerItemType(VIEW_TYPE_MIDDLE_NAV_5, R.layout.layout_middle_nav_center, MiddleNavCenterHolder.class);
        registerItemType(VIEW_TYPE_MIDDLE_NAV_3, R.layout.layout_middle_nav, MiddleNavBbsHolder.class);

        registerItemType(20001, R.layout.layout_top_news_style2, TopNewsStyle2Holder.class);
        registerItemType(20002, R.layout.layout_top_news_style4, TopNewsStyle4Holder.class);

        registerItemType(VIEW_TYPE_MIDDLE_NAV_4, R.layout.layout_middle_nav_service, MiddleNavServiceHolder.class);
        registerItemType(20005, R.layout.layout_today_news, NewsTodayHolder.class);

        registerItemType(20000, R.layout.layout_top_news_style_common, TopNewsStyleCommonHolder.class);
        registerItemType(20006, R.layout.layout_top_news_style1, TopNewsStyle1Holder.class);
        registerItemType(20007, R.layout.layout_top_news_style3, TopNewsStyle3Holder.class);
        registerItemType(VIEW_TYPE_TOP_NEWS_5, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        // TOP_NEWS_6 uses the style-5 layout and holder, so it renders like TOP_NEWS_5.
        // addOrUpdateItemAt also gives both types the same in-place update.
        registerItemType(VIEW_TYPE_TOP_NEWS_6, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerItemType(20010, R.layout.layout_top_news_style6, TopNewsStyle6Holder.class);

        registerItemType(20013, R.layout.layout_top_news_style7, TopNewsStyle7Holder.class);

        // These three types share one layout and one holder class, so they differ only in the type
        // value they carry.
        registerItemType(VIEW_TYPE_MIDDLE_NAV_SCAN, R.layout.layout_middle_nav, LjPageTurningMiddleNavHolder.class);
        registerItemType(20016, R.layout.layout_middle_nav, LjPageTurningMiddleNavHolder.class);
        registerItemType(20015, R.layout.layout_middle_nav, LjPageTurningMiddleNavHolder.class);
        registerItemType(20018, R.layout.layout_header_leader_topic, HeaderLeaderTopicHolder.class);
    }

    @Override
    public String getItemKey(ChannelHeaderData item) {
        // Keys are the item's hash code as text, so two items with equal hash codes produce the
        // same key.
        return String.valueOf(item.hashCode());
    }

    @Override
    public int getItemType(ChannelHeaderData item) {
        // The item's own type is the view type, so only the values registered in the constructor
        // have a layout and holder here.
        return item.getType();
    }

    /**
     * 移除第一个指定类型的头部数据
     *
     * @param type
     */
    public void removeByType(int type) {
        // Removes only the first row whose type matches, and does nothing if none matches.
        // Returning straight after remove also stops the loop from going on over a list it has
        // just changed.
        for (ChannelHeaderData data : getData()) {
            if (data.getType() == type) {
                remove(data);
                return;
            }
        }

    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setListener(OnNewsItemClickListener listener) {
        this.listener = listener;
    }

    public OnNewsItemClickListener getListener() {
        return listener;
    }

    /**
     * 设置新闻对应的属性
     *
     * @param properties
     */
    public void setProperties(NewsPropertiesResult properties) {
        this.properties = properties;
        // Notifies every row from the getHeaderLayoutCount() offset on with a payload, so holders can refresh
        // properties without a full rebind.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.payloadPropertiesChange);
    }

    public NewsPropertiesResult getProperties() {
        return properties;
    }

    /**
     * The list the headers are shown in; the marquee rows take its background so that their
     * fading edges match it. Only called while a row is bound, so the adapter is attached.
     */
    public android.view.View getParentView() {
        return getRecyclerView();
    }


    /**
     * Looks up the holder registered for TOP_NEWS_5 under the key of the first header row. It does
     * nothing when there is no data or the holder found is not a TopNewsStyle5Holder. The list and
     * page go to the holder directly, so adapter data is untouched and no row is notified.
     */
    public void updateTopStyle5(List<NewsItemBean> list, int currentPage) {
        List<ChannelHeaderData> data = getData();
        if (CollectionUtils.isNotEmpty(data)) {
            ChannelHeaderData itemBean = data.get(0);
            BaseItemBinder viewHolder = getHolderFor(VIEW_TYPE_TOP_NEWS_5, getItemKey(itemBean));
            if (viewHolder instanceof TopNewsStyle5Holder)
                ((TopNewsStyle5Holder) viewHolder).updateData(list, currentPage);
        }
    }

    /**
     * Same merge as addOrUpdateItemAt, with new items appended at the end.
     */
    public void addOrUpdateItem(ChannelHeaderData update) {
        addOrUpdateItemAt(false, update);
    }

    /**
     * Merges by equality using indexOf, so matching depends on ChannelHeaderData.equals. An empty
     * list or an unmatched item is inserted, either at the front or at the end. For example, with
     * atFront true, data [A, B] and an unmatched C, the result is [C, A, B].
     */
    public void addOrUpdateItemAt(boolean atFront, ChannelHeaderData update) {
        List<ChannelHeaderData> data = getData();
        if (data.isEmpty()) {
            if (atFront) {
                addData(0, update);
            } else {
                addData(update);
            }
            return;
        }
        int index = data.indexOf(update);
        if (index >= 0) {
            // Top news 5 and 6 are replaced in place and notified with a payload so the holder can
            // update in part; other types go through setData.
            if (update.getType() == VIEW_TYPE_TOP_NEWS_5 || update.getType() == VIEW_TYPE_TOP_NEWS_6) {
                //特殊处理，允许部分更新并刷新列表
                data.set(index, update);
                // The payload is the TOP_NEWS_5 constant even when the row is TOP_NEWS_6.
                notifyItemChanged(index, VIEW_TYPE_TOP_NEWS_5);
            } else {
                // Other types go through BaseQuickAdapter.setData, which replaces the item at
                // index and refreshes that row.
                setData(index, update);
                return;
            }
        } else {
            if (atFront) {
                addData(0, update);
            } else {
                addData(update);
            }
        }
    }

    public interface OnNewsItemClickListener {
        void onItemClick(int position, NewsItemBean newsItem);
    }
}
