package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's key-value store: one SharedPreferences file. Lists, maps and objects are kept as
 * JSON text under their key.
 */
public class SpUtils {

    public static final String FILE_NAME = "app_sp";

    private static final Gson GSON = new Gson();

    private SpUtils() {
    }

    private static SharedPreferences sp(Context context) {
        // An activity reads its settings in attachBaseContext, before it has a base context of its
        // own, and a dialog fragment (font size) when it is built, before it has an activity; the
        // preferences are the application's, so they are then read through the application.
        Context app = context == null || context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null
                ? Utils.getApp() : context.getApplicationContext();
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a value under the preference type of its class; anything that is not a boolean,
     * number or text is stored as JSON.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null || value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    /** The text under key, or "" (a key stored by put as another type reads as its text). */
    public static String get(Context context, String key) {
        Object value = sp(context).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    /** A switch that is on until it is turned off (the push switch). */
    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key, true);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putList(Context context, String key, List<String> list) {
        putString(context, key, list == null ? null : GSON.toJson(list));
    }

    /** The stored text list, or an empty list. */
    public static List<String> getList(Context context, String key) {
        String json = getString(context, key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = GSON.fromJson(json, new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> void putDataList(Context context, String key, List<T> list) {
        putString(context, key, list == null ? null : GSON.toJson(list));
    }

    public static List<String> getDataList(Context context, String key) {
        return getList(context, key);
    }

    public static void putStringMap(Context context, String key, Map<String, String> map) {
        putString(context, key, map == null ? null : GSON.toJson(map));
    }

    /** The stored map, or an empty map. */
    public static Map<String, String> getStringMap(Context context, String key) {
        String json = getString(context, key, null);
        if (json == null || json.isEmpty()) {
            return new HashMap<>();
        }
        Map<String, String> map = GSON.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** Stores an object (a list of beans, for the reading history) as JSON. */
    public static void putObject(Context context, String key, Object value) {
        putString(context, key, value == null ? null : GSON.toJson(value));
    }

    /** Reads back a list stored by putObject, its items as clazz; null when nothing is stored. */
    public static <T> List<T> getObject(Context context, String key, Class<T> clazz) {
        String json = getString(context, key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonArray()) {
            return null;
        }
        JsonArray array = element.getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement item : array) {
            list.add(GSON.fromJson(item, clazz));
        }
        return list;
    }
}
