/*
 * Feeds short videos through two view types that share the item_short_video layout. Subscribe
 * content gets a MediaVerticalVideoHolder and all other content a NormalVerticalVideoHolder. When
 * showPraise is false, onBindViewHolder clears the praise flag on the item's media or article bean
 * before the base binding runs. contentMap links unique ids to MediaBean or ArticleDetailResult
 * objects so that addPraise2 can update praise state. autoPlay, looping and videoListener are
 * exposed through getters.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.HashMap;

import app.ui.list.BaseItemBinder;

/**
 * @Classname ShortVideoAdapter
 *
 */
public class ShortVideoAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_SUBSCRIBE = 1;
    public static final int TYPE_ARTICLE = 2;

    public static final int MAX_CACHE_SIZE = 100;

    public boolean autoPlay;
    public boolean looping;
    public boolean showPraise;

    /**
     * The map is null when the adapter is built with the one-argument constructor, and addPraise2
     * then returns 0.
     */
    public HashMap<String, Object> contentMap;
    public VideoActionListener videoListener;

    public ShortVideoAdapter(Context context) {
        // By default there is no content map, and autoPlay and looping are both true.
        this(context, null, true, true);
    }

    public ShortVideoAdapter(Context context, HashMap<String, Object> contentMap, boolean autoPlay, boolean looping) {
        super(context);
        this.contentMap = contentMap;
        this.autoPlay = autoPlay;
        this.looping = looping;
        registerItemType(TYPE_SUBSCRIBE, R.layout.item_short_video, MediaVerticalVideoHolder.class);
        registerItemType(TYPE_ARTICLE, R.layout.item_short_video, NormalVerticalVideoHolder.class);
    }


    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        // The flag is changed on the bean itself, so setting showPraise to true later does not
        // restore it for items already bound.
        if (!showPraise) {
            NewsItemBean item = getItem(position);
            // This branch uses item.isSubscribe(), while getItemType uses NewsItemBean.isSubscribe
            // on the content type.
            if (item.isSubscribe()) {
                MediaBean mb = item.getMediaBean();
                if (mb != null) {
                    mb.setOpenPraise(0);
                }
            } else {
                NewsArticleBean articleBean = item.getArticleBean();
                if (articleBean != null) {
                    articleBean.setOpenPraise(0);
                }
            }
        }
        // The base binding runs after the flag change, so the holder binds the cleared value.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BaseItemBinder getHolderFor(int viewType, String layoutId) {
        return super.getHolderFor(viewType, layoutId);
    }

    public int addPraise2(String uniqueId, boolean checked) {
        // A missing map or key, or a value of any other type, gives 0; otherwise the result of the
        // bean's own addPraise is returned.
        if (contentMap != null && contentMap.containsKey(uniqueId)) {
            Object object = contentMap.get(uniqueId);
            if (object instanceof MediaBean) {
                return ((MediaBean) object).addPraise(checked);
            } else if (object instanceof ArticleDetailResult) {
                return ((ArticleDetailResult) object).addPraise(checked);
            }
        }
        return 0;
    }

    public VideoActionListener getVideoListener() {
        return videoListener;
    }

    public HashMap<String, Object> getContentMap() {
        return contentMap;
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(NewsItemBean item) {
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            return TYPE_SUBSCRIBE;
        } else {
            return TYPE_ARTICLE;
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setVideoListener(VideoActionListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setShowPraise(boolean showPraise) {
        // showPraise is read on each bind, so a change affects only items bound after the call.
        this.showPraise = showPraise;
    }

    public interface VideoActionListener {
        void onPraiseClick(int position);

        void onMediaClick(int position, long playPosition);

        void onPlayClick(String uniqueId, XYVerticalPlayer player);

        void onShareClick(int position);

        void onBackClick(int position);

        void onAlreadyPraiseClick(int position);

        void onFollowClick(int position);

        void onChannelHomeClick(int position);

        void onSeekRelease(long newPosition, int position);

        void stopTracking();

        void startTracking();
    }
}
