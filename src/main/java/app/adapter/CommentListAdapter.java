package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaCommentListHolder;
import com.dravator.basic.core.holder.MyShotCommentListHolder;
import com.dravator.basic.core.holder.NewsCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

/**
 * The user's own comments: news comments, media comments and shot comments, each bound by its
 * holder on one row layout. showLink shows the commented article's title under a comment,
 * expanded does the same for shot comments, and praiseEnabled shows the reply button.
 */
public class CommentListAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_NEWS_COMMENT = 1;
    public static final int TYPE_MEDIA_COMMENT = 2;
    public static final int TYPE_SHOT_COMMENT = 3;

    public boolean showLink;
    public boolean expanded;
    public boolean praiseEnabled;

    public CommentListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NEWS_COMMENT, R.layout.item_comment_list, NewsCommentListHolder.class);
        registerItemType(TYPE_MEDIA_COMMENT, R.layout.item_comment_list, MediaCommentListHolder.class);
        registerItemType(TYPE_SHOT_COMMENT, R.layout.item_comment_list, MyShotCommentListHolder.class);
    }

    /**
     * The item's class picks the holder: news comments and media comments have their own, any
     * other item is a shot comment.
     */
    @Override
    public int getItemType(T item) {
        if (item instanceof CommentBean) {
            return TYPE_NEWS_COMMENT;
        }
        if (item instanceof MediaCommentResult) {
            return TYPE_MEDIA_COMMENT;
        }
        return TYPE_SHOT_COMMENT;
    }

    @Override
    public String getItemKey(T item) {
        return String.valueOf(item.hashCode());
    }

    public boolean isPraiseEnabled() {
        return praiseEnabled;
    }

    public void setShowLink(boolean showLink) {
        this.showLink = showLink;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setPraiseEnabled(boolean praiseEnabled) {
        this.praiseEnabled = praiseEnabled;
    }
}
