/*
 * Reads an optional searchKey and requests the first page of video news on an IO thread, filtered
 * by that keyword when it is present. The result fills a linear list, and tv_empty shows when the
 * list is empty. Tapping a row passes the tapped NewsItemBean to ChannelNavigator.openNews. The
 * pending request is disposed in onDestroy.
 */
package com.dravator.basic.news.video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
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
 * The videos ("/news/videoFragment"): the main screen's video tab, and with the argument
 * searchKey the search page's video tab, showing the videos that match it. Each video opens its
 * detail screen.
 */
@Route(path = "/news/videoFragment")
public class VideoListFragment extends BaseFragment {

    public String searchKey;
    public NewsListAdapter adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_search_list;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // A missing bundle or key leaves searchKey null, and null means no keyword filter.
        searchKey = bundle == null ? null : bundle.getString("searchKey");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsListAdapter(getContext());
        adapter.setOnItemClickListener(this::onVideoClick);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        VideoNewsParams params = new VideoNewsParams();
        // Without a search key every video is listed.
        if (searchKey != null) {
            params.map.put("keyword", searchKey);
        }
        // Only the first page is requested, with the page number sent as the string "1".
        params.map.put("pageNum", "1");
        // The blocking repository call runs on the IO scheduler and its result arrives on the main
        // thread. A failure is only logged and leaves the list unchanged.
        disposables.add(Observable.fromCallable(() -> NewsRepository.getInstance().getVideoNews(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVideos, e -> Logger.error("VideoListFragment videos failed: " + e)));
    }

    public void showVideos(NewsVideoListResult result) {
        adapter.setDataList(true, result.getList());
        // tv_empty is shown exactly when the adapter holds no videos after the update.
        findViewById(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onVideoClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The adapter's data is read at the tapped position and cast to NewsItemBean before it is
        // handed to the navigator.
        ChannelNavigator.openNews(getContext(), (NewsItemBean) quickAdapter.getData().get(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes a request still in flight, so showVideos never runs after the fragment
        // is destroyed.
        disposables.clear();
    }
}
