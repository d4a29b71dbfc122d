/*
 * Maps a news item's content type and list style to a short label, and loads a channel's news list
 * from a static JSON file. getContentTypeLabel checks the type first, then excludes certain list
 * styles, and hands live items to getLiveStateLabel when live data is present. loadChannelList
 * fetches the raw JSON on the io scheduler, parses it there, and delivers it on the main thread
 * while bound to the fragment's lifecycle.
 */
package app.util2;

import app.advert.JsonParser;
import app.advert.LifecycleTransformers;
import app.api.NewsApiService;
import app.network.ApiClient;
import app.news.list.NewsListFragment;

import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
/**
 * 新闻类型相关的静态工具方法
 */
public class NewsTypeHelper {

    /**
     * 获取新闻内容类型标签
     * 根据内容类型和列表样式返回对应的标签文字（图集/视频/音频/直播等）
     *
     * @param item 文章 Bean
     * @return 标签文字，无标签时返回 null
     */
    public static String getContentTypeLabel(NewsItemBean item) {
        // Starts empty so that a type matching no branch ends up as null at the return.
        String type = "";

        int contentType = item.getContentType();
        int listStyle = item.getMListpattern();

        // Each branch tests a different content type, and list styles 10 and 2 suppress every
        // label except the picture-set one (type 2). Example: type 4 with style 3 gives the video
        // label, but with style 1 it falls through every branch and returns null.
        if (contentType == 2) {
            // 图集
            type = "图集";
        } else if ((contentType == 4
                || contentType == 14)
                && listStyle != 10
                && listStyle != 2
                && listStyle != 1) {
            // 视频
            type = "视频";
        } else if ((contentType == 5
                || contentType == 15)
                && listStyle != 10
                && listStyle != 2
                && listStyle != 1) {
            // 音频
            type = "音频";
        } else if (contentType == 6) {
            // 专题
            if (listStyle == 1 || listStyle == 3 || listStyle == 4) {
                // Topics are labelled only in styles 1, 3 and 4, the reverse of the video and
                // audio rule, which excludes style 1.
                type = "专题";
            }
        } else if (contentType == 53
                && listStyle != 10
                && listStyle != 2
                && listStyle != 5
                && listStyle != 6) {
            // Type 53 uses the new live bean's state; for example, state 2 returns the live-now
            // label. Without that bean, the generic live label is used. Styles 5 and 6 also
            // suppress live labels.
            if (item.getNewLiveBean() != null) {
                LiveNewBean newLiveBean = item.getNewLiveBean();
                int liveState = newLiveBean.getLiveState();
                return getLiveStateLabel(liveState);
            }
            type = "直播";
        } else if (contentType == 7
                && listStyle != 10
                && listStyle != 2
                && listStyle != 5
                && listStyle != 6) {
            // 直播
            if (item.getLiveBean() != null) {
                // Type 7 does the same with the older live bean's state.
                NewsLiveBean liveBean = item.getLiveBean();
                int state = liveBean.getState();
                return getLiveStateLabel(state);
            }
            type = "直播";
        } else if (contentType == 8
                && listStyle != 10
                && listStyle != 2) {
            type = "投票";
        } else if (contentType == 9
                && listStyle != 10
                && listStyle != 2) {
            type = "报名";
        } else if (contentType == 10
                && listStyle != 10
                && listStyle != 2) {
            type = "问卷";
        }

        // Returns null rather than an empty string when no label applies.
        return type.isEmpty() ? null : type;
    }

    /**
     * 获取直播状态标签
     *
     * @param liveState 直播状态码
     * @return 状态标签文字
     */
    public static String getLiveStateLabel(int liveState) {
        // Any state other than 1, 2 or 3, including 0, falls back to the generic live label.
        switch (liveState) {
            case 1:
                return "预告";
            case 2:
                return "直播中";
            case 3:
                return "回放";
            default:
                return "直播";
        }
    }

    /**
     * 加载频道新闻列表
     *
     * @param fragment Fragment 实例
     * @param channelId 频道 ID
     * @param callback 结果回调
     */
    public static void loadChannelList(NewsListFragment fragment,
                                       String channelId,
                                       Function1<NewsContentResult, Unit> callback) {
        // The channel id is inserted into a fixed JSON URL. The parsing map sits upstream of
        // subscribeOn, so it also runs on the io scheduler. The lifecycle transformer ties the
        // stream to the fragment, with no view passed.
        Observable<NewsContentResult> observable = ApiClient.getInstance()
                .createService(NewsApiService.class)
                .getBaseUrlRawRx4(String.format("https://cdn.example/json/channel/%s/list.json", channelId))
                .map(JsonParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(null, fragment));

        observable.subscribe(new Observer<NewsContentResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // 订阅开始
            }

            @Override
            public void onNext(NewsContentResult result) {
                // The callback may be null, in which case results are dropped.
                if (callback != null) {
                    callback.invoke(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (callback != null) {
                    // On failure the callback gets an empty NewsContentResult instead of nothing.
                    callback.invoke(new NewsContentResult());
                }
            }

            @Override
            public void onComplete() {
                // 订阅完成
            }
        });
    }
}
