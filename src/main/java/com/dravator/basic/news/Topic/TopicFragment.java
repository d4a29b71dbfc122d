/*
 * Lists topics for the main tab or the search tab. initBundle reads the optional search key.
 * initWidget builds the list and its adapter. initData then sends a single search for content type
 * 6 on an IO thread and hands the result to showTopics on the main thread. The adapter must exist
 * before that result comes back. The pending request is held in disposables and dropped in
 * onDestroy.
 */
package com.dravator.basic.news.Topic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import app.adapter.NewsListAdapter;
import app.util.Logger;
import app.util2.ChannelNavigator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import news.repository.NewsRepository;

/**
 * The topics ("/news/topicFragment"): the main screen's topic tab, and with the argument
 * searchKey the search page's topic tab, showing the topics (content type 6) that match it. Each
 * topic opens its detail screen.
 */
@Route(path = "/news/topicFragment")
public class TopicFragment extends BaseFragment {

    /** The content type of a topic. */
    public static final String CONTENT_TYPE_TOPIC = "6";

    public String searchKey;
    public NewsListAdapter adapter;
    /**
     * Holds the running topic search so onDestroy can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_search_list;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // A missing bundle or missing key leaves searchKey null, and initData then sends no
        // keyword.
        searchKey = bundle == null ? null : bundle.getString("searchKey");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsListAdapter(getContext());
        // Row taps go to onTopicClick with the adapter and the tapped position.
        adapter.setOnItemClickListener(this::onTopicClick);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SearchNewsParams params = new SearchNewsParams();
        params.map.put("contentType", CONTENT_TYPE_TOPIC);
        // Without a search key every topic is listed.
        if (searchKey != null) {
            params.map.put("keyword", searchKey);
        }
        // Only the first page is requested; nothing here loads later pages.
        params.map.put("pageNum", "1");
        // searchNews is called inside fromCallable, so the blocking call runs on the IO scheduler.
        // A failure is only logged, so the list and the empty notice stay as they were.
        disposables.add(Observable.fromCallable(() -> NewsRepository.getInstance().searchNews(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTopics, e -> Logger.error("TopicFragment topics failed: " + e)));
    }

    public void showTopics(NewsContentResult result) {
        adapter.setDataList(true, result.getList());
        // The empty notice shows when the adapter holds no rows after the result is set, for
        // example when the search matches no topic.
        findViewById(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onTopicClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The cast expects every row in the adapter to be a NewsItemBean.
        ChannelNavigator.openNews(getContext(), (NewsItemBean) quickAdapter.getData().get(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the pending search, so a late result cannot reach showTopics after the
        // fragment is destroyed.
        disposables.clear();
    }
}
