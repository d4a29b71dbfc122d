/*
 * Binds a subscription duty-update card. It runs the base card binding, places the play button and
 * sets the bottom info and subscription header. Then it fills the cover, fallback head image and
 * title from the MediaBean. For content type 18, it later replaces the title with the item's HTML
 * title plus an icon for the cast state. The share, comment and praise bar is set last.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.adapter.NewsListAdapter;

/**
 *  订阅 值班动态
 *
 */
public class NewsSubscribeTakeHandHolder extends NewsCardViewHolder {

    public NewsSubscribeTakeHandHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder helper, final NewsItemBean item, final int position) {
        super.bindData(helper, item, position);
        setVideoPlayBtnPosition(helper);
        setBottomInfo(helper, item, position);
        setSubscribeHeader(helper, item, position);
        final MediaBean mediaBean = item.getMediaBean();
        if (mediaBean != null) {
            String coverImg;
            // The small cover is preferred and the full cover is the fallback; an empty result
            // shows the head-image view instead.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                coverImg = mediaBean.getCoverImg_s();
            } else {
                coverImg = mediaBean.getCoverImg();
            }
            helper.setImageSized(R.id.iv_pic, coverImg, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            helper.setImageUrl(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            if (!TextUtils.isEmpty(coverImg)) {
                helper.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                helper.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }
            helper.setTextOrHide(R.id.subscribe_live_title, mediaBean.getTitle());
        }
        // 直播类型：标题前按直播状态显示图标
        if (item.getContentType() == 18 && mediaBean != null) {
            final SpannableTextView titleView = (SpannableTextView) helper.getTextView(R.id.subscribe_live_title);
            titleView.post(() -> {
                int status = mediaBean.getCastState();
                Spanned title = Html.fromHtml(item.getTitle());
                Drawable stateIcon;
                // Cast states 0, 1, 2, 3 and 5 get the finished icon, and any other state gets the
                // broadcast icon; for example, state 4 takes the broadcast branch.
                if (status != 0 && status != 3) {
                    if (status != 1 && status != 2 && status != 5) {
                        stateIcon = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_show_live_broadcast);
                    } else {
                        stateIcon = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_show_live_finished);
                    }
                } else {
                    stateIcon = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_show_live_finished);
                }
                // If the drawable cannot be loaded, the title is shown as plain text without an
                // icon.
                if (stateIcon != null) {
                    titleView.setTextWithIcon(title, stateIcon);
                } else {
                    titleView.setText(title);
                }
            });
        }
        setBottomShareCommentPraise(helper, item, position);
    }
}
