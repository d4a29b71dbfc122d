/*
 * Binds message-category tabs with an icon, a title, an unread badge and a selection marker taken
 * from each MeMsgTypeBean.
 */
package app.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.others.MeMsgTypeBean;
import com.dravator.basic.me.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MsgTypeAdapter extends BaseQuickAdapter<MeMsgTypeBean, BaseViewHolder> {
    public MsgTypeAdapter() {
        super(R.layout.item_msg_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MeMsgTypeBean item) {
        helper.setImageResource(R.id.ic_img, item.resId);
        helper.setText(R.id.tv_type, item.title);
        TextView tvNoRedCount = (TextView) helper.getView(R.id.tv_no_red_count);

        // The badge shows only for a positive noReadCount. Zero or negative counts hide it and
        // leave its text untouched.
        helper.getView(R.id.tl_no_red).setVisibility(item.noReadCount > 0 ? View.VISIBLE : View.GONE);
        if (item.noReadCount > 0) {
            tvNoRedCount.setText(String.valueOf(item.noReadCount));
        }
        // setVisible switches between visible and invisible, so the marker keeps its space when
        // not selected.
        helper.setVisible(R.id.iv_bottom, item.isSelect);
    }

}
