/*
 * Binds push-message rows with a title (falling back to 系统消息), body text that is hidden when
 * empty, and a time taken from either the timing or the creation time.
 */
package app.me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.me.R;

import app.util2.DateUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PushMsgAdapter extends BaseQuickAdapter<PushMsgChildEntity, BaseViewHolder> {
    public PushMsgAdapter() {
        super(R.layout.item_msg_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PushMsgChildEntity item) {
        // Empty titles get the fixed fallback text.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_push_title, "系统消息");
        } else {
            helper.setText(R.id.tv_push_title, item.getTitle()).setGone(R.id.tv_push_title, false);
        }


        if (TextUtils.isEmpty(item.getContent())) {
            // Empty content clears the text as well as hiding it, so a recycled row can't show a
            // previous message.
            helper.setText(R.id.tv_push_msg, "").setVisible(R.id.tv_push_msg, false);
        } else {
            helper.setText(R.id.tv_push_msg, item.getContent()).setVisible(R.id.tv_push_msg, true);
        }

        // isTiming 1 shows getTiming, and any other value falls back to getCreatetime. Both go
        // through DateUtils2.formatTime with false as its second argument.
        if (item.getIsTiming() == 1) {
            helper.setText(R.id.tv_push_msg_time, DateUtils2.formatTime(item.getTiming(), false));
        } else {
            helper.setText(R.id.tv_push_msg_time, DateUtils2.formatTime(item.getCreatetime(), false));
        }

        // The unread dot is hidden on every bind regardless of the item.
        helper.setVisible(R.id.iv_un_read, false);
    }

    public int mode;

    public void setMode(int mode) {

        this.mode = mode;
    }
}
