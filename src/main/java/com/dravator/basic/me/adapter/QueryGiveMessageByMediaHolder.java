/*
 * Fills one message row from a QueryMessageByMediaListBean: the sender's portrait or a
 * placeholder, name, signature, formatted creation time, content, and a reply-status badge. The
 * binder extends the raw BaseItemBinder, so bindData receives an Object and casts it; the adapter
 * must supply that bean type for every position this binder handles. The badge's look depends on
 * the state field and, for unreplied messages, on the app-wide blue-theme flag.
 */
package com.dravator.basic.me.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.me.R;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

public class QueryGiveMessageByMediaHolder extends BaseItemBinder {

    /**
     * 构造器
     */
    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object data, int position) {
        QueryMessageByMediaListBean model = (QueryMessageByMediaListBean) data;
        TextView tv_reply_status = holder.getTextView(R.id.qa_status);
        // A null or empty portrait URL falls back to the local circle placeholder drawable.
        if (!TextUtils.isEmpty(model.getUserPortrait())) {
            holder.setCircleImage(R.id.iv_quest_img, model.getUserPortrait());
        } else {
            holder.setImageResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        holder.getTextView(R.id.tv_quest_name).setText(model.getUserName());

        // An empty or null signature is passed on as "", so setTextOrHide gets the same value for
        // both cases.
        if (!TextUtils.isEmpty(model.getUserSign())) {
            holder.setTextOrHide(R.id.tv_quest_sign, model.getUserSign());
        } else {
            holder.setTextOrHide(R.id.tv_quest_sign, "");
        }

        holder.setTextOrHide(R.id.tv_quest_time, DateUtils2.formatTime(model.getCreateTime(), false));
        if (TextUtils.isEmpty(model.getContent())) {
            holder.setTextOrHide(R.id.qa_personal_content, "");
        } else {
            holder.setTextOrHide(R.id.qa_personal_content, model.getContent());
        }

        // state 1-已回复 其它-未回复
        if (TextUtils.equals("1", model.getState())) {
            tv_reply_status.setText("已回复");
            tv_reply_status.setBackgroundResource(R.drawable.ic_no_reply_btn);
            tv_reply_status.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        } else {
            tv_reply_status.setText("未回复");
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                tv_reply_status.setBackgroundResource(R.mipmap.ic_btn_shadow_blue);
            } else {
                tv_reply_status.setBackgroundResource(R.drawable.politic_shape_complain_type_selected_red);
            }
            tv_reply_status.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.white));
        }
    }
}
