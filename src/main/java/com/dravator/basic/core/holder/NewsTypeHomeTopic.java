/*
 * Binds a topic card that shows a title and a horizontal list of the topic's items, loaded over
 * the network from the topic's detail JSON path. Every bind builds a fresh layout manager and
 * TopicStyleAdapter and wires item clicks to open the tapped item. It then fetches and parses the
 * detail off the main thread and adds the parsed content list to that adapter on the main thread.
 */
package com.dravator.basic.core.holder;

import app.network.ApiClient;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NewsApiService;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import app.advert.JsonParser;

import app.adapter.NewsListAdapter;
import app.adapter.TopicStyleAdapter;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

import app.util2.ChannelNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsTypeHomeTopic extends NewsCardViewHolder {
    /**
     * Reassigned to the card's list view on every bind.
     */
    public RecyclerView recyclerView;
    private int horizontalMargin;

    public NewsTypeHomeTopic(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
        if (rlItemRoot == null)
            return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
        if (horizontalMargin == 0)
            horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
        layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
        rlItemRoot.setLayoutParams(layoutParams);
        recyclerView = holder.getView(R.id.recyclerView);
        TextView tvTitle = holder.getView(R.id.tv_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter per bind is what lets onNext tell a current response from a stale one by
        // comparing adapter identity.
        TopicStyleAdapter adapter=new TopicStyleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, i) -> {
            // Index i comes from the click callback and is read from the adapter's current data,
            // so the item is the one shown at that position.
            NewsItemBean item = adapter.getData().get(i);
            ChannelNavigator.openNewsItem(view,holder.getContext(), item, new AudioBean(), null);
        });



        // The detail is requested by the topic's detail JSON path and parsed by
        // JsonParser.parseTopicDetail on the io scheduler, then delivered to the main thread,
        // where views may be touched.
        ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlRawRx4(newsItemBean.getTopicBean().getDetailJsonPath())
                .subscribeOn(Schedulers.io())
                .map(JsonParser::parseTopicDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicDetailJsonResponse>() {
            @Override
            public void onNext(TopicDetailJsonResponse result) {
                // A response for an earlier bind of a reused view is dropped.
                if (((RecyclerView) holder.getView(R.id.recyclerView)).getAdapter() != adapter)
                    return;
                // The title is set only once a response arrives, so until then the card shows
                // whatever text the view already had.
                tvTitle.setText(newsItemBean.getTopicBean().getTitle());
                // Results are appended to this bind's own adapter, never to one from an earlier
                // bind.
                adapter.addData(result.getContentList());
            }

            @Override
            public void onComplete() {}

            // Failures are ignored; the card keeps its current content.
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable disposable) {}
        });

    }
}
