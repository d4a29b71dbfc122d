/*
 * Renders one live-room chat entry and switches among three panels by message type. Messages of
 * type 2 or below are ordinary chat, placed on the left for others and on the right for the
 * current user. Type 3 is a gift record with the gift icon drawn inline, and type 4 is an activity
 * card that opens a link or an article when its cover is tapped. bindData first picks the display
 * name into the userName field and, for the current user's own messages, may swap in the session's
 * name and avatar before any panel reads them. setGiftContentText builds the styled gift line.
 */
package com.dravator.basic.core.holder;

import app.update.GlideImageSpan;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util2.DateUtils2;

import app.adapter.LiveCommentAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.list.BaseItemBinder;

import app.util.AppUtils;
import app.util.ImageLoader;

import link.LinkChecker;

import app.util2.ChannelNavigator;

import app.user.UserSession;

/**
 * description ： 直播聊天holder
 */
public class LiveCommentListHolder extends BaseItemBinder<LiveCommentAdapter, XYBaseViewHolder, LiveCommentBean> {

    /**
     * Avatar views looked up on each chat-type bind; they hold the views of the most recently
     * bound row.
     */
    public ImageView ivLeft;
    public ImageView ivRight;

    /**
     * Panel roots fetched at the start of every bindData, before the type switch toggles their
     * visibility.
     */
    public RelativeLayout rl_chat_view;
    public RelativeLayout rl_gift_view;
    public RelativeLayout rl_activity_view;

    /**
     * Display name chosen in bindData and read by the chat and activity panels during the same
     * call.
     */
    private String userName;

    public LiveCommentListHolder(LiveCommentAdapter commentAdapter) {
        super(commentAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveCommentBean data, int position) {
        rl_chat_view = holder.findView(R.id.rl_chat_view);
        rl_gift_view = holder.findView(R.id.rl_gift_view);
        rl_activity_view = holder.findView(R.id.rl_activity_view);

        // The session token is used below to recognise the user's own messages: its text from the
        // fourth character on is searched for inside the message's user id.
        String user_id = UserSession.getInstance().getToken();
        // 聊天数据
        if (data.getSiteId().equals(AppThemeInstance.getInstance().getAppTheme().getSiteId())) {//本站点使用原用户名
            userName = data.getUserName();
        } else if (TextUtils.isEmpty(data.getNewUserName())) {//新用户名为空时使用原用户名
            userName = data.getUserName();
        } else {
            userName = data.getNewUserName();//新用户名不为空就显示新用户名
        }
        // For the current user's own messages, a status of 3 on the session's user info swaps in
        // dftName as the name and the session avatar as the head; setUserHead writes into the
        // bean, so the avatar change stays in the list data.
        if (!TextUtils.isEmpty(user_id) && data.getUserId().contains(user_id.substring(3, user_id.length()))) {
            //当前用户自己的消息
            if (UserSession.getInstance().getUserInfo().getUsernameStatus() == 3 && !TextUtils.isEmpty(data.getDftName())){
                userName = data.getDftName();
            }
            if (UserSession.getInstance().getUserInfo().getHeadimgStatus() == 3) {
                data.setUserHead(UserSession.getInstance().getUserInfo().getHeadimg());
            }

        }
        // Any type of 2 or below uses the chat panel; both date views get the same creation time,
        // and only the visible side shows its date.
        if (data.getType() <= 2) {
            rl_chat_view.setVisibility(View.VISIBLE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.GONE);
            ivLeft = holder.getImageView(R.id.iv_logo_left);
            ivRight = holder.getImageView(R.id.iv_logo_right);

            holder.setTextOrHide(R.id.tv_user_left, userName);
            holder.setTextOrHide(R.id.tv_date_left, DateUtils2.formatTime(data.getCreatetime(), "yyyy-MM-dd HH:mm"));
            holder.setTextOrHide(R.id.tv_date_right, DateUtils2.formatTime(data.getCreatetime(), "yyyy-MM-dd HH:mm"));

            // Side is decided by the same token check as above, so a viewer with no token sees
            // every message on the left.
            if (TextUtils.isEmpty(user_id) || !data.getUserId().contains(user_id.substring(3, user_id.length()))) {
                //他人的聊天信息,显示在左侧
                ivLeft.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden avatar's space in the layout.
                ivRight.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(data.getUserHead())) {
                    ImageLoader.loadWithPlaceholders(3, holder.getContext(), ivLeft, data.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }
                holder.setVisibility(R.id.ll_text_left, View.VISIBLE);
                holder.setVisibility(R.id.ll_text_right, View.GONE);
                holder.setTextOrHide(R.id.tv_content_left, data.getContent());
            } else {
                //我的聊天信息,显示在右侧
                ivLeft.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getUserHead())) {

                    ImageLoader.loadWithPlaceholders(3, holder.getContext(), ivRight, data.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivRight.setImageResource(R.drawable.ic_circle_replace);
                }
                holder.setVisibility(R.id.ll_text_left, View.GONE);
                holder.setVisibility(R.id.ll_text_right, View.VISIBLE);
                holder.setTextOrHide(R.id.tv_content_right, data.getContent());
            }
        } else if (data.getType() == 3) {
            // 礼物
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.VISIBLE);
            rl_activity_view.setVisibility(View.GONE);
            holder.setTextOrHide(R.id.tv_date_gift, DateUtils2.formatTime(data.getCreatetime(), "yyyy-MM-dd HH:mm"));
            GiftRecordEntity giftRecord = data.getGiftRecord();
            String masterUser = giftRecord.getUsername();
            // Sender names longer than 10 characters are cut to their first 9 plus "..", so a
            // 12-character name becomes 11 characters.
            if (giftRecord.getUsername().length() > 10) {
                masterUser = giftRecord.getUsername().substring(0, 9) + "..";
            }
            // The star in the second part marks where setGiftContentText draws the gift icon, and
            // the "x" before the count is where the count highlight starts.
            setGiftContentText(holder.getTextView(R.id.tv_content), masterUser + " ", "送出" + giftRecord.getGiftName() + " ★  x" + giftRecord.getGiftCount(), giftRecord.getPresentIcon(), position);
        } else if (data.getType() == 4) {
            // 活动信息
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.VISIBLE);
            ActivityInfoBean activity = data.getActivityInfo();
            // A type-4 message without activity info hides the activity panel as well, so no panel
            // is shown for the row.
            if (activity == null) {
                rl_activity_view.setVisibility(View.GONE);
                return;
            }
            holder.setTextOrHide(R.id.tv_user_activity, userName);
            ImageLoader.loadWithPlaceholders(3, holder.getContext(), holder.getImageView(R.id.iv_logo_activity), data.getActivityInfo().getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            ImageLoader.loadWithPlaceholders(2,holder.getContext(), holder.getImageView(R.id.iv_cover_activity), activity.getCoverImg(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
            holder.setTextOrHide(R.id.tv_title_activity, activity.getTitle());
            holder.setTextOrHide(R.id.tv_time_activity, DateUtils2.formatTime(activity.getCreatetime(), "yyyy-MM-dd HH:mm"));
            holder.getImageView(R.id.iv_cover_activity).setOnClickListener(v -> {
                // The activity is read again from the bean at tap time; a null one gives
                // LinkChecker an empty URL.
                String url = data.getActivityInfo() == null ? "" : data.getActivityInfo().getUrl();

                // When LinkChecker handles the URL the tap ends there; otherwise a minimal
                // NewsItemBean carrying the id, the title and the parsed content type is built and
                // opened as an article.
                if(LinkChecker.handleLink(holder.getContext(), url)){
                    return;
                }

                NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setTitle(activity.getTitle());
                NewsItemBean newsItemBean = new NewsItemBean();
                try {
                    newsItemBean.setContentType(Integer.parseInt(activity.getContentType()));
                } catch (NumberFormatException e) {
                    // An unreadable content type is left unset.
                }
                newsItemBean.setId(activity.getId());
                newsItemBean.setArticleBean(newsArticleBean);
                ChannelNavigator.navigateToArticle(holder.getContext(), newsItemBean);
            });
        }
    }

    /**
     * 礼物的消息内容
     */
    private void setGiftContentText(TextView tv_content, String masterUser, String newComment, String iconUrl, int pos) {
        // The base text colour is set first, so only the highlighted ranges differ from it.
        tv_content.setTextColor(tv_content.getContext().getResources().getColor(R.color.color_tit_66_99));
        //这里根据自己的需求来进行拼接
        String gift_text = masterUser + "  " + newComment;
        // Example: masterUser "Ann " with count 3 gives "Ann   ...x3"; the name span covers the
        // first 4 characters, trailing space included, and the count span runs from the last 'x'
        // to the end, covering "x3".
        SpannableString ss = new SpannableString(gift_text);
        //为发送者设置高亮
        ss.setSpan(new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(R.color.newsLiveName)), 0, masterUser.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //为礼物数量设置高亮
        ss.setSpan(new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(R.color.newsLiveName)), gift_text.lastIndexOf("x"), gift_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //用礼物图标替换★
        Pattern pattern = Pattern.compile("★");
        // Every star in the text, including one inside a name or a gift name, is covered by an
        // image span that draws iconUrl in place of the character.
        Matcher matcher = pattern.matcher(gift_text);
        while (matcher.find()) {
            ss.setSpan(new GlideImageSpan(iconUrl, tv_content), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(ss);
    }


}
