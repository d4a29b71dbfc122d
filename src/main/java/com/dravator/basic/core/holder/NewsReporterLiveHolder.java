/*
 * Fills one live-broadcast card in a reporter list from the item's media bean. It shows the
 * reporter name, the praise icon and count, an HTML title, the last publish time, the avatar or
 * cover, and a status badge driven by the cast state. The adapter's isLive flag is read once at
 * construction and decides whether the pause and forbid notices can appear. Views are looked up
 * again on every bind that has a media bean and are kept in fields, so the fields point at the row
 * bound last.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.util2.DateUtils2;

import app.adapter.NewsReporterLiveAdapter;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;

public class NewsReporterLiveHolder extends BaseItemBinder<NewsReporterLiveAdapter, XYBaseViewHolder, NewsItemBean> {
    private ImageView ivPic;
    private NewsReporterLiveAdapter adapter;
    private ImageView ivStatus;
    private TextView tvStatus, tvCount, tvException, tvName, tvLike, tvTitle, tvTime;
    private ImageView ivAvatar;
    private ImageView ivLike;
    /**
     * Cast state of the item bound last. The switch in bindData handles only values 0 to 5; any
     * other value leaves the status views as they were.
     */
    private int castState;
    /**
     * Copied from the adapter once, so a later change to the adapter's live flag does not reach
     * this binder.
     */
    private boolean isSelf;

    public NewsReporterLiveHolder(NewsReporterLiveAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        isSelf = adapter.isLive();
    }


    private String getString(XYBaseViewHolder holder, int res) {
        return holder.getContext().getResources().getString(res);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        MediaBean mediaBean = item.getMediaBean();
        // A null media bean leaves every view of the recycled row showing its previous content.
        if (mediaBean != null) {
            castState = mediaBean.getCastState();
            ivPic = (ImageView) holder.getView(R.id.iv_pic);
            ivStatus = holder.getImageView(R.id.iv_status);
            tvStatus = holder.getTextView(R.id.tv_status);
            tvCount = holder.getTextView(R.id.tv_count);
            ivAvatar = holder.getImageView(R.id.iv_avatar);
            tvException = holder.getTextView(R.id.tv_exception);
            tvName = holder.getTextView(R.id.tv_name);
            ivLike = holder.getImageView(R.id.iv_like);
            tvLike = holder.getTextView(R.id.tv_like);
            tvTitle = holder.getTextView(R.id.tv_title);
            tvTime = holder.getTextView(R.id.tv_time);
            tvName.setText(mediaBean.getMediaName());
            ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected :
                    R.drawable.ic_white_praise);
            tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));
            if (!TextUtils.isEmpty(mediaBean.getTitle())) {
                // The title is parsed as HTML, and a red font colour in it becomes the hex colour;
                // other words holding "red" stay as they are.
                if (mediaBean.getTitle().contains("red")) {
                    // The captured quote is written back through $1, so color='red' becomes
                    // color='#4385F4' and an unquoted color=red becomes color=#4385F4.
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle().replaceAll("color=(['\"]?)red\\b", "color=$1#4385F4")));
                } else {
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle()));
                }
            } else {
                tvTitle.setText("");
            }
            tvTime.setText(DateUtils2.formatLiveTime(mediaBean.getLastpublishTime(), false));
            ImageLoader.loadWithDefaults(3, holder.getContext(), ivAvatar, mediaBean.getMediaHeadImg());
            // The small cover is used before the full cover. The avatar is hidden whenever either
            // cover URL is present, and shown only over the default 9:16 image.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                ImageLoader.loadWithPlaceholders(7, holder.getContext(), ivPic, mediaBean.getCoverImg_s()
                        , R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
                ImageLoader.loadWithPlaceholders(7, holder.getContext(), ivPic, mediaBean.getCoverImg()
                        , R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);
            } else {
                holder.setImageResource(R.id.iv_pic, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.VISIBLE);
            }
            // States 0, 1, 3 and 4 count as live, and 2 and 5 as finished. Example: castState 3
            // with isSelf true shows the live badge plus the pause notice; with isSelf false the
            // notice stays invisible.
            switch (castState) {
                case 0:
                case 1:
                case 3:
                case 4:
                    // This is reset first because a recycled row may still show the notice from an
                    // earlier item.
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_living);
                    tvStatus.setText(R.string.live_living);
                    tvCount.setVisibility(View.VISIBLE);
                    if (isSelf) {
                        if (castState == 1 || castState == 3 || castState == 4) {
                            tvException.setVisibility(View.VISIBLE);
                            // State 1 shows the forbid notice; states 3 and 4 share the pause
                            // notice.
                            tvException.setText(castState == 1 ? R.string.live_forbid : R.string.live_pause);
                        }
                    }
                    break;
                case 2:
                case 5:
                    // Finished broadcasts hide the count entirely (GONE), while live ones only
                    // keep the exception slot's space.
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_finished);
                    tvStatus.setText(R.string.live_finished);
                    tvCount.setVisibility(View.GONE);
                    break;
            }
        }
    }


}
