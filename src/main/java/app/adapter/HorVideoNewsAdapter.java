/*
 * Adds three horizontal-video row styles to NewsListAdapter, for news items of content type 4 or
 * 14. The style depends on the channel alias and the app theme's horizontal-video setting. Other
 * content types fall through to the parent. For the "sptuijian" alias it also swaps in its own
 * like and liked icons, tinting the liked one with the theme color.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHorVideoStyle1Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle3Holder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class HorVideoNewsAdapter extends NewsListAdapter {
    public static final int VIEW_TYPE_HOR_VIDEO_1 = 108;
    public static final int VIEW_TYPE_HOR_VIDEO_2 = 109;
    public static final int VIEW_TYPE_HOR_VIDEO_3 = 110;

    public HorVideoNewsAdapter(Context context) {
        super(context);
        registerItemType(VIEW_TYPE_HOR_VIDEO_1, R.layout.news_item_hor_video_style_1, NewsHorVideoStyle1Holder.class);
        registerItemType(VIEW_TYPE_HOR_VIDEO_2, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        registerItemType(VIEW_TYPE_HOR_VIDEO_3, R.layout.news_item_hor_video_style_3, NewsHorVideoStyle3Holder.class);
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // 内容类型 4 和 14 使用横版视频样式
        if (item.getContentType() == 4 || item.getContentType() == 14) {
            // Read before the alias check, but ignored when the alias is "sptuijian".
            int channelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle2();
            if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
                return VIEW_TYPE_HOR_VIDEO_3;
            }
            // For example, content type 14 in another channel with style 2 gives 109, and any
            // other style value gives 108.
            return channelStyle == 2 ? VIEW_TYPE_HOR_VIDEO_2 : VIEW_TYPE_HOR_VIDEO_1;
        }
        return super.getItemType(item);
    }

    @Override
    public Drawable getLikedIcon() {
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_liked);
            if (drawable != null) {
                // SRC_ATOP tints the liked icon with themeColor while keeping its shape. If the
                // drawable cannot be loaded, the parent icon is used.
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                return drawable;
            }
        }
        return super.getLikedIcon();
    }

    @Override
    public Drawable getLikeIcon() {
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_like);
        }
        return super.getLikeIcon();
    }
}
