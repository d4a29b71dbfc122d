/*
 * Binds one user message sent to a media. It shows the portrait, name, signature, time and
 * content, plus a reply-state label whose text, background and colour depend on the state and the
 * app theme.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.ui.list.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.subscribe.R;

public class QueryGiveMessageByMediaHolder extends BaseItemBinder {

    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object bean, int position) {
        QueryMessageByMediaListBean mMediaBean = (QueryMessageByMediaListBean) bean;
        TextView tvStatus = holder.getTextView(R.id.qa_status);
        // An empty portrait URL sets the placeholder directly, replacing any portrait left on a
        // recycled row. Otherwise the URL is loaded as a circular image.
        if (!TextUtils.isEmpty(mMediaBean.getUserPortrait())) {
            holder.setCircleImage(R.id.iv_quest_img, mMediaBean.getUserPortrait());
        } else {
            holder.setImageResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        holder.getTextView(R.id.tv_quest_name).setText(mMediaBean.getUserName());

        // Both branches go through setTextOrHide, but a null or empty signature is passed as ""
        // rather than as the raw value.
        if (!TextUtils.isEmpty(mMediaBean.getUserSign())) {
            holder.setTextOrHide(R.id.tv_quest_sign, mMediaBean.getUserSign());
        } else {
            holder.setTextOrHide(R.id.tv_quest_sign, "");
        }

        // The creation time is formatted by DateUtils2.formatTime before display.
        holder.setTextOrHide(R.id.tv_quest_time, DateUtils2.formatTime(mMediaBean.getCreateTime(), false));
        // As with the signature, a null or empty content is passed as "".
        if (TextUtils.isEmpty(mMediaBean.getContent())) {
            holder.setTextOrHide(R.id.qa_personal_content, "");
        } else {
            holder.setTextOrHide(R.id.qa_personal_content, mMediaBean.getContent());
        }

        // Only the exact string "1" counts as replied, which shows has_replay in grey on
        // ic_no_reply_btn. A null state or any other value shows string_unanswered in white, on
        // ic_btn_shadow_blue under the blue theme or on the red selected shape otherwise.
        // TextUtils.equals accepts a null state without throwing.
        if (TextUtils.equals("1", mMediaBean.getState())) {
            tvStatus.setText(holder.getContext().getString(R.string.has_replay));
            tvStatus.setBackgroundResource(R.drawable.ic_no_reply_btn);
            tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(),R.color.color_99));
        } else {
            tvStatus.setText(holder.getContext().getString(R.string.string_unanswered));
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                tvStatus.setBackgroundResource(R.mipmap.ic_btn_shadow_blue);
            } else {
                tvStatus.setBackgroundResource(R.drawable.politic_shape_complain_type_selected_red);
            }
            tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(),R.color.white));
        }
    }

}
