/*
 * Binds top news items to rows whose layout is chosen by the caller. Each view is looked up with
 * getViewOrNull and filled only when it exists, so one adapter serves layouts that contain any
 * subset of the title, publish time and image views.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util2.DateUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class NewsTopAdapter  extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public NewsTopAdapter(int layoutResId, List<NewsItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        TextView  tvTopNews = (TextView) helper.getViewOrNull(R.id.tv_top_new);
        if (tvTopNews != null) {
            tvTopNews.setText(item.getTitle());
        }
        TextView  tvNewsTime = (TextView) helper.getViewOrNull(R.id.tv_news_time);
        if (tvNewsTime != null) {
            tvNewsTime.setText(DateUtils2.formatTime(item.getPublishTime()));
        }
        // Only a GradientDrawable background can take a stroke: its border is set to 2dp in the
        // theme color, and any other background is left unchanged.
        ImageView ivTopNews = (ImageView) helper.getViewOrNull(R.id.ivTopNews);
        if (ivTopNews != null) {
            Drawable background = ivTopNews.getBackground();
            if(background instanceof GradientDrawable){
               ((GradientDrawable) background).setStroke(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), AppThemeInstance.getInstance().getThemeColorRes());
            }
        }
    }
}
