/*
 * Binds one question row from a SubscribeQABean: the asker's portrait, name, signature and time,
 * then either an audio player or text for the question, then the first reply if there is one, the
 * "未回复" badge, and the praise count with its icon. Both audio players and the status badge pass
 * clicks to the owning MediaSearchAdapter's child click listener with the row position, so
 * playback and reply actions are handled there. Whether the reply block or the badge shows depends
 * on whether a reply exists and whether UserSession says the current user owns the question's
 * media.
 */
package com.dravator.basic.me.adapter;

import app.me.adapter.MediaSearchAdapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQAChildBean;
import com.dravator.basic.me.R;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

import app.user.UserSession;

public class QueryQuestionByMediaHolder extends BaseItemBinder<MediaSearchAdapter, XYBaseViewHolder, SubscribeQABean> {

    /**
     * This is the same adapter the superclass receives, kept here so the badge click can read its
     * child click listener directly.
     */
    private MediaSearchAdapter commonAdapter;

    /**
     * 构造器
     */
    public QueryQuestionByMediaHolder(MediaSearchAdapter adapter) {
        super(adapter);
        this.commonAdapter = adapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeQABean data, int position) {
        TextView tv_reply_status = holder.getTextView(R.id.qa_status);
        LinearLayout ll_reply_layout = (LinearLayout) holder.getView(R.id.rl_replay_container);
        TextView tv_praise = holder.getTextView(R.id.qa_praise_count);

        if (!TextUtils.isEmpty(data.getUserPortrait())) {
            holder.setCircleImage(R.id.iv_quest_img, data.getUserPortrait());
        } else {
            holder.setImageResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        holder.getTextView(R.id.tv_quest_name).setText(data.getUserName());

        if (!TextUtils.isEmpty(data.getUserSign())) {
            holder.setTextOrHide(R.id.tv_quest_sign, data.getUserSign());
        } else {
            holder.setTextOrHide(R.id.tv_quest_sign, "");
        }
        holder.setTextOrHide(R.id.tv_quest_time, DateUtils2.formatTime(data.getCreateTime(), false));


        XYRecordPlayer questionRecordPlayer = (XYRecordPlayer) holder.getView(R.id.rpv_question);
        TextView tvQuestContent = holder.getTextView(R.id.qa_personal_content);
        // Category 2 shows the record player with the item's duration and hides the text. Every
        // other category shows text and hides the player. Visibility is set both ways, so a
        // recycled row never shows both.
        if (data.getCategory() == 2) {//Category 2-音频
            questionRecordPlayer.setDuration(data.getDuration(), 60);
            tvQuestContent.setVisibility(View.GONE);
            questionRecordPlayer.setVisibility(View.VISIBLE);
        } else {
            holder.setTextOrHide(R.id.qa_personal_content, data.getContent());
            questionRecordPlayer.setVisibility(View.GONE);
            tvQuestContent.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so the captured position matches the row
        // currently bound. When no child listener is set, the click does nothing.
        questionRecordPlayer.setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick(getAdapter(), questionRecordPlayer, position);
            }

        });
        // getList() must be non-null here. Only its first element is shown as the reply; later
        // replies do not appear in this row.
        if (!data.getList().isEmpty()) {
            ll_reply_layout.setVisibility(View.VISIBLE);
            tv_reply_status.setVisibility(View.GONE);
            SubscribeQAChildBean model = data.getList().get(0);
            holder.setImageSquare(R.id.iv_reply_img, model.getMediaPortrait(), R.drawable.ic_circle_replace);
            holder.setTextOrHide(R.id.tv_reply_name, model.getMediaName());
            holder.setTextOrHide(R.id.tv_reply_time, DateUtils2.formatTime(model.getCreateTime(), false));
            TextView tvContent = (TextView) holder.getView(R.id.qa_replay_content);
            XYRecordPlayer replyRecordPlayer = (XYRecordPlayer) holder.getView(R.id.rpv_replay);
            if (model.getCategory() == 2) {//Category 2-音频
                replyRecordPlayer.setDuration(model.getDuration(), 60);
                tvContent.setVisibility(View.GONE);
                replyRecordPlayer.setVisibility(View.VISIBLE);
            } else {
                tvContent.setText(model.getContent());
                replyRecordPlayer.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
            }
            replyRecordPlayer.setOnClickListener(v -> {
                if (getAdapter().getChildClickListener() != null) {
                    getAdapter().getChildClickListener().itemViewClick(getAdapter(), replyRecordPlayer, position);
                }

            });
        } else if (!UserSession.getInstance().containsMedia(data.getMediaId()) || !data.getList().isEmpty()) {//当前用户拥有此媒体号且没有回复内容时，才显示未回复
            tv_reply_status.setVisibility(View.GONE);
            ll_reply_layout.setVisibility(View.GONE);
        } else {
            tv_reply_status.setVisibility(View.VISIBLE);
            ll_reply_layout.setVisibility(View.GONE);
            tv_reply_status.setText("未回复");
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                tv_reply_status.setBackgroundResource(R.drawable.politic_shape_reply_blue);
            } else {
                tv_reply_status.setBackgroundResource(R.drawable.politic_shape_complain_type_selected_red);
            }


            tv_reply_status.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.white));

        }
        // The badge gets a click listener on every bind, but a view set to GONE receives no taps,
        // so only a visible badge fires it. The event carries the badge view and the row position.
        holder.getTextView(R.id.qa_status).setOnClickListener(v -> {
            if (commonAdapter.getChildClickListener() != null) {
                commonAdapter.getChildClickListener().itemViewClick(getAdapter(), v, position);
            }
        });


//是否点赞，1-已点赞
        if (data.getIsPraise() == 1) {
            tv_praise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));

        } else {
            tv_praise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_tit_99_66));

        }
        if (data.getIsPraise() == 1) {
            Drawable drawable;
            drawable = ContextCompat.getDrawable(holder.getContext(), R.mipmap.comment_praise_select);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_praise.setCompoundDrawables(drawable, null, null, null);

        } else {
            Drawable drawable;
            drawable = ContextCompat.getDrawable(holder.getContext(), R.mipmap.comment_praise_unselect);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_praise.setCompoundDrawables(drawable, null, null, null);

        }

        // A count of 0 still shows "0"; only a negative count hides the view. For example, -1
        // hides it and 5 shows "5".
        if (data.getPraiseCount() >= 0) {
            tv_praise.setVisibility(View.VISIBLE);
            tv_praise.setText(String.valueOf(data.getPraiseCount()));
        } else {
            tv_praise.setVisibility(View.GONE);
        }

    }
}
