/*
 * Keeps one set of content ids per type in a private preferences file, keyed by the type number as
 * text; for example, TYPE_PRAISE lives under "3". Reads and writes go through the one shared
 * instance's synchronized methods. Each change copies the stored set, edits the copy and writes it
 * back.
 */
package news.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The ids of content the user collected or praised, one set per type, kept in preferences so the
 * lists and detail pages show the state without asking the server again.
 */
public class CollectManager {

    public static final int TYPE_COLLECT = 1;
    public static final int TYPE_MEDIA_COLLECT = 2;
    public static final int TYPE_PRAISE = 3;
    public static final int TYPE_NEWS_PRAISE = 4;

    private static volatile CollectManager instance;

    /**
     * Double-checked locking: volatile makes a fully built instance visible to other threads
     * without taking the lock on every call.
     */
    public static CollectManager getInstance() {
        if (instance == null) {
            synchronized (CollectManager.class) {
                if (instance == null) {
                    instance = new CollectManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppUtils.getAppContext().getSharedPreferences("collect_manager", Context.MODE_PRIVATE);
    }

    public synchronized List<String> getAll(int type) {
        // Returns a copy, so callers may change the list; no order is promised.
        return new ArrayList<>(prefs().getStringSet(String.valueOf(type), new HashSet<>()));
    }

    public synchronized boolean contains(int type, String id) {
        return id != null && prefs().getStringSet(String.valueOf(type), new HashSet<>()).contains(id);
    }

    public synchronized void add(int type, String id) {
        if (id == null) {
            return;
        }
        // The set returned by getStringSet must not be modified, so the change is made on a copy.
        // A null id has already returned above.
        Set<String> ids = new LinkedHashSet<>(prefs().getStringSet(String.valueOf(type), new HashSet<>()));
        ids.add(id);
        prefs().edit().putStringSet(String.valueOf(type), ids).apply();
    }

    public synchronized void remove(int type, String id) {
        List<String> one = new ArrayList<>();
        one.add(id);
        removeAll(type, one);
    }

    public synchronized void removeAll(int type, Collection<String> removed) {
        Set<String> ids = new LinkedHashSet<>(prefs().getStringSet(String.valueOf(type), new HashSet<>()));
        // Ids not in the set are ignored; if nothing is removed, the same set is written back.
        ids.removeAll(removed);
        prefs().edit().putStringSet(String.valueOf(type), ids).apply();
    }
}
