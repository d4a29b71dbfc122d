/*
 * Fetches article properties for a batch of news items, and the read count for a single item, with
 * RxJava doing network work on the io scheduler and delivering results on the Android main thread.
 * The batch path joins each item, plus the covers of qualifying topic items, into one
 * comma-separated id_type string. It skips the request when that string is empty and hands the
 * callback either the result or, on failure, an empty NewsPropertiesResult. The read-count path
 * updates the item in place and announces the change through EventBus.
 */
package app.util2;

import android.text.TextUtils;

import app.advert.SiteConfig;
import app.api.NewsApiService;
import app.network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.IdParam;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
/**
 * 文章属性批量加载器
 */
public class NewsPropertiesLoader {

    /**
     * 批量加载文章属性
     *
     * 根据配置自动选择按 contentId 或 id 批量加载
     *
     * @param items 文章列表
     * @param callback 结果回调
     */
    public static void loadProperties(List<NewsItemBean> items,
                                      Function1<NewsPropertiesResult, Unit> callback) {
        // SiteConfig picks the key. Id mode sends item ids; otherwise content ids are sent,
        // falling back to ids.
        if (SiteConfig.isIdMode()) {
            loadPropertiesById(items, callback);
        } else {
            loadPropertiesByContentId(items, callback);
        }
    }

    /**
     * 按 contentId 批量加载文章属性
     *
     * @param items 文章列表
     * @param callback 结果回调
     */
    public static void loadPropertiesByContentId(List<NewsItemBean> items,
                                                 Function1<NewsPropertiesResult, Unit> callback) {
        // A null list is treated as empty, which yields an empty id string and no request.
        if (items == null)
            items = new ArrayList<>();
        // Copied to a final local because items is reassigned above, and the anonymous functions
        // below need a captured variable that does not change.
        List<NewsItemBean> finalItems = items;

        Observable.just(finalItems)
            .map(new Function<List<NewsItemBean>, NewsPropertiesParams>() {
                @Override
                public NewsPropertiesParams apply(List<NewsItemBean> newsItemBeans) throws Exception {
                    StringBuilder sb = new StringBuilder();
                    for (NewsItemBean item : newsItemBeans) {
                        // Each entry is key_contentType followed by a comma, where the key is the
                        // content id, or the id when the content id is empty. Example: one item
                        // with content id c1 and type 1, and another with an empty content id, id
                        // 42 and type 3, give c1_1,42_3 once the trailing comma is cut.
                        sb.append(TextUtils.isEmpty(item.getContentId()) ? item.getId() : item.getContentId())
                          .append("_")
                          .append(item.getContentType())
                          .append(",");

                        // 处理专题封面列表
                        if (item.getContentType() == 6) {
                            // Topic items (type 6) whose topic bean has cover style 1 and a
                            // non-empty cover list also append each cover, right after the topic's
                            // own entry, using the same key rule. Example: topic 42 of type 6 with
                            // covers c3 type 2 and c4 type 4 adds 42_6,c3_2,c4_4.
                            if (item.getTopicBean() != null && item.getTopicBean().getCoverList() != null
                                && !item.getTopicBean().getCoverList().isEmpty()
                                && item.getTopicBean().getCoverStyle() == 1) {
                                for (NewsItemBean coverItem : item.getTopicBean().getCoverList()) {
                                    sb.append(TextUtils.isEmpty(coverItem.getContentId()) ? coverItem.getId() : coverItem.getContentId())
                                      .append("_")
                                      .append(coverItem.getContentType())
                                      .append(",");
                                }
                            }
                        }
                    }

                    String contentIds = sb.toString();
                    // Drops the final comma. With no items the builder is empty and the string
                    // stays empty.
                    if (sb.length() > 0) {
                        contentIds = contentIds.substring(0, sb.length() - 1);
                    }

                    NewsPropertiesParams params = new NewsPropertiesParams();
                    params.setContentIds(contentIds);
                    return params;
                }
            })
            .flatMap(new Function<NewsPropertiesParams, ObservableSource<NewsPropertiesResult>>() {
                @Override
                public ObservableSource<NewsPropertiesResult> apply(NewsPropertiesParams params) throws Exception {
                    // An empty id string short-circuits to an empty result, so no request is made
                    // with an empty parameter.
                    if (TextUtils.isEmpty(params.getContentIds())) {
                        return Observable.just(new NewsPropertiesResult());
                    }
                    return ApiClient.getInstance()
                        .createService(NewsApiService.class)
                        .getNewsPropertiesByContentId(params.getMapNotNull());
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<NewsPropertiesResult>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                }

                @Override
                public void onNext(NewsPropertiesResult newsPropertiesResult) {
                    // Runs on the main thread because of the observeOn above.
                    callback.invoke(newsPropertiesResult);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Failures are printed and reported as an empty result, so the callback still
                    // hears back on error.
                    callback.invoke(new NewsPropertiesResult());
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 按 id 批量加载文章属性
     *
     * @param items 文章列表
     * @param callback 结果回调
     */
    public static void loadPropertiesById(List<NewsItemBean> items,
                                          Function1<NewsPropertiesResult, Unit> callback) {
        if (items == null)
            items = new ArrayList<>();
        List<NewsItemBean> finalItems = items;

        Observable.just(finalItems)
            .map(new Function<List<NewsItemBean>, NewsPropertiesParams>() {
                @Override
                public NewsPropertiesParams apply(List<NewsItemBean> newsItemBeans) throws Exception {
                    StringBuilder sb = new StringBuilder();
                    for (NewsItemBean item : newsItemBeans) {
                        // Unlike the content-id variant, the key here is always getId(), with no
                        // fallback to the content id.
                        sb.append(item.getId())
                          .append("_")
                          .append(item.getContentType())
                          .append(",");

                        // 处理专题封面列表
                        if (item.getContentType() == 6) {
                            if (item.getTopicBean() != null && item.getTopicBean().getCoverList() != null
                                && !item.getTopicBean().getCoverList().isEmpty()
                                && item.getTopicBean().getCoverStyle() == 1) {
                                for (NewsItemBean coverItem : item.getTopicBean().getCoverList()) {
                                    // Covers also use their id rather than their content id.
                                    sb.append(coverItem.getId())
                                      .append("_")
                                      .append(coverItem.getContentType())
                                      .append(",");
                                }
                            }
                        }
                    }

                    String contentIds = sb.toString();
                    if (sb.length() > 0) {
                        contentIds = contentIds.substring(0, sb.length() - 1);
                    }

                    NewsPropertiesParams params = new NewsPropertiesParams();
                    params.setContentIds(contentIds);
                    return params;
                }
            })
            .flatMap(new Function<NewsPropertiesParams, ObservableSource<NewsPropertiesResult>>() {
                @Override
                public ObservableSource<NewsPropertiesResult> apply(NewsPropertiesParams params) throws Exception {
                    // Same empty-string short-circuit as the content-id variant; the request then
                    // goes to the id-based endpoint.
                    if (TextUtils.isEmpty(params.getContentIds())) {
                        return Observable.just(new NewsPropertiesResult());
                    }
                    return ApiClient.getInstance()
                        .createService(NewsApiService.class)
                        .getNewsPropertiesById(params.getMapNotNull());
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<NewsPropertiesResult>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                }

                @Override
                public void onNext(NewsPropertiesResult newsPropertiesResult) {
                    callback.invoke(newsPropertiesResult);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    callback.invoke(new NewsPropertiesResult());
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 加载单篇文章的浏览数
     *
     * @param item 文章 Bean（浏览数会被更新并发送事件）
     */
    public static void loadVisitCount(NewsItemBean item) {
        (item.isSubscribe() ? ApiClient.getInstance().createService(NewsApiService.class).getMpReadCountRx(new IdParam(item.getId()).getMapNotNull())
                : ApiClient.getInstance()
                .createService(NewsApiService.class)
                .getReadCount(new IdParam(item.getId()).getMapNotNull()))
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(NewsPropertiesBean newsPropertiesBean) {
                        // Subscribed items query the MP read-count endpoint and other items the
                        // general one, both by item id. The item is changed in place on the main
                        // thread before the event is posted, so ReadCountEvent subscribers read
                        // the new count from the same object.
                        item.setVisitCount(newsPropertiesBean.getVisitCount());
                        EventBus.getDefault().post(new ReadCountEvent(item));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed: the item keeps its old count and no event is
                        // posted.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
