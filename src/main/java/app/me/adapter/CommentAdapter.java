/*
 * Multi-type adapter for the user's comment lists that registers three holder classes, all on the
 * same comment layout, and applies one of them to the whole list through the type field. Every
 * item returns the current type, so the type should be set before data is bound.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CommentHolder;
import com.dravator.basic.me.holder.MediaCommentHolder;
import com.dravator.basic.me.holder.StraitCircleCommentHolder;

import app.adapter.MultiTypeAdapter;

public class CommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_CIRCLE = 2;

    /**
     * Should hold one of the three TYPE constants, since only those are registered. setType does
     * not refresh rows, so a change reaches only rows bound afterwards.
     */
    public int type;

    public CommentAdapter(Context context) {
        super(context);
        registerItemType(TYPE_COMMENT, R.layout.item_mine_comment, CommentHolder.class);
        registerItemType(TYPE_CIRCLE, R.layout.item_mine_comment, StraitCircleCommentHolder.class);
        registerItemType(TYPE_MEDIA, R.layout.item_mine_comment, MediaCommentHolder.class);
    }

    @Override
    public int getItemType(T t) {
        return type;
    }

    @Override
    public String getItemKey(T obj) {
        // No item gets a key.
        return null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
