/*
 * Extends the older leader list with a fixed layout and adapter, a theme-dependent background, and
 * an optional header of pinned news fetched as JSON for the channel given in the arguments. On
 * refresh, getData loads the top news and asks the presenter for the first leader channel.
 * handleChannelType then stores that channel type and requests the leader list for it, and later
 * pages reuse the stored type. loadTopNews keeps only items flagged as top; it creates the header
 * once and then updates it, or removes all headers when no item is flagged.
 */
package com.dravator.basic.main.fragment;

import app.network.ApiClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.advert.JsonParser;
import app.advert.LifecycleTransformers;
import app.api.NewsApiService;
import mainadapters.LeaderNthhAdapter;
import app.news.list.NewsListFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

import app.adapter.BaseNewsListAdapter;
import app.adapter.ChannelHeaderAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import decoration.OffsetItemDecoration;

import app.util2.NewsPropertiesLoader;

import kotlin.jvm.functions.Function1;

import io.reactivex.schedulers.Schedulers;

@Route(path = "/main/LeaderListNthh2Fragment")
public class LeaderListNthhFragment extends LeaderListFragmentOld {

    public static LeaderListNthhFragment getInstance(int type) {
        LeaderListNthhFragment fragment = new LeaderListNthhFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBgColor() {
        // List style 2 gets the card background and any other list style gets login_register_bg.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() != 2) {
            containerView.setBackgroundResource(com.dravator.basic.core.R.color.login_register_bg);
        } else {
            containerView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
        }
    }

    public ChannelHeaderAdapter topNewsAdapter;
    public RecyclerView topNewsList;
    public ChannelBean channel;
    /**
     * Null means no top-news header is attached; loadTopNews uses this to decide whether to
     * inflate a new header.
     */
    public View headerView;

    @Override
    public BaseNewsListAdapter createAdapter() {
        // The adapter does not depend on the theme's leader style, unlike the parent's choice.
        adapter = new LeaderNthhAdapter(getContext());
        return adapter;
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter = (LeaderListPresenter) presenter;
    }

    public final void loadTopNews() {
        // getInstance stores only "TYPE", so unless the caller also puts a "channel" argument the
        // channel stays null and no top news is loaded.
        if (channel == null) {
            return;
        }
        String url = String.format("https://media.portal.example/json/channel/%s/list.json", channel.getAlias());
        // The raw JSON is parsed by JsonParser off the main thread and delivered on the main
        // thread, bound to the view lifecycle. Errors are dropped, so a failed request leaves any
        // existing header unchanged.
        ApiClient.getInstance().createService(NewsApiService.class).getBaseUrlRawRx4(url)
                .subscribeOn(Schedulers.io())
                .map(JsonParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult res) {
                        List<NewsItemBean> list = res.getList();
                        List<NewsItemBean> hotList = new ArrayList<>();
                        if (list != null) {
                            for (NewsItemBean item : list) {
                                // Only items whose isTop is above zero are kept, in their original
                                // order; a null list gives an empty result and the header is
                                // removed.
                                if (item.getIsTop() > 0) {
                                    hotList.add(item);
                                }
                            }
                        }
                        if (!hotList.isEmpty()) {
                            // The header, its RecyclerView and its adapter are built on the first
                            // non-empty result only; later refreshes reuse them and only update
                            // the item.
                            if (headerView == null) {
                                headerView = LayoutInflater.from(context).inflate(com.dravator.basic.main.R.layout.header_nthh_top_news, null);
                                topNewsList = headerView.findViewById(com.dravator.basic.main.R.id.rv_top_news);
                                adapter.addHeaderView(headerView);
                                topNewsAdapter = new ChannelHeaderAdapter(context);
                                topNewsAdapter.setChannelBean(channel);
                                topNewsList.setAdapter(topNewsAdapter);
                            }

                            ChannelHeaderData data = new ChannelHeaderData(20012, hotList);
                            topNewsAdapter.addOrUpdateItem(data);
                            // Properties are fetched only when NewsListFragment allows it, and
                            // they are applied to the header adapter rather than the leader list.
                            if (NewsListFragment.isRequestNewsProperties()) {
                                NewsPropertiesLoader.loadProperties(hotList, new Function1<NewsPropertiesResult, Unit>() {
                                    @Override
                                    public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                                        topNewsAdapter.setProperties(newsPropertiesResult);
                                        return null;
                                    }
                                });
                            }
                        } else {
                            // This removes every header view of the list adapter, and resetting
                            // headerView makes the next non-empty result build a fresh header.
                            adapter.removeAllHeaderView();
                            headerView = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setBgColor();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getArguments() is dereferenced without a check, and a missing "channel" key leaves
        // channel null.
        this.channel = getArguments().getParcelable("channel");
    }

    @Override
    public int getLayoutId() {
        return com.dravator.basic.main.R.layout.fragment_leader_list_4;
    }

    @Override
    public void getData() {
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.start();
        }
        // A refresh does not request leaders directly; the leader list follows from
        // handleChannelType once the first channel is known. A load-more uses the type stored
        // there, or the "TYPE" argument if no channel has been reported.
        if (isRefresh) {
            loadTopNews();
            presenter.requestFirstLeaderChannel();
        } else {
            presenter.requestLeaderList(pageNum, type);
        }
    }

    @Override
    public void handleChannelType(int channelType) {
        // The presenter is already set here, because getData creates it before requesting the
        // first leader channel.
        type = channelType;
        presenter.requestLeaderList(pageNum, channelType);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new OffsetItemDecoration() {

            // Read once when the decoration is created, from the card divider dimension.
            public final int dividerSize = context.getResources().getDimensionPixelSize(com.dravator.basic.core.R.dimen.list_item_card_divider);

            @Override
            public Offsets getOffsets(int position, RecyclerView parent) {
                Offsets offsets = new SimpleOffsets();
                final RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof LeaderNthhAdapter) {
                    // header items get no offsets
                    final int headerCount = ((LeaderNthhAdapter) adapter).getHeaderLayoutCount();
                    position -= headerCount;
                }

                if (position < 0) {
                    offsets.top = 0;
                    offsets.bottom = 0;
                } else if (position == 0) {
                    offsets.bottom = offsets.top = dividerSize;
                } else {
                    offsets.top = 0;
                    offsets.bottom = dividerSize;
                }
                return offsets;
            }
        };
    }
}
