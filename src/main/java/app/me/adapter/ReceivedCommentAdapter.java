/*
 * Received-comment list in which all rows share one layout. The adapter-wide type field, not the
 * item, decides which holder binds every row: news, media or strait circle.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaReceivedCommentHolder;
import com.dravator.basic.me.holder.NewsReceivedCommentHolder;
import com.dravator.basic.me.holder.StraitCircleReceivedCommentHolder;

import app.adapter.MultiTypeAdapter;

public class ReceivedCommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_NEWS = 0;
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_STRAIT_CIRCLE = 2;
    public int type;

    public ReceivedCommentAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NEWS, R.layout.item_mine_comment, NewsReceivedCommentHolder.class);
        registerItemType(TYPE_MEDIA, R.layout.item_mine_comment, MediaReceivedCommentHolder.class);
        registerItemType(TYPE_STRAIT_CIRCLE, R.layout.item_mine_comment, StraitCircleReceivedCommentHolder.class);
    }

    @Override
    public int getItemType(T t) {
        // Every item gets the same type. For example, after setType(TYPE_MEDIA) every row binds
        // with MediaReceivedCommentHolder.
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Stores the type without redrawing the list.
        this.type = type;
    }

    @Override
    public String getItemKey(T t) {
        // No key is supplied for any item.
        return null;
    }
}
