/*
 * Binds a topic card with a title, an optional cover image and a nested vertical list showing at
 * most three timeline entries. A "more" view appears only when there are more than three entries.
 * Clicking "more" opens the topic item, and clicking an entry opens that entry. Both clicks first
 * store the topic id in AppConstants.CURRENT_TOPIC_ID and then go through startDetailActivity.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.adapter.NewsListAdapter;
import app.adapter.TopicTimelineAdapter;

import image.ImageLoader;

import app.util.AppUtils;
import app.util.ResourceUtils;

import app.api2.AppConstants;

import app.util2.ChannelNavigator;

import java.util.ArrayList;
import java.util.List;

public class TopicTimelineHolder extends NewsCardViewHolder {

    public TopicTimelineHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Uses the item's own channel id and name, falling back to the outer adapter's values
     * separately for each field. For example, an entry with an empty channel id but a set channel
     * name opens with the adapter's channel id and its own name.
     */
    private void startDetailActivity(Context context, NewsItemBean vodItem) {
        String channelId = vodItem.getChannelId();
        String channelName = vodItem.getChannelName();
        ChannelNavigator.navigateToDetail(context, vodItem,
                                          null,
                                          TextUtils.isEmpty(channelId) ? getAdapter().getChannelId() : channelId,
                                          TextUtils.isEmpty(channelName) ? getAdapter().getChannelName() : channelName
        );
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        NewsTopicBean topicBean = item.getTopicBean();
        // A null topic returns after the base binding, so the views keep whatever the previous
        // bind put in them.
        if (null == topicBean) {
            return;
        }
        int themeColorRes = AppThemeInstance.getInstance().getThemeColorRes();

        //标签
        TextView tv_label = (TextView) holder.getView(R.id.tv_label);
        tv_label.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColorRes, themeColorRes, SizeUtils
                                                                                .dp2px(4.0F)));

        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_more= (TextView) holder.getView(R.id.tv_more);
        if (!TextUtils.isEmpty(topicBean.getTitle())) {
            tv_title.setText(Html.fromHtml(topicBean.getTitle()));
        } else {
            tv_title.setText(topicBean.getTitle());
        }
        tv_more.setOnClickListener(v -> {
            AppConstants.CURRENT_TOPIC_ID = topicBean.getId();
            startDetailActivity(holder.getContext(), item);
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // A new layout manager, built from the application context, and a new adapter are attached
        // on every bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The small cover image is preferred and the full cover is the fallback. When both are
        // empty, the image view is hidden.
        String iv_bg_url = TextUtils.isEmpty(topicBean.getmCoverImg_s()) ? topicBean.getmCoverImg() : topicBean.getmCoverImg_s();
        RCImageView iv_bg = (RCImageView) holder.getView(R.id.iv_bg);
        if (TextUtils.isEmpty(iv_bg_url)) {
            iv_bg.setVisibility(View.GONE);
        } else {
            iv_bg.setVisibility(View.VISIBLE);
            ImageLoader.with(holder.getContext()).placeholder(R.drawable.vc_default_image_4_1)
                    .load(iv_bg_url)
                    .into(iv_bg);
        }

        List<NewsItemBean> subList = topicBean.getTimeLineList();
        TopicTimelineAdapter topicAdapter = new TopicTimelineAdapter();
        recyclerView.setAdapter(topicAdapter);

        // With 5 entries, the first 3 are shown through a subList view of the original list and
        // "more" is visible. With 3 or fewer entries, all are shown and "more" is hidden. A null
        // list shows nothing and hides "more".
        if(subList!=null){
            if (subList.size() <= 3) {
                tv_more.setVisibility(View.GONE);
                topicAdapter.setList(subList);
            } else {
                tv_more.setVisibility(View.VISIBLE);
                topicAdapter.setList(subList.subList(0,3));
            }
        }else{
            tv_more.setVisibility(View.GONE);
            topicAdapter.setList(new ArrayList<>());
        }



        // The clicked entry is read from the adapter at the click position, so it is the entry
        // actually shown in that row.
        topicAdapter.setOnItemClickListener((adapter, view, position1) -> {
                                                        AppConstants.CURRENT_TOPIC_ID = topicBean.getId();
                                                        NewsItemBean item1 = (NewsItemBean) adapter.getItem(position1);
                                                        startDetailActivity(holder.getContext(), item1);
                                                    });
    }


}
