/*
 * Keeps the read news items and the set of their ids in memory. Both are loaded from shared
 * preferences under CACHE_KEY when the single instance is first requested. addRecord puts a new
 * item at the front, caps the list at 100 and writes a copy back on a background thread once the
 * looper is idle, while addId only marks an id as read for this run. readIds is rebuilt from the
 * stored list at start-up, so ids known only through addId are lost after a restart. getList and
 * getIds return the live collections.
 */
package app.advert;

import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.AppUtils;
import app.util.SpUtils;
import app.util.TitleUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
/**
 * 浏览记录本地缓存
 */
public class ReadHistoryCache {
    public static final String CACHE_KEY = "history_cache";
    public List<NewsItemBean> history;
    public Set<String> readIds;

    /**
     * The JVM creates INSTANCE when SingletonHolder is first used, so the constructor and its
     * preference read run on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final ReadHistoryCache INSTANCE = new ReadHistoryCache();

        public static ReadHistoryCache get() {
            return INSTANCE;
        }
    }

    public static ReadHistoryCache getInstance() {
        return SingletonHolder.get();
    }

    private ReadHistoryCache() {
        history = SpUtils.getObject(AppUtils.getAppContext(), CACHE_KEY, NewsItemBean.class); // 浏览记录
        if (history == null) {
            history = new ArrayList<>();
        }
        if (readIds == null) {
            readIds = new HashSet<>();
        }
        for (NewsItemBean item : history) {
            readIds.add(item.getId());
        }
    }

    public void addRecord(@NonNull NewsItemBean item) {
        // An empty id, or one already read, is ignored, so reading an item again neither moves it
        // to the front nor updates its read time.
        if (!TextUtils.isEmpty(item.getId()) && !readIds.contains(item.getId())) {
            item.setReadTime(System.currentTimeMillis());
            item.setTitle(TitleUtils.normalizeTitle(item.getTitle()));
            history.add(0, item);
            readIds.add(item.getId());
            final int LIMIT = 100;
            if (history.size() > LIMIT) {
                // subList keeps the newest 100. Ids of dropped items stay in readIds, so those
                // items still show as read until clear or a restart.
                history = history.subList(0, LIMIT);
            }
            // Looper.myQueue() needs a Looper on the calling thread, normally the main one.
            // Returning false removes the handler after one run, but each added record queues its
            // own save.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    saveInBackground();
                    return false;
                }
            });

        }
    }

    /**
     * 缓存到内存，但不保存到SP
     */
    public void addId(String id) {
        if (!TextUtils.isEmpty(id) && !readIds.contains(id)) {
            readIds.add(id);
        }
    }

    /**
     * Clears memory only; the stored list stays until the next save or saveInBackground.
     */
    public void clear() {
        if (history != null) {
            history.clear();
            readIds.clear();
        }
    }

    public List<NewsItemBean> getList() {
        return history;
    }

    public Set<String> getIds() {
        return readIds;
    }

    private void saveInBackground() {
        // Copied on the calling thread so the io thread writes a fixed list while history keeps
        // changing.
        final List<NewsItemBean> snapshot = new ArrayList<>(history);
        // The write runs on the io scheduler, and any failure reaches the empty onError and is
        // dropped.
        Observable.just(1)
                .map(new Function<Integer, Object>() {
                    @Override
                    public Object apply(Integer integer) throws Exception {
                        SpUtils.putObject(AppUtils.getAppContext(), CACHE_KEY, snapshot);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Writes the live list synchronously on the calling thread.
     */
    public void save() {
        SpUtils.putObject(AppUtils.getAppContext(), CACHE_KEY, history);
    }
}
