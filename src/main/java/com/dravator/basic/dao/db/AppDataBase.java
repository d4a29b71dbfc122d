package com.dravator.basic.dao.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravator.basic.dao.db.dao.MediaDao;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.dao.ServiceDao;

/**
 * The app's local database: the common services and the followed media accounts. Each table is a
 * JSON array kept in one private preferences file, so rows survive restarts.
 */
public class AppDataBase {
    private static final String FILE_NAME = "app_database";
    private static volatile AppDataBase instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final ServiceDao serviceDao;
    private final MediaDao mediaDao;

    private AppDataBase(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        serviceDao = new ServiceDao(this);
        mediaDao = new MediaDao(this);
    }

    /** The one database of the process, opened on first use. */
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    instance = new AppDataBase(context);
                }
            }
        }
        return instance;
    }

    public ServiceDao serviceDao() {
        return serviceDao;
    }

    public MediaDao mediaDao() {
        return mediaDao;
    }

    /** The rows of one table; an empty list when nothing was stored or it can't be read. */
    public synchronized <T> List<T> readList(String table, Class<T> type) {
        List<T> rows = new ArrayList<>();
        String json = preferences.getString(table, null);
        if (json == null) {
            return rows;
        }
        try {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                rows.add(gson.fromJson(element, type));
            }
        } catch (RuntimeException e) {
            // A table written by an older build that no longer parses is read as empty.
            rows.clear();
        }
        return rows;
    }

    /** Replaces the rows of one table. */
    public synchronized void writeList(String table, List<?> rows) {
        preferences.edit().putString(table, gson.toJson(rows)).apply();
    }
}
