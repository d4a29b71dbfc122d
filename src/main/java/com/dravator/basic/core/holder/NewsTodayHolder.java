/*
 * Fills a channel-header item with a ViewFlipper of headline rows built from the header's item
 * list, then starts it flipping. Each row is inflated from item_today and shows the long title
 * clipped to two lines with an end ellipsis. Clicking a row opens that news item, reports the
 * click to LeaderStatsReporter and fires EventNotifier. Tapping the outer container instead opens
 * a fixed channel through skipChannelPage.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;

import java.util.List;

import stats.LeaderStatsReporter;

import app.ui.list.BaseItemBinder;

import app.util.EventNotifier;

import app.util2.ChannelNavigator;

public class NewsTodayHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {



    public NewsTodayHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    private void skipChannelPage(Context context) {
        ChannelNavigator.openChannel(context, "jinriyaowen");
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        // The header's item data is cast to a list of news beans without a check, so a wrong
        // element type would only surface when an element is read.
        List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) data.getItemData();
        ViewFlipper viewFlipper = (ViewFlipper) holder.findView(R.id.homepage_notice_vf);
        if (viewFlipper != null) {
            // Holders are rebound, so clearing first keeps each bind from appending another full
            // set of rows to the rows already in the flipper.
            viewFlipper.removeAllViews();
        }
        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
            for (int i = 0; i < newsItemBeans.size(); i++) {
                View view = View.inflate(holder.getContext(), R.layout.item_today, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setLines(2);
                tvTitle.setMaxLines(2);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvTitle.setText(newsItemBeans.get(i).getLongTitle());
                // The lambda needs a copy of the loop index. At click time it looks the bean up in
                // the list that was captured at bind time.
                int index = i;
                view.setOnClickListener(v -> {
                    NewsItemBean newsItemBean = newsItemBeans.get(index);
                    ChannelNavigator.openNews(holder.getContext(), newsItemBean);

                    LeaderStatsReporter.getInstance().reportNewsClick(newsItemBean.getId(), newsItemBean.getTitle(),
                            newsItemBean.getChannelId(), newsItemBean.getChannelName());
                    EventNotifier.notifyEvent();
                });
                viewFlipper.addView(view);
            }
        }
        viewFlipper.startFlipping();


        // The container click opens the channel page however many rows the flipper holds,
        // including none.
        holder.getView(R.id.ll_container).setOnClickListener(v -> skipChannelPage(v.getContext()));
    }

}
