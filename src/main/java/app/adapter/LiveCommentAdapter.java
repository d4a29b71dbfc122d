/*
 * Shows live comments with one item type: every comment maps to TYPE_COMMENT, is drawn with the
 * news_live_chat_item layout and LiveCommentListHolder, and is keyed by its id.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.LiveCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;

/**
 * @Classname LiveCommentAdapter
 *
 */
public class LiveCommentAdapter extends MultiTypeAdapter<LiveCommentBean, XYBaseViewHolder> {
    public static final int TYPE_COMMENT = 1;
    public LiveCommentAdapter(Context context) {
        super(context);
        // The type is registered in the constructor so it exists before any binding.
        registerItemType(TYPE_COMMENT, R.layout.news_live_chat_item ,LiveCommentListHolder.class);
    }

    @Override
    public int getItemType(LiveCommentBean item) {
        return TYPE_COMMENT;
    }

    @Override
    public String getItemKey(LiveCommentBean item) {
        return item.getId();
    }
}
