/*
 * Binds the shared parts of a news list row: card background and margins, title with inline tag or
 * live icons, tag labels, top badge, time, source, paywall, related channel link,
 * read/praise/comment/collect counts, a media header for subscribed content, and the share,
 * praise, comment and collect bar. All per-site choices come from SiteConfig flags and
 * AppThemeInstance, and per-item counts come from the NewsListAdapter. bindData applies only the
 * card mode and theme colour, while the other public setters are there for callers to put together
 * the rest of the row. bindDataPayloads redraws only the counts or the subscribe header when a
 * matching integer payload arrives.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.advert.AppConfig;
import app.advert.ChannelUtil;
import app.util2.DateUtils2;

import app.advert.ReadTextColors;
import app.advert.SiteConfig;
import app.advert.TagBitmapUtil;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

import java.util.List;

import app.ui.list.BaseItemBinder;

import app.advert.CountFormatter;
import app.util.ResourceUtils;

import app.util2.ChannelNavigator;
import app.util2.NewsTypeHelper;
import app.util2.ShareHelper;

import app.user.UserSession;

/**
 * Abstract item binder for news rows that works with the owning NewsListAdapter. It reads channel,
 * list pattern, refresh state and per-item properties from that adapter, and it routes child
 * clicks back through the adapter's child click listener.
 */
public abstract class NewsCardViewHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Card side margin in pixels. Zero means it has not been read yet, so the dimension resource
     * is fetched the first time a card is bound and reused after that.
     */
    private int horizontalMargin;
    /**
     * Cached horizontal video channel style. -1 means not resolved yet, and it stays -1 unless the
     * adapter's channel has channel type 2.
     */
    private int hVideoChannelStyle = -1;
    /**
     * Site flags are read once when the binder is built and are not checked again for each row.
     */
    public final boolean isZjMediaCenter = SiteConfig.isZjMediaCenter();
    public final boolean isEeds = SiteConfig.isEeds();
    public final boolean isAiyw = SiteConfig.isAiyw();
    public final boolean isNthh = SiteConfig.isNthh();
    public final boolean isZssm = SiteConfig.isZssm();

    public NewsCardViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Chooses the row background. A fixed-alias or pattern-108 list gets a plain or top-rounded
     * background. Pattern 109 keeps the layout's own background. Otherwise, when the theme list
     * style is 2, the row is turned into an inset card unless its content type rules that out.
     */
    private void bindCardMode(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // TextUtils.equals treats null as unequal, so a missing alias only matches through the
        // listPattern check.
        if ((!TextUtils.isEmpty(getAdapter().getChannelAlias()) && TextUtils.equals(getAdapter().getChannelAlias(), "cankaodygz")) || (getAdapter()).listPattern == 108) {
            View logoView = holder.getViewOrNull(R.id.rl_item_root);
            if (logoView != null) {
                logoView.setTransitionName("skipDetail" + position);
                // Only the first row, and only while the adapter reports it is refreshing, gets
                // the top-rounded white shape. Every other row gets the flat empty_bg colour, so
                // recycled rows lose the rounded top.
                if (position == 0 && (getAdapter()).refreshing) {
                    logoView.setBackgroundResource(R.drawable.shape_top_radius_12_white);
                } else {
                    logoView.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.empty_bg));
                }
            }
        } else {
            if ((getAdapter()).listPattern == 109) {
                // keeps the default background
            } else if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                // 卡片风格
                View logoView = holder.getViewOrNull(R.id.rl_item_root);
                if (logoView == null) {
                    return;
                }
                // Content type 20 becomes a card only when its style card type is 1 and it is not
                // a substation card. Content type 6 with item list pattern 12 never becomes a
                // card.
                if (newsItemBean.getContentType() == 20) {
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    if (styleCardBean.getCardType() == 1 && !styleCardBean.isSubstation()) {
                    } else {
                        return;
                    }
                } else if (newsItemBean.getContentType() == 6) {
                    if (newsItemBean.getMListpattern() == 12) {
                        return;
                    } else {
                        if (newsItemBean.getTopicBean() != null) {
                        }
                    }
                }

                // Reached only in list style 2 when no early return fired: the card shape is set
                // and equal left and right margins are applied.
                logoView.setBackgroundResource(R.drawable.shape_news_list_card);
                // This assumes the row root's layout params are MarginLayoutParams. Any other
                // params type makes this cast throw.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) logoView.getLayoutParams();
                // The dimension is looked up on the first card only. A resource whose value is 0
                // would be looked up again on every bind.
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                params.rightMargin = params.leftMargin = horizontalMargin;
                logoView.setLayoutParams(params);
            }
        }
    }

    /**
     * 横版视频是否属于第二种竖版风格的频道
     */
    private boolean isHorizontalVideo2Channel() {
        // The style is resolved only while the cache is unset. It is written only for channel type
        // 2, so for other channels, or when the channel is null, the lookup repeats on each call
        // and the result is false.
        if (hVideoChannelStyle < 0) {
            ChannelBean channelBean = getAdapter().getChannel();
            if (channelBean != null) {
                // The alias match returns true before anything is cached, so this alias is tested
                // again on every call.
                if (TextUtils.equals(channelBean.getAlias(), "sptuijian")) {
                    return true;
                }

                if (channelBean.getChannelType() == 2) {
                    hVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle2();
                }
            }
        }
        return hVideoChannelStyle == 2;
    }

    /**
     * Splits the comma-separated tally into up to three tag labels. For example "a,b" shows tag1
     * "a" and tag2 "b" and hides tag3. Any missing or empty piece hides its view, and views absent
     * from the layout are skipped.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        TextView tv_tag1 = (TextView) holder.getViewOrNull(R.id.tv_news_special1);
        TextView tv_tag2 = (TextView) holder.getViewOrNull(R.id.tv_news_special2);
        TextView tv_tag3 = (TextView) holder.getViewOrNull(R.id.tv_news_special3);
        String tally = newsItemBean.getTally();
        // An empty or null tally hides all three tag views, which clears labels left over from a
        // recycled row.
        if (TextUtils.isEmpty(tally)) {
            if (tv_tag1 != null) {
                tv_tag1.setVisibility(View.GONE);
            }
            if (tv_tag2 != null) {
                tv_tag2.setVisibility(View.GONE);
            }
            if (tv_tag3 != null) {
                tv_tag3.setVisibility(View.GONE);
            }
        } else {
            if (SiteConfig.isAiyw()) {
                tally = tally.replace("原创", ""); // aiyw
            }
            // Fixed words are stripped before splitting. This can leave empty pieces, for example
            // ",b" hides tag1 and shows "b" in tag2.
            tally = tally.replace("书记稿", "").replace("市长稿", "");
            // String.split drops trailing empty strings, so "a," gives a one-element array and
            // both tag2 and tag3 are hidden.
            String[] tvTally = tally.split(",");
            if (tv_tag3 != null) {
                if (tvTally.length > 2 && !TextUtils.isEmpty(tvTally[2])) {
                    tv_tag3.setVisibility(View.VISIBLE);
                    tv_tag3.setText(tvTally[2]);
                } else {
                    tv_tag3.setVisibility(View.GONE);
                }
            }
            if (tv_tag2 != null) {
                if (tvTally.length > 1 && !TextUtils.isEmpty(tvTally[1])) {
                    tv_tag2.setVisibility(View.VISIBLE);
                    tv_tag2.setText(tvTally[1]);
                } else {
                    tv_tag2.setVisibility(View.GONE);
                }
            }
            if (tv_tag1 != null) {
                if (tvTally.length > 0 && !TextUtils.isEmpty(tvTally[0])) {
                    tv_tag1.setVisibility(View.VISIBLE);
                    tv_tag1.setText(tvTally[0]);
                } else {
                    tv_tag1.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Content type 53 shows a relative time. Every other type uses the standard publish-time
     * format with both boolean options off.
     */
    public String getDateTime(NewsItemBean newsItemBean) {
        if (newsItemBean.getContentType() == 53) {
            return DateUtils2.formatRelativeDateTime(newsItemBean.getPublishTime());
        } else {
            return DateUtils2.formatPublishTime(newsItemBean.getPublishTime(), false, false);
        }
    }

    /**
     * Decides whether the share/praise/comment bar is shown instead of the plain bottom info.
     * Basic-function mode always hides it, and the horizontal video style-2 channel always shows
     * it. After that, card-style sites show it only for subscribed items, the two flagged sites
     * only for video, and isAiyw only for videos with item list pattern 10. Everything else hides
     * it.
     */
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean newsItem) {
        if (AppConfig.isBasicFunctionShown(holder.getContext())) {
            return false;
        }

        if (isHorizontalVideo2Channel()) {
            return true;
        }
        if (SiteConfig.isCardStyle()) {
            return newsItem.isSubscribe();
        } else if (isEeds || isZjMediaCenter) {
            return newsItem.isVideo();
        } else if (isAiyw && newsItem.isVideo() && newsItem.getMListpattern() == 10) {
            return true;
        }
        return false;
    }

    // 处理分享 评论 点赞的显示
    public void handleBottomOprBtnVisible(NewsItemBean newsItem, View shareView, View commentView) {
        // Both flags stay false unless the item is an article or a subscription with a non-null
        // bean, so those views default to hidden.
        boolean openComment = false, openPraise = false;
        if (newsItem.isArticle()) {
            NewsArticleBean newsArticleBean = newsItem.getArticleBean();
            if (newsArticleBean != null) {
                // Comments open unless isComment is 0 and isShield is 1 at the same time. For
                // example isComment 0 with isShield 0 still opens comments, and only the pair (0,
                // 1) closes them.
                openComment = newsArticleBean.getIsComment() != 0 || newsArticleBean.getIsShield() != 1;
                openPraise = newsArticleBean.getOpenPraise() == 1;
            }
        } else if (newsItem.isSubscribe()) {
            MediaBean mediaBean = newsItem.getMediaBean();
            if (mediaBean != null) {
                openComment = mediaBean.getIsComment() != 0 || mediaBean.getIsShield() != 1;
                openPraise = mediaBean.getOpenPraise() == 1;
            }
        }

        // A view tagged "1" is set to INVISIBLE when closed, so it keeps its layout space.
        // Untagged views collapse to GONE. Card-style sites always collapse this view.
        if (shareView != null) {
            if (SiteConfig.isCardStyle()) {
                shareView.setVisibility(openPraise ? View.VISIBLE : View.GONE);
            } else {
                shareView.setVisibility(openPraise ? View.VISIBLE : "1".equals(String.valueOf(shareView.getTag())) ? View.INVISIBLE : View.GONE);
            }
        }

        if (commentView != null) {
            // The same tag rule applies to comments: a "1" tag keeps the slot, anything else is
            // GONE.
            commentView.setVisibility(openComment ? View.VISIBLE : "1".equals(String.valueOf(commentView.getTag())) ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * Fills the bottom info line: tags, top badge, close button, time, counts, source, paywall
     * icon and related channel link. The radio and television content types return before anything
     * is touched.
     */
    public void setBottomInfo(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        int contentType = newsItemBean.getContentType();
        // For these four types the bottom views are left exactly as the layout or the previous
        // bind left them.
        if (contentType == 22
                || contentType == 23
                || contentType == 26
                || contentType == 27) {
            return;
        }

        bindTagView(holder, newsItemBean);
        ImageView iv_news_close = ((ImageView) holder.getViewOrNull(R.id.iv_news_close));
        // A pinned item shows the top badge and hides the close button. The close click listener
        // is still attached, so it stays wired to a hidden view.
        if (newsItemBean.getIsTop() == 0) {
            holder.setVisibility(R.id.tv_top, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_top, View.VISIBLE);
            if (iv_news_close != null) {
                iv_news_close.setVisibility(View.GONE);
            }
        }
        // 关闭点击事件
        setOnItemViewClickListener(iv_news_close, position);
        TextView tvNewsTime = holder.getTextView(R.id.tv_news_time);
        // On isNthh the time is shown only while the adapter reports more pages, and the close
        // icon is replaced with a point-style icon padded 10dp on the left.
        if (isNthh) {
            boolean hasMore = getAdapter().hasMore();
            tvNewsTime.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            if (hasMore) {
                tvNewsTime.setText(DateUtils2.formatPublishTime(newsItemBean.getPublishTime(), false, false));
            }
            if (iv_news_close != null) {
                iv_news_close.setImageResource(R.drawable.ic_news_close_point);
                iv_news_close.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(10f), 0, 0, 0);
            }
        } else {
            // isZssm hides the time for topic items. Every other case shows getDateTime's text.
            if (isZssm && newsItemBean.isTopic()) {
                tvNewsTime.setVisibility(View.GONE);
            } else {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(getDateTime(newsItemBean));
            }
        }

        // 设置浏览量、点赞数、评论数、收藏数
        setNewsProperties(holder, newsItemBean, position);

        // 来源
        TextView tvNewsSource = holder.getTextView(R.id.tv_news_source);
        // The source is hidden on two of the sites, or when the name is null, empty or only
        // whitespace. The trim check catches names like "  ".
        if (isAiyw || isZssm || TextUtils.isEmpty(newsItemBean.getSourceName()) || TextUtils.isEmpty(newsItemBean.getSourceName().trim())) {
            tvNewsSource.setVisibility(View.GONE);
        } else {
            // On card style the source is cut to one line and 10 input characters by a length
            // filter. The filter is not removed on other branches, so it stays on a recycled view.
            if (SiteConfig.isCardStyle()) {// 来源最多显示10个字
                tvNewsSource.setMaxLines(1);
                tvNewsSource.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
            tvNewsSource.setVisibility(View.VISIBLE);
            tvNewsSource.setText(newsItemBean.getSourceName());
        }
        ImageView ivPaywall = holder.getViewOrNull(R.id.iv_paywall);
        // The paywall icon shows only for non-audio items with a pay amount above 0.
        if (ivPaywall != null) {
            ivPaywall.setVisibility(!newsItemBean.isAudio() && newsItemBean.getPayAmount() > 0 ? View.VISIBLE : View.GONE);
        }

        final String channelId = newsItemBean.getChannelId();
        final String channelName = ChannelUtil.getGuideValue(channelId);
        TextView tvRelationChannel = holder.getViewOrNull(R.id.tv_relation_channel);
        if (tvRelationChannel != null) {
            // The related channel link appears only when the item's channel has a guide name, the
            // current channel is absent or not open-recommend, and that name differs from the
            // current channel's name. For example, an item whose guide name equals the current
            // channel's name shows no link.
            if (!TextUtils.isEmpty(channelName)
                    && getAdapter() != null
                    && (getAdapter().getChannel() == null || !getAdapter().getChannel().isOpenRecommend())
                    && !TextUtils.equals(channelName, getAdapter().getChannel() == null ? "" : getAdapter().getChannel().getName())
            ) {
                tvRelationChannel.setVisibility(View.VISIBLE);
                tvRelationChannel.setText(channelName);
                int themeColorRes = AppThemeInstance.getInstance().getThemeColorRes();
                tvRelationChannel.setTextColor(themeColorRes);
                // The background has no stroke, a 4% alpha fill of the theme colour and a 12dp
                // corner radius. The arrow icon is tinted with the same colour.
                tvRelationChannel.setBackground(
                        ResourceUtils.createStrokedRoundDrawable(0, 0, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColorRes, 0.04f),
                                com.blankj.utilcode.util.SizeUtils.dp2px(12f)));
                Drawable arrowRed = ContextCompat.getDrawable(tvRelationChannel.getContext(), R.drawable.ic_right_arrow_red);
                if (arrowRed != null) {
                    arrowRed.setTint(themeColorRes);
                    tvRelationChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowRed, null);
                }
                // channelId and channelName are captured when the row is bound, so the click opens
                // that channel even if the row is rebound later.
                tvRelationChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChannelNavigator.openChannel(holder.getContext(), channelId, channelName);
                    }
                });
            } else {
                tvRelationChannel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches between the operation bar and the plain bottom container, and wires the bar's
     * share, praise, comment and collect taps. Share is handled here, while the other three go to
     * the adapter's child click listener.
     */
    public void setBottomShareCommentPraise(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        boolean showBottomShareCommentPraise = showBottomShareCommentPraise(holder, newsItemBean);
        if (showBottomShareCommentPraise) {
            // The plain bottom container stays visible next to the bar only on card-style sites.
            holder.setVisible(R.id.ll_bottom_container, SiteConfig.isCardStyle());
            holder.setVisible(R.id.ll_opr_bar, true);
            View shareLayout = holder.getViewOrNull(R.id.shareLayout);
            if (shareLayout != null) {
                shareLayout.setOnClickListener(v -> {
                    share(newsItemBean, holder);
                });
            }
            View praiseLayout = holder.getViewOrNull(R.id.praiseLayout);
            if (praiseLayout != null) {
                setOnItemViewClickListener(praiseLayout, position);
            }

            View commentLayout = holder.getViewOrNull(R.id.commentLayout);
            if (commentLayout != null) {
                setOnItemViewClickListener(commentLayout, position);
            }

            View collectLayout = holder.getViewOrNull(R.id.collectLayout);
            if (collectLayout != null) {
                setOnItemViewClickListener(collectLayout, position);
            }

            // The praise layout goes in as the first view, so its visibility follows the praise
            // flag, with the card-style and tag rules from handleBottomOprBtnVisible.
            handleBottomOprBtnVisible(newsItemBean, praiseLayout,
                    commentLayout);
        } else {
            // When the bar is not shown, the plain container is always shown and the bar hidden,
            // which resets recycled rows.
            holder.setVisible(R.id.ll_bottom_container, true);
            holder.setVisible(R.id.ll_opr_bar, false);
        }
    }

    /**
     * Reads the item's counts and praise/collect state from the adapter and writes them into
     * whichever count views the layout has. The praise and collect icons come from the adapter so
     * every row shares the same drawables.
     */
    public void setNewsProperties(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        TextView tv_visit = (TextView) holder.getViewOrNull(R.id.tv_visit);
        TextView tv_praise = (TextView) holder.getViewOrNull(R.id.tv_praise);
        TextView tv_comment = (TextView) holder.getViewOrNull(R.id.tv_comment);
        TextView tv_collect = (TextView) holder.getViewOrNull(R.id.tv_collect);
        NewsListAdapter adapter = getAdapter();
        // This value is used without a null check, so the adapter must always return a properties
        // object for the item.
        NewsPropertiesBean newsPropertiesBean = adapter.getPropertiesFor(newsItemBean);
        // 浏览量
        if (tv_visit != null) {
            int readCount = newsPropertiesBean.getReadCount();
            // A read count of 0 hides the view. A non-zero count on a topic item leaves the
            // visibility as it was, and only non-topic items show "N阅读".
            if (readCount == 0) {
                tv_visit.setVisibility(View.GONE);
            } else if (newsItemBean.getTopicBean() == null) {
                tv_visit.setVisibility(View.VISIBLE);
                tv_visit.setText(readCount + "阅读");
            }
        }
        // 点赞
        if (tv_praise != null) {
            Drawable likeIcon;
            // The liked icon and the plain icon are chosen on every bind, so a recycled row never
            // keeps a stale liked state.
            if (newsPropertiesBean.isPraise()) {
                likeIcon = adapter.getLikedIcon();
            } else {
                likeIcon = adapter.getLikeIcon();
            }
            tv_praise.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);
            int praiseCount = newsPropertiesBean.getPraiseCount();
            if (praiseCount > 0) {
                tv_praise.setText(CountFormatter.formatCount(praiseCount));
            } else {
                tv_praise.setText("");
            }
        }
        // 评论
        if (tv_comment != null) {
            int commentCount = newsPropertiesBean.getCommentCount();
            // Comment counts are blank when zero or when the item is shielded. Non-zero counts go
            // through CountFormatter.
            if (commentCount > 0 && !newsItemBean.isShield()) {
                tv_comment.setText(CountFormatter.formatCount(commentCount));
            } else {
                tv_comment.setText("");
            }
        }
        TextView tvNewsCommentNum = ((TextView) holder.getViewOrNull(R.id.tv_news_comment_num));
        // 收藏
        if (tv_collect != null) {
            Drawable collectIcon;
            if (newsPropertiesBean.isCollected()) {
                collectIcon = adapter.getCollectedIcon();
            } else {
                collectIcon = adapter.getCollectIcon();
            }
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(collectIcon, null, null, null);
            int collectCount = newsPropertiesBean.getCollectCount();
            if (collectCount > 0) {
                tv_collect.setText(CountFormatter.formatCount(collectCount));
            } else {
                tv_collect.setText("");
            }
        }
    }

    /**
     * Attaches a click that forwards the tapped view and this bind's position to the adapter's
     * child click listener. The listener is looked up at click time, and a null listener makes the
     * tap do nothing. A null view is ignored.
     */
    public void setOnItemViewClickListener(View view, final int position) {
        if (view != null) {
            view.setOnClickListener((view1) -> {
                if (getAdapter().getChildClickListener() != null) {
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), view1, position);
                }
            });
        }
    }

    public void setSubscribeHeader(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        LinearLayout ll_subscribe_info = holder.getViewOrNull(R.id.ll_subscribe_info);
        LinearLayout ll_news_property = holder.getViewOrNull(R.id.ll_news_property);
        View ll_media_info_bottom = holder.getViewOrNull(R.id.ll_media_info_bottom);
        // The header counts as subscribed only when the adapter is not in audio mode. Otherwise
        // both header views are hidden.
        boolean isSubscribe = !getAdapter().isAudioEnabled() && newsItemBean.isSubscribe();
        if (isSubscribe) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            // A subscribed item without a media bean returns here and leaves the header views
            // unchanged from any earlier bind.
            if (mediaBean == null) {
                return;
            }
            String mediaName = mediaBean.getMediaName();
            if (ll_subscribe_info != null) ll_subscribe_info.setVisibility(View.VISIBLE);
            if (ll_media_info_bottom != null) ll_media_info_bottom.setVisibility(View.GONE);
            if (holder.findView(R.id.iv_subscribe_logo) != null) {
                holder.setImageSquare(R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
            }
            TextView tv_subscribe_name = ((TextView) holder.getViewOrNull(R.id.tv_subscribe_name));
            if (tv_subscribe_name != null) {
                tv_subscribe_name.setText(mediaName);
                tv_subscribe_name.setTextSize(16);
                Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                tv_subscribe_name.setTypeface(typeface);
            }
            holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            FollowButton followButton = ((FollowButton) holder.getViewOrNull(R.id.follow_btn));
            if (followButton != null) {
                boolean followed = UserSession.getInstance().containsMedia(mediaBean.getMediaId());
                // The follow button is hidden for adapter position 111, for items from a different
                // publish site, in basic-function mode, or when the session already follows this
                // media.
                if (getAdapter().getPosition() == 111 || !newsItemBean.fromSamePublishSite() || AppConfig.isBasicFunctionShown(holder.getContext()) || followed) {
                    followButton.setVisibility(View.GONE);
                } else {
                    followButton.setVisibility(View.VISIBLE);
                }
                // The followed look comes from the local media table, while visibility uses the
                // user session. The two sources are checked separately.
                followButton.setFollowed(AppDataBase.getInstance(holder.getContext()).mediaDao().findByMediaId(mediaBean.getMediaId()) != null);
                setOnItemViewClickListener(followButton, position);
            }
            if (ll_subscribe_info != null) {
                // Tapping the header opens the media page for the bean captured when the row was
                // bound.
                ll_subscribe_info.setOnClickListener(v -> {
                    openMediaPage(mediaBean, v);
                });
            }
        } else {
            if (ll_subscribe_info != null) ll_subscribe_info.setVisibility(View.GONE);
            if (ll_media_info_bottom != null) ll_media_info_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * The view argument is not used, and navigation depends only on the bean.
     */
    private static void openMediaPage(MediaBean bean, View v) {
        ChannelNavigator.openMedia(bean);
    }

    /**
     * Colours the three tag labels and the top badge with the theme colour. isNthh gets a fixed
     * red text and no badge background instead.
     */
    public void setThemeColor(@NonNull XYBaseViewHolder holder) {
        int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        holder.setTextColor(R.id.tv_news_special1, themeColor);
        holder.setTextColor(R.id.tv_news_special2, themeColor);
        holder.setTextColor(R.id.tv_news_special3, themeColor);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            if (isNthh) {
                tvTop.setTextColor(Color.parseColor("#B80011"));
                tvTop.setBackground(null);
            } else {
                tvTop.setTextColor(themeColor);
                // The badge outline is 0.5dp wide in the theme colour, with a 6% alpha fill and a
                // 1dp corner radius.
                tvTop.setBackground(ResourceUtils.createStrokedRoundDrawable(com.blankj.utilcode.util.SizeUtils.dp2px(0.5f), themeColor,
                        com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.06f), com.blankj.utilcode.util.SizeUtils.dp2px(1f)));
            }
        }
    }

    /**
     * Sets the title text and picks an inline adornment: a content-label tag bitmap, a live-state
     * icon for type 18, a live icon for types 22 and 23 that have a stream URL, or the program
     * name for program items. The title is parsed as HTML in every branch.
     */
    public void setTitle(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        SpannableTextView tvTitle = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (tvTitle == null) {
            return;
        }

        // Two lines at most are set before the text, so the delayed tag and icon drawing below
        // measures against the final line limit.
        holder.setMaxTwoLines(tvTitle);

        // The read colour is skipped for radio and television items, which keep the colour they
        // already have.
        if (!newsItemBean.isRadioAndTelevision()) {
            ReadTextColors.applyReadColor(tvTitle, newsItemBean.getId());
        }

        CharSequence vrTitleHtml = Html.fromHtml(newsItemBean.getTitle());
        String voteTagText = NewsTypeHelper.getContentTypeLabel(newsItemBean);
        if (!TextUtils.isEmpty(voteTagText)) {
            // The tag bitmap is built inside post, after the view is laid out. Until then the view
            // keeps its previous text, because this branch sets nothing right away.
            tvTitle.post(() -> {
                Bitmap bitmap = TagBitmapUtil.createTagBitmap(tvTitle, R.layout.icon_vote_tag, voteTagText);
                tvTitle.setTextWithImage(vrTitleHtml, new BitmapDrawable(holder.getContext().getResources(), bitmap), bitmap.getWidth(), bitmap.getHeight());
            });
        } else if (newsItemBean.getContentType() == 18 && newsItemBean.getMediaBean() != null) {
            // Cast state is read inside the posted runnable, so the media bean's value at run time
            // decides the icon.
            tvTitle.post(() -> {
                int castState = newsItemBean.getMediaBean().getCastState();
                Drawable drawable = null;
                if (castState == 0 || castState == 3) {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                } else if (castState == 1 || castState == 2 || castState == 5) {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                } else {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_broadcast);
                }
                if (drawable != null) {
                    tvTitle.setTextWithIcon(vrTitleHtml, drawable);
                } else {
                    tvTitle.setText(vrTitleHtml);
                }
            });
        } else if (newsItemBean.getContentType() == 22
                || newsItemBean.getContentType() == 23
        ) {
            // This assumes types 22 and 23 always carry a radio/television bean. An empty URL
            // shows the plain title and no live icon.
            if (TextUtils.isEmpty(newsItemBean.getRadioTelevisionBean().getUrl())) {
                tvTitle.setText(vrTitleHtml);
            } else {
                Drawable drawable = ContextCompat.getDrawable(holder.getContext(),
                        R.drawable.ic_live_living2);
                if (drawable != null) {
                    tvTitle.setTextWithIcon(vrTitleHtml, drawable);
                } else {
                    tvTitle.setText(vrTitleHtml);
                }
            }
        } else if (newsItemBean.isRadioAndTelevisionProgram()) { // 节目单
            // Program rows show the program name instead of the item title and hide the title when
            // the name is empty.
            TelevisionRadioProgramBean televisionRadioProgramBean = newsItemBean.getTvRadioProgramBean();
            tvTitle.setText(Html.fromHtml(televisionRadioProgramBean.getProgramName()));
            tvTitle.setVisibility(TextUtils.isEmpty(televisionRadioProgramBean.getProgramName()) ? View.GONE : View.VISIBLE);
        } else {
            tvTitle.setText(vrTitleHtml);
        }
    }

    /**
     * Builds share data from the article or media bean and opens the share dialog. Items of any
     * other type, or with a null bean, do nothing.
     */
    public void share(NewsItemBean newsItemBean, @NonNull XYBaseViewHolder holder) {
        ShareInfo shareInfo = null;
        if (newsItemBean.isArticle() && newsItemBean.getArticleBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItemBean.getArticleBean());
        } else if (newsItemBean.isSubscribe() && newsItemBean.getMediaBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItemBean.getMediaBean());
        }
        if (shareInfo != null) {
            // The callback is set on the shared helper instance, so each share replaces the one
            // before it. Only a successful result changes any state.
            ShareHelper.getInstance().setExternalCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // 分享成功
                    NewsPropertiesBean newsPropertiesBean = getAdapter().getPropertiesById(newsItemBean.getId()); // 分享计数
                    // The share count lives in the adapter's properties object, so it stays
                    // through later binds of this row. The properties are looked up by item id, so
                    // they follow the item rather than the row.
                    newsPropertiesBean.setShareCount(newsPropertiesBean.getShareCount() + 1);
                    View tvShare = holder.getViewOrNull(R.id.tv_share);
                    if (tvShare instanceof TextView) {
                        int shareCount = newsPropertiesBean.getShareCount();
                        // After the increment the count is at least 1 whenever it started at 0 or
                        // more, so the formatted count is shown.
                        if (shareCount > 0) {
                            ((TextView) tvShare).setText(CountFormatter.formatCount(shareCount));
                        } else {
                            ((TextView) tvShare).setText("");
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            });
            // The dialog opens on the holder's activity with the false option.
            ShareHelper.getInstance().showShareDialog(holder.getActivity(), shareInfo, false);
        }
    }

    /**
     * A null item leaves the row untouched. Otherwise only card mode and theme colours are applied
     * here.
     */
    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        if (newsItemBean != null) {
            bindCardMode(holder, newsItemBean, position);
            setThemeColor(holder); // 顶部主题色标脚
        }
    }

    /**
     * Handles partial updates after the base class processes the payloads. The properties-change
     * payload redraws only the counts, and the header payload redraws the subscribe header for
     * subscribed items.
     */
    @Override
    public void bindDataPayloads (XYBaseViewHolder holder, NewsItemBean newsItemBean, int position,
                                  List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        // An empty payload list means nothing is redrawn here. Objects that are not integers are
        // ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    if ((Integer)payload == NewsListAdapter.payloadPropertiesChange) {
                        setNewsProperties(holder, newsItemBean, position);
                    } else if ((Integer)payload == NewsListAdapter.itemTypeHeader) {
                        // Header payloads for items that are not subscribed are skipped, so their
                        // header views keep their current state.
                        if (newsItemBean.isSubscribe()) {
                            setSubscribeHeader(holder, newsItemBean, position);
                        }
                    }
                }
            }
        }
    }
}
