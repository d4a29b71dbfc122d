/*
 * Registers eight view types, each mapped to a layout and a holder class. getItemType gives every
 * item the single type chosen through setViewType, so one adapter instance renders all its rows in
 * one style. The horizontal video layout depends on SiteConfig.isAlternateLayout(), and the home
 * activity layout depends on screen density. Both topic-horizontal types reuse the horizontal
 * video layout with different holders.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.HomeTopicHorizontalItemHolder;
import com.dravator.basic.core.holder.MainActivityItemHolder;
import com.dravator.basic.core.holder.NewsHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoHolder;
import com.dravator.basic.core.holder.ServiceStyleItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemNoStrokeHolder;
import com.dravator.basic.core.holder.TopicWithPicContentHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.advert.SiteConfig;

public class NewsMultiTypeAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_HORIZONTAL_VIDEO = 1;
    public static final int TYPE_VERTICAL_VIDEO = 2;
    public static final int TYPE_TOPIC_HORIZONTAL = 3;
    public static final int TYPE_TOPIC_WITH_PIC = 4;
    public static final int TYPE_SERVICE_STYLE = 5;
    public static final int TYPE_TOPIC_HORIZONTAL_NO_STROKE = 6;
    public static final int TYPE_HOME_ACTIVITY = 7;
    public static final int TYPE_NEW_TOPIC_WITH_PIC = 8;




    /**
     * The default is 0, which none of the constructor's registrations use, so callers choose a
     * type here before rows are created.
     */
    public int viewType;


    /**
     * Only stored here and returned by getTag for callers; nothing in this class reads it
     * otherwise.
     */
    public String tag;

    public NewsMultiTypeAdapter(Context context) {
        super(context);
        if (SiteConfig.isAlternateLayout()) {
            registerItemType(TYPE_HORIZONTAL_VIDEO, R.layout.news_item_horizontal_video_cqlj, NewsHorizontalVideoHolder.class);
        } else {
            registerItemType(TYPE_HORIZONTAL_VIDEO, R.layout.news_item_horizontal_video, NewsHorizontalVideoHolder.class);
        }
        registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video, NewsVerticalVideoHolder.class);
        // The two topic-horizontal types share the horizontal video layout and differ only in
        // their holder classes.
        registerItemType(TYPE_TOPIC_HORIZONTAL, R.layout.news_item_horizontal_video, TopicHorizontalItemHolder.class);
        registerItemType(TYPE_TOPIC_HORIZONTAL_NO_STROKE, R.layout.news_item_horizontal_video, TopicHorizontalItemNoStrokeHolder.class);
        registerItemType(TYPE_TOPIC_WITH_PIC, R.layout.item_topic_with_pic, TopicWithPicContentHolder.class);
        registerItemType(TYPE_SERVICE_STYLE, R.layout.service_style_card_item, ServiceStyleItemHolder.class);
        // A density of 1 or more picks item_home_activity, and anything lower picks
        // item_home_activity_2x. For example, a 0.75 density screen gets the _2x layout.
        registerItemType(TYPE_HOME_ACTIVITY, context.getResources().getDisplayMetrics().density >= 1 ? R.layout.item_home_activity : R.layout.item_home_activity_2x, MainActivityItemHolder.class);
        registerItemType(TYPE_NEW_TOPIC_WITH_PIC, R.layout.item_new_topic_with_pic, HomeTopicHorizontalItemHolder.class);
    }

    @Override
    public int getItemType(NewsItemBean newsItemBean) {
        // The item is ignored, so changing viewType after binding affects only rows bound
        // afterwards.
        return viewType;
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        // Each row's key in MultiTypeAdapter is the news item's id.
        return item.getId();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
