/*
 * Government-affairs news list built on NewsFragment. It loads the channel's items through the
 * presenter, and each result also triggers a separate request for the list shown below the banner.
 * initWidget fills the banner adapter with a fixed header of three entries. The below-banner
 * request runs only for the first page. Its items are parsed and filtered to contentType 21 off
 * the main thread, then applied to the adapter on the main thread, bound to this fragment's view
 * lifecycle. Both the list result and the below-banner result call updateEmptyState after changing
 * content.
 */
package app.news.ui

import android.os.Bundle
import android.view.View
import app.advert.JsonParser
import app.advert.LifecycleTransformers
import app.api.NewsApiService
import app.network.ApiClient
import app.util.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.news.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.ResponseBody
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * description：政务信息图文列表
 */
@Route(path = "/news/fragment/GAffairsNewsFragment")
class GAffairsNewsFragment : NewsFragment() {

    /**
     * The loading state is shown before the refresh starts, so the first visible load has an
     * indicator.
     */
    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }

    /**
     * Nothing is requested while channel is null; otherwise the fixed flags and the current
     * pageNum go to the presenter as they are.
     */
    override fun getData() {
        val bean = channel
        bean?.let { presenter.requestNewsData(true, false, false, bean, pageNum) }
    }

    /**
     * Each list result first starts the below-banner request, which returns early after page 1.
     * Then it reports whether more pages exist, hands the items to the base class and recomputes
     * the empty state.
     */
    override fun handleNewsListResult(result: NewsContentResult) {
        requestChannelList()
        super.noMoreData(result.noMoreData());
        super.handleNewsList(result.list);
        updateEmptyState()
    }

    /**
     * Builds the header once from three fixed entries. Each entry has a string-resource name, an
     * alias and a thumb given as a resource name in text. They are wrapped in ChannelHeaderData of
     * type 20008, then added or updated in the banner adapter, whose view is made visible.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ensureBannerView()
        val channelList = ArrayList<ChannelBean>()
        val leaderBean = ChannelBean()
        leaderBean.name = getString(R.string.lj_leader)
        leaderBean.alias = "lj_leader"
        ResourceUtils.getDrawableId(context, "icon_main_header_bottom")
        leaderBean.thumb = "icon_lj_leader"
        channelList.add(leaderBean)
        val institutionBean = ChannelBean()
        institutionBean.name = getString(R.string.lj_institution)
        institutionBean.alias = "lj_institution"
        institutionBean.thumb = "icon_lj_institution"
        channelList.add(institutionBean)
        val policyBean = ChannelBean()
        policyBean.name = getString(R.string.lj_policy)
        policyBean.alias = "lj_policy"
        policyBean.thumb = "icon_lj_policy"
        channelList.add(policyBean)
        val bannerEntity = ChannelHeaderData(20008, channelList)
        onBannerList.visibility = View.VISIBLE
        onBannerAdapter.addOrUpdateItem(bannerEntity)
    }

    /**
     * 政务信息下部列表
     */
    override fun requestChannelList() {
        // Only page 1 loads this list; later pages keep whatever it already shows.
        if (pageNum > 1) {
            return
        }
        // The raw body is turned into a filtered NewsContentResult by NewsResponseParser on the IO
        // scheduler and delivered on the main thread.
        ApiClient.getInstance()
            .createService(NewsApiService::class.java)
            .getBaseUrlRawRx4(String.format("https://media.news.example/json/channel/%s/list.json", "policyservice"))
            .subscribeOn(Schedulers.io())
            .map(NewsResponseParser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindView(this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onNext(allResultBean: NewsContentResult) {

                    // A non-empty filtered list shows the below-banner view and inserts or updates
                    // the entry of type 20004. A null or empty list removes that entry, so a
                    // refresh that yields nothing clears earlier content.
                    if (null != allResultBean.list && allResultBean.list.isNotEmpty()) {
                        belowBannerList.visibility = View.VISIBLE
                        val bannerEntity = ChannelHeaderData(20004, allResultBean.list)
                        belowBannerAdapter.addOrUpdateItemAt(true, bannerEntity)
                    } else {
                        belowBannerAdapter.removeByType(20004)
                    }
                    // Runs after either branch, so the empty view also reflects the header change.
                    updateEmptyState()
                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Mapping function for the Rx chain. It parses the body and removes, in place, every item
     * whose contentType isn't 21, using the iterator so removal during the walk is allowed.
     * Example: items of types 21, 3, 21 leave two items.
     */
    private object NewsResponseParser : (ResponseBody) -> NewsContentResult {
        override fun invoke(value: ResponseBody): NewsContentResult {
            val allResultBean = JsonParser.parseNewsContent(value);
            if (allResultBean.list != null && allResultBean.list.isNotEmpty()) {
                // 只保留 contentType 为 21 的条目
                val iterator: MutableIterator<NewsItemBean> = allResultBean.list.iterator();
                while (iterator.hasNext()) {
                    val next = iterator.next();
                    if (next.contentType != 21) {
                        iterator.remove();
                    }
                }
            }
            return allResultBean
        }
    }
}
