package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;

import app.rtf.list.ChatMessageAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Chat message of any of the three layouts (text, picture, audio): the sender, the text or picture
 * and the time; a view the layout lacks is skipped.
 */
public class RftChatHolder extends BaseItemBinder<ChatMessageAdapter, XYBaseViewHolder, MessageBean> {

    public RftChatHolder(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MessageBean item, int position) {
        holder.setTextOrHide(R.id.tv_user_name, item.getUserName());
        holder.setTextOrHide(R.id.tv_time, item.getCreatetime());
        // Only the picture layout has an image; text and audio rows show the text.
        if (holder.getView(R.id.iv_img) != null) {
            holder.setImageDefault(R.id.iv_img, item.getResourceUrl());
        } else {
            holder.setTextOrHide(R.id.tv_content, item.getContent());
        }
    }
}
