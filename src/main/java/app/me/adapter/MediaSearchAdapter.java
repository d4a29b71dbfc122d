/*
 * Multi-type adapter for media search results that registers four holders under the codes 501,
 * 502, 111 and 208, and gives every item the single code held in the type field. keyword is stored
 * for other code to read through getKeyword. This class does not use it.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.QueryGiveMessageByMediaHolder;
import com.dravator.basic.me.adapter.QueryQuestionByMediaHolder;
import com.dravator.basic.me.holder.MediaNameHolder;
import com.dravator.basic.me.holder.MediaPaiNameHolder;

import app.adapter.MultiTypeAdapter;

public class MediaSearchAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public String keyword;
    /**
     * Must be set to one of the four registered codes before binding. Nothing else here maps items
     * to a type, so mixed result kinds cannot share one adapter.
     */
    public int type;

    public MediaSearchAdapter(Context context) {
        super(context);
        registerItemType(501, R.layout.item_change_media_content_me, MediaNameHolder.class);
        registerItemType(502, R.layout.item_change_pai_media_content, MediaPaiNameHolder.class);
        registerItemType(111, R.layout.item_query_question_by_media, QueryQuestionByMediaHolder.class);
        registerItemType(208, R.layout.item_query_private_msg_by_media, QueryGiveMessageByMediaHolder.class);
    }

    @Override
    public int getItemType(T t) {
        return type;
    }

    @Override
    public String getItemKey(T obj) {
        // Every item gets the same key.
        return "";
    }

    public String getKeyword() {
        return keyword;
    }

    public int getType() {
        return type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setType(int type) {
        this.type = type;
    }
}
