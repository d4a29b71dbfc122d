/*
 * Binds a subscription list item for a live broadcast from the item's MediaBean. It fills a
 * publisher row (avatar, bold name, verification badge), a cover with a head-image fallback, the
 * title and the last publish time. It also sets a follow button and a status badge whose icon and
 * text come from the cast state. A tap on the publisher row opens the media page, and follow taps
 * go to the adapter's child click listener along with the position. After the media block, a
 * paywall icon appears when the price is positive, and the like views are hidden.
 */
package com.dravator.basic.core.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.util2.DateUtils2;

import app.adapter.NewsListAdapter;
import app.adapter.BaseNewsListAdapter;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;

import app.user.UserSession;

import app.util2.ChannelNavigator;

/**
 * 订阅 直播类型(正在直播、直播未开始、正在回放)
 */
public class NewsSubscribeLiveHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public NewsSubscribeLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder helper, final NewsItemBean item, final int position) {
        final MediaBean mediaBean = item.getMediaBean();
        ImageView iv_subscribe_logo = helper.getImageView(R.id.iv_subscribe_logo);
        ImageView iv_atlas = helper.getImageView(R.id.iv_atlas);
        TextView tv_atlas = helper.getTextView(R.id.tv_atlas);
        if (mediaBean != null) {
            // The publisher row is hidden whenever the adapter has audio enabled.
            if(getAdapter().isAudioEnabled()){
                helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
            }else {
                helper.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            }

            int status = mediaBean.getCastState();//直播状态
            // An empty avatar URL sets the circle placeholder directly; otherwise the same
            // placeholder covers loading and errors.
            if (TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
                iv_subscribe_logo.setImageResource(R.drawable.ic_circle_replace);
            } else {
                ImageLoader.loadWithPlaceholders(3, iv_subscribe_logo.getContext(),iv_subscribe_logo,mediaBean.getMediaHeadImg(),R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);
            }
            helper.getView(R.id.ll_subscribe_info).setOnClickListener(v -> ChannelNavigator.navigateToMedia(mediaBean));
            // The verification badge shows only when isVipAuthentication is exactly 1.
            helper.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

            TextView mediaNameText = helper.getTextView(R.id.tv_subscribe_name);
            mediaNameText.setText(mediaBean.getMediaName());
            mediaNameText.setTextSize(16f);
            mediaNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            TextView tv_time = helper.getTextView(R.id.tv_time);
            TextView tv_like = helper.getTextView(R.id.tv_like);
            ImageView iv_like = helper.getImageView(R.id.iv_like);
            TextView subscribe_live_title = helper.getTextView(R.id.subscribe_live_title);
            // The head image goes into a fallback view that is shown only when there is no cover.
            helper.setImageUrl(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            String coverImg = "";
            // The small cover is preferred and the full cover is the fallback; when both are
            // empty, coverImg is empty and the head-image view stays visible.
            if(!TextUtils.isEmpty(mediaBean.getCoverImg_s())){
                coverImg = mediaBean.getCoverImg_s();
            }else{
                coverImg = mediaBean.getCoverImg();
            }
            helper.setImageSized(R.id.iv_pic, coverImg ,R.drawable.vc_default_image_9_16,R.drawable.vc_default_image_9_16);
            if (!TextUtils.isEmpty(coverImg)) {
                helper.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                helper.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }
            helper.setTextOrHide(R.id.subscribe_live_name, mediaBean.getMediaName());

            // The praise icon follows isPraise == 1, but these like views are hidden again at the
            // end of bindData.
            iv_like.setImageDrawable(ContextCompat.getDrawable(iv_like.getContext(), (mediaBean.getIsPraise() == 1) ? R.drawable.ic_praise : R.drawable.ic_white_praise));
            tv_like.setText(String.valueOf(mediaBean.getPraiseCount()));

            tv_time.setText(DateUtils2.formatTime(mediaBean.getLastpublishTime(), false));
            subscribe_live_title.setText(mediaBean.getTitle());

            FollowButton followButton = (FollowButton) helper.getView(R.id.follow_btn);
            // Checks whether the user session already holds this media id as followed.
            boolean containsMedia = UserSession.getInstance().containsMedia(mediaBean.getMediaId());
            // 非111类型列表、同站且未关注时才显示关注按钮
            if(getAdapter().getPosition() != 111 && item.fromSamePublishSite() && !containsMedia){
                followButton.setVisibility(View.VISIBLE);
            }else{
                followButton.setVisibility(View.GONE);
            }
            // The button's followed state follows isSubScribe == 1 even when the button is hidden.
            followButton.setFollowed(mediaBean.getIsSubScribe() == 1);
            // A click listener is attached only when the adapter has a child click listener; it
            // forwards the view and the bound position.
            if (getAdapter().getChildClickListener() != null) {

                helper.getView(R.id.follow_btn).setOnClickListener(v -> {
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(),v,position);
                });
            }
            // Cast states 0, 1, 3 and 4 show the live badge, and 2 and 5 show the finished badge.
            // Any other value leaves the badge as a previous bind set it.
            switch (status) {
                case 0:
                case 1:
                case 3:
                case 4:
                    //直播中
                    iv_atlas.setImageDrawable(ContextCompat.getDrawable(iv_atlas.getContext(), R.drawable.ic_live_living));
                    tv_atlas.setText(R.string.live_living);
                    break;
                case 2:
                case 5:
                    //已结束
                    iv_atlas.setImageResource(R.drawable.ic_live_finished);
                    tv_atlas.setText(R.string.live_finished);
                    break;
                default:
                    break;
            }
        }
        // This check is outside the null check above, so a null MediaBean also hides the paywall
        // icon.
        if(mediaBean != null && mediaBean.getPrice()>0){
            helper.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }
        // The like count and like icon are hidden for every item, whatever the media state.
        helper.setVisibility(R.id.tv_like, View.GONE);
        helper.setVisibility(R.id.iv_like, View.GONE);
    }


}
