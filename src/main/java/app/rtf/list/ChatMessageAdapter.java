/*
 * Maps chat messages to one of three row layouts by resource type. All three layouts are bound
 * through the same holder class, and each message is keyed by its id.
 */
package app.rtf.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChatHolder;

import app.adapter.MultiTypeAdapter;

/**
 * 互动聊天室消息适配器，支持文本、图片和音频消息
 */
public class ChatMessageAdapter extends MultiTypeAdapter<MessageBean, XYBaseViewHolder> {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_AUDIO = 2;

    public ChatMessageAdapter(Context context) {
        super(context);
        registerItemType(TYPE_TEXT, R.layout.rft_chat_item, RftChatHolder.class);
        registerItemType(TYPE_PICTURE, R.layout.rft_chat_picture_item, RftChatHolder.class);
        registerItemType(TYPE_AUDIO, R.layout.rft_chat_audio_item, RftChatHolder.class);
    }

    @Override
    public String getItemKey(MessageBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(MessageBean item) {
        // 根据消息的 resourceType 判断类型
        int resourceType = item.getResourceType();
        // Resource type 1 selects the picture layout and 2 the audio layout. Any other value, such
        // as 0 or 3, falls through to the text layout.
        if (resourceType == 1) {
            return TYPE_PICTURE;
        } else if (resourceType == 2) {
            return TYPE_AUDIO;
        }
        return TYPE_TEXT;
    }
}
