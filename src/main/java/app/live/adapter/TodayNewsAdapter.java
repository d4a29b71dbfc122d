/*
 * Renders a timeline of mixed news items in one layout. Articles, topics, lives, activities,
 * subscriptions and content type 42 entries each get a title, a time, a themed dot, an optional
 * picture or inline video, and a date header. convertItem sets the row decorations and calls
 * bindItemContent, which fills the content by type and decides whether the date header shows. The
 * shared state is lastDateLabel. For rows after the first, bindItemContent reloads it from the
 * nearest earlier row that has a day key, then compares it with the current row's key. Header
 * visibility therefore does not depend on the order rows are bound. videoPlayer is reassigned to
 * the row's player on each bind, before bindItemContent reads it.
 */
package app.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.news.R;

import app.util.ImageLoader;
import app.util2.CoverImageLoader;
import app.adapter.BaseNewsListAdapter;
import app.util2.DateUtils2;
import app.advert.SiteConfig;

/**
 * Every row uses the single item_today_news layout. Rows are a timeline in which the date header
 * appears only when a row's day key differs from the row before it.
 */
public class TodayNewsAdapter extends BaseNewsListAdapter<NewsItemBean, XYBaseViewHolder> {

    // Day key of the previous item; the date header is only shown when it changes
    public String lastDateLabel = "";

    /**
     * Reassigned to the current row's player on every bind. bindItemContent reads this field.
     */
    public XYVideoPlayer videoPlayer;

    public TodayNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        // Because every row has the same view type, holders are recycled across all content types.
        // That is why each bind sets the visibility of the picture, the player, the author and the
        // date again.
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_today_news;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, NewsItemBean data) {
        // This must run before bindItemContent, which uses the field without looking the player up
        // itself.
        videoPlayer = (XYVideoPlayer) holder.getView(R.id.video_play);
        // INVISIBLE keeps top_line's space on the first row while hiding it, so the first row's
        // height matches the others.
        if (position == 0) {
            holder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // List patterns that show a picture or a video
        if (2 == data.getMListpattern()
                || 7 == data.getMListpattern()
                || 10 == data.getMListpattern()) {
            // Only list patterns 2, 7 and 10 pass the picture view through
            // CoverImageLoader.applyListPattern and bind with showPic true. Other patterns bind
            // with showPic false, which hides both the picture and the player.
            CoverImageLoader.getInstance()
                    .applyListPattern(holder.getContext(), holder.getImageView(R.id.iv_pic),
                            data.getMListpattern());
            bindItemContent(holder, position, data, true);
        } else {
            bindItemContent(holder, position, data, false);
        }

        // The theme flag is read on every bind, so the dot and time colors follow a theme switch
        // once rows are rebound.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            holder.setImageResource(R.id.iv_dot, R.drawable.ic_today_news_blue);
        } else {
            holder.setImageResource(R.id.iv_dot, R.drawable.ic_today_news_img);
        }

        holder.getTextView(R.id.tv_time).setTextColor(AppThemeInstance.getInstance().isBlueTheme() ?
                ContextCompat.getColor(holder.getContext(), R.color.color_4385F4) :
                ContextCompat.getColor(holder.getContext(), R.color.color_F54D42));

        // getItemCount counts only getData(), so the last data row is the only one that hides
        // v_line.
        holder.getView(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    /**
     * Looks the player up from the tapped row's holder rather than reading videoPlayer. By the
     * time of the tap, that field holds whichever row was bound last.
     */
    private void onFullscreenClick(XYBaseViewHolder helper, View btn) {
        ((XYVideoPlayer) helper.getView(R.id.video_play)).startWindowFullscreen(helper.getContext(), false, true);
    }

    /**
     * When showPic is true, content type 4 shows the player and hides the picture, and every other
     * type does the reverse. When it is false, both are hidden. The type branches below are tested
     * in order, so an item that matches isArticle never reaches the later tests.
     */
    public void bindItemContent(XYBaseViewHolder helper, int position, NewsItemBean data, boolean showPic) {
        // Example: rows 0, 1 and 2 are dated day A, day A and day B. Binding row 2 loads A from
        // row 1, and B differs, so the header shows. Binding row 1 loads A from row 0, which is
        // equal, so the header hides. Without this reload the result would depend on which row was
        // bound last.
        if (position > 0) {
            lastDateLabel = dayKeyBefore(position);
        }
        if (showPic) {
            if (data.getContentType() == 4) {
                helper.getImageView(R.id.iv_pic).setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            } else {
                helper.getImageView(R.id.iv_pic).setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            }
        } else {
            helper.getImageView(R.id.iv_pic).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
        }
        // The author line shows only when a source name exists and SiteConfig.isFeatureU() is
        // false. The text is still set when the line is hidden.
        if (!TextUtils.isEmpty(data.getSourceName()) && !SiteConfig.isFeatureU()) {
            helper.getTextView(R.id.tv_author).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.tv_author).setVisibility(View.GONE);
        }
        helper.getTextView(R.id.tv_author).setText(data.getSourceName());
        if (data.isArticle()) {
            helper.getTextView(R.id.tv_title).setText(data.getArticleBean().getTitle());

            // tv_date takes formatDate and tv_time takes formatTime(false), but the day key
            // compared below uses formatTime(true). So the header text and the key that controls
            // it come from different formatters of the same publish time.
            helper.getTextView(R.id.tv_date).setText(DateUtils2.formatDate(data.getArticleBean().getPublishTime()));
            helper.getTextView(R.id.tv_time).setText(DateUtils2.formatTime(data.getArticleBean().getPublishTime(), false));

            // Position 0 resets the day key, so the top row always shows its date. Later rows
            // compare with the day key of the nearest earlier dated row.
            if (position == 0) {
                lastDateLabel = DateUtils2.formatTime(data.getArticleBean().getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDateLabel.equals(DateUtils2.formatTime(data.getArticleBean().getPublishTime(), true))) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDateLabel = DateUtils2.formatTime(data.getArticleBean().getPublishTime(), true);
                }
            }
            // For content type 4 the player gets the small cover image, a lazy setup with the play
            // URL, the article id as play tag and this row's position, so the playing video can be
            // matched to its row.
            if (data.getContentType() == 4) {
                videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
                videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);
                videoPlayer.loadCoverImage(data.getArticleBean().getCoverImg_s(), R.drawable.vc_default_image_16_9);
                videoPlayer.setUpLazy(data.getArticleBean().getPlayUrl(), true, null, null, "");
                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                //全屏按钮
                videoPlayer.getFullscreenButton().setOnClickListener(btn -> {
                    // The listener is replaced on every bind, so it always refers to the holder of
                    // the current bind.
                    onFullscreenClick(helper, btn);
                });
                videoPlayer.setPlayTag(data.getArticleBean().getId());
                videoPlayer.setPlayPosition(position);
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setShowPauseCover(true);
                videoPlayer.setReleaseWhenLossAudio(true);
                videoPlayer.setShowFullAnimation(false);
                videoPlayer.setIsTouchWiget(false);
            } else {
                // Non-video articles load the small cover into iv_pic. The leading 2 is passed to
                // ImageLoader unchanged, as in every branch below.
                ImageLoader.loadWithDefaults(2, helper.getContext(), helper.getImageView(R.id.iv_pic),
                        data.getArticleBean().getCoverImg_s());
            }

        } else if (data.getContentType() == 6) {
            // Topic rows take the cover, title, date and time from the topic bean and follow the
            // same date-header rule as articles.
            ImageLoader.loadWithDefaults(2, helper.getContext(), helper.getImageView(R.id.iv_pic),
                    data.getTopicBean().getMCoverImg_s());
            NewsTopicBean newsTopicBean = data.getTopicBean();
            helper.getTextView(R.id.tv_title).setText(newsTopicBean.getTitle());
            helper.getTextView(R.id.tv_date).setText(DateUtils2.formatDate(newsTopicBean.getPublishTime()));
            helper.getTextView(R.id.tv_time).setText(DateUtils2.formatTime(newsTopicBean.getPublishTime(), false));
            if (position == 0) {
                lastDateLabel = DateUtils2.formatTime(newsTopicBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDateLabel.equals(DateUtils2.formatTime(newsTopicBean.getPublishTime(), true))) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDateLabel = DateUtils2.formatTime(newsTopicBean.getPublishTime(), true);
                }
            }
        } else if (data.getContentType() == 7) {
            // Live rows use the live bean's publish time for the date, time and day key.
            // LivePreviewAdapter shows the begin time instead.
            ImageLoader.loadWithDefaults(2, helper.getContext(), helper.getImageView(R.id.iv_pic),
                    data.getLiveBean().getMCoverImg_s());
            NewsLiveBean newsLiveBean = data.getLiveBean();
            helper.getTextView(R.id.tv_title).setText(newsLiveBean.getTitle());
            helper.getTextView(R.id.tv_date).setText(DateUtils2.formatDate(newsLiveBean.getPublishTime()));
            helper.getTextView(R.id.tv_time).setText(DateUtils2.formatTime(newsLiveBean.getPublishTime(), false));
            if (position == 0) {
                lastDateLabel = DateUtils2.formatTime(newsLiveBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDateLabel.equals(DateUtils2.formatTime(newsLiveBean.getPublishTime(), true))) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDateLabel = DateUtils2.formatTime(newsLiveBean.getPublishTime(), true);
                }
            }
        } else if (data.isActivity()) {
            // Activity rows read the article bean like articles do but load getMCoverImg_s, where
            // plain articles use getCoverImg_s.
            ImageLoader.loadWithDefaults(2, helper.getContext(), helper.getImageView(R.id.iv_pic),
                    data.getArticleBean().getMCoverImg_s());
            NewsArticleBean newsArticleBean = data.getArticleBean();
            helper.getTextView(R.id.tv_title).setText(newsArticleBean.getTitle());
            helper.getTextView(R.id.tv_date).setText(DateUtils2.formatDate(newsArticleBean.getPublishTime()));
            helper.getTextView(R.id.tv_time).setText(DateUtils2.formatTime(newsArticleBean.getPublishTime(), false));
            if (position == 0) {
                lastDateLabel = DateUtils2.formatTime(newsArticleBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDateLabel.equals(DateUtils2.formatTime(newsArticleBean.getPublishTime(), true))) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDateLabel = DateUtils2.formatTime(newsArticleBean.getPublishTime(), true);
                }
            }
        } else if (data.isSubscribe()) {
            // Subscription rows take everything from the media bean and follow the same
            // date-header rule.
            ImageLoader.loadWithDefaults(2, helper.getContext(), helper.getImageView(R.id.iv_pic),
                    data.getMediaBean().getCoverImg_s());
            MediaBean mediaBean = data.getMediaBean();
            helper.getTextView(R.id.tv_title).setText(mediaBean.getTitle());
            helper.getTextView(R.id.tv_date).setText(DateUtils2.formatDate(mediaBean.getPublishTime()));
            helper.getTextView(R.id.tv_time).setText(DateUtils2.formatTime(mediaBean.getPublishTime(), false));
            if (position == 0) {
                lastDateLabel = DateUtils2.formatTime(mediaBean.getPublishTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDateLabel.equals(DateUtils2.formatTime(mediaBean.getPublishTime(), true))) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDateLabel = DateUtils2.formatTime(mediaBean.getPublishTime(), true);
                }
            }
        } else if (data.getContentType() == 42) {
            // Type 42 rows load no image. They use the Q&A bean's content as the title and its
            // create time wherever the other types use a publish time.
            SubscribeQABean subscribeQABean = data.getSubscribeQABean();
            helper.getTextView(R.id.tv_title).setText(subscribeQABean.getContent());
            helper.getTextView(R.id.tv_date).setText(DateUtils2.formatDate(subscribeQABean.getCreateTime()));
            helper.getTextView(R.id.tv_time).setText(DateUtils2.formatTime(subscribeQABean.getCreateTime(), false));
            if (position == 0) {
                lastDateLabel = DateUtils2.formatTime(subscribeQABean.getCreateTime(), true);
                helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else {
                if (lastDateLabel.equals(DateUtils2.formatTime(subscribeQABean.getCreateTime(), true))) {
                    helper.getTextView(R.id.tv_date).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                    lastDateLabel = DateUtils2.formatTime(subscribeQABean.getCreateTime(), true);
                }
            }
        }
    }

    /**
     * Walks back from position - 1 toward 0 and returns the first non-null day key. Rows that
     * dayKeyOf cannot date are skipped, and an empty string is returned when no earlier row has a
     * key. A long run of undated rows makes each bind walk further back.
     */
    private String dayKeyBefore(int position) {
        for (int i = position - 1; i >= 0; i--) {
            String key = dayKeyOf(getData().get(i));
            if (key != null) {
                return key;
            }
        }
        return "";
    }

    /**
     * Keeps the branch order and time fields of bindItemContent, so a recomputed key equals the
     * key that row was compared with. It returns null for types that bindItemContent does not
     * date, so the two methods must change together.
     */
    private String dayKeyOf(NewsItemBean item) {
        if (item.isArticle()) {
            return DateUtils2.formatTime(item.getArticleBean().getPublishTime(), true);
        } else if (item.getContentType() == 6) {
            return DateUtils2.formatTime(item.getTopicBean().getPublishTime(), true);
        } else if (item.getContentType() == 7) {
            return DateUtils2.formatTime(item.getLiveBean().getPublishTime(), true);
        } else if (item.isActivity()) {
            return DateUtils2.formatTime(item.getArticleBean().getPublishTime(), true);
        } else if (item.isSubscribe()) {
            return DateUtils2.formatTime(item.getMediaBean().getPublishTime(), true);
        } else if (item.getContentType() == 42) {
            return DateUtils2.formatTime(item.getSubscribeQABean().getCreateTime(), true);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Counting only getData() keeps adapter positions equal to data indexes, which
        // dayKeyBefore relies on when it indexes getData().
        return getData().size();
    }

}
