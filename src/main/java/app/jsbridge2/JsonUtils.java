/*
 * Converts between Java values and JSON text in two ways: hand-built strings and Gson. The toJson
 * builders recurse through toJsonValue. toJsonValue sends arrays, lists, maps and sets back to
 * their builder and turns every other value into a quoted string via escapeJson, so numbers and
 * booleans come out as strings. The reading side uses org.json lookups with fixed defaults,
 * reflection that copies keys onto same-named fields, and one shared Gson instance for text and
 * URI query parameters. Parse failures are swallowed and reported as null or a default value
 * rather than thrown.
 */
package app.jsbridge2;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;


public class JsonUtils {
    /**
     * Each element is followed by a comma, and the last comma is overwritten with ']', so the
     * array {1, null} becomes ["1",""]; a null or empty array gives [].
     */
    public static String toJsonArray(Object[] arr) {
        StringBuilder sb = new StringBuilder();
        sb.append("["); //增加[
        if (arr != null && arr.length > 0)
        {
            for (Object obj : arr) {
                sb.append(toJsonValue(obj)).append(",");
            }

            sb.setCharAt(sb.length() - 1, ']'); //替换最后一个逗号为]
        } else {
            sb.append("]"); //直接增加]
        }
        return sb.toString();
    }

    public static String serialize(Object obj) {
        return new Gson().toJson(obj);
    }

    /**
     * Reads the "data" key as text. A missing key gives an empty string, while text that is not a
     * JSON object makes the constructor throw and gives null.
     */
    public static String parseData(String jsonData) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonData);
            return getString(jsonObject,"data");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same comma-then-replace scheme as toJsonArray, in the list's iteration order.
     */
    public static String toJsonList(List<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("["); //增加[
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                sb.append(toJsonValue(obj)).append(",");
            }
            sb.setCharAt(sb.length() - 1, ']'); //替换最后一个逗号为]
        } else {
            sb.append("]"); //直接增加]
        }
        return sb.toString();
    }

    /**
     * Keys go through toJsonValue too, so they become quoted strings; a map {a=1} becomes
     * {"a":"1"}, with entries in whatever order the key set yields.
     */
    public static String toJsonMap(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        sb.append("{"); //增加{
        if (map != null && map.size() > 0) {
            for (Object key : map.keySet()) {
                sb.append(toJsonValue(key)).append(":").append(toJsonValue(map.get(key))).append(",");
            }
            sb.setCharAt(sb.length() - 1, '}'); //替换最后一个逗号为}
        } else {
            sb.append("}"); //直接增加}
        }
        return sb.toString();
    }

    /**
     * Sets serialize as JSON arrays in iteration order, with the same trailing-comma replacement.
     */
    public static String toJsonSet(Set<?> set) {
        StringBuilder sb = new StringBuilder();
        sb.append("["); //增加[
        if (set != null && set.size()>0) {
            for (Object obj : set) {
                sb.append(toJsonValue(obj)).append(",");
            }
            sb.setCharAt(sb.length() - 1, ']'); //替换最后一个逗号为]
        } else {
            sb.append("]"); //直接增加]
        }
        return sb.toString();
    }

    /**
     * Dispatches on the runtime type. Null becomes an empty quoted string. Arrays of objects,
     * lists, maps and sets recurse into the matching builder. Boxed numbers, booleans, strings and
     * any other object become their escaped toString() in quotes; primitive arrays such as int[]
     * are not Object[] and take that last branch.
     */
    public static String toJsonValue(Object obj) {
        StringBuilder sb = new StringBuilder();

        if (obj == null) {
            sb.append("\"\"");
        } else if (obj instanceof String || obj instanceof Integer || obj instanceof Float
                || obj instanceof Boolean || obj instanceof Short || obj instanceof Double
                || obj instanceof Long
                || obj instanceof BigDecimal || obj instanceof BigInteger || obj instanceof Byte) {

            sb.append("\"").append(escapeJson(obj.toString())).append("\"");

        } else if (obj instanceof Object[]) {

            sb.append(toJsonArray((Object[]) obj));

        } else if (obj instanceof List) {

            sb.append(toJsonList((List<?>) obj));

        } else if (obj instanceof Map) {

            sb.append(toJsonMap((Map<?, ?>) obj));
        } else if (obj instanceof Set) {

            sb.append(toJsonSet((Set<?>) obj));
        } else {

            sb.append("\"").append(escapeJson(obj.toString())).append("\"");
        }
        return sb.toString();
    }

    /**
     * Needs an accessible no-argument constructor; a failed construction is printed and yields
     * null, while per-field problems are absorbed by fillFields.
     */
    public static <T> T fromJson(Class<T> cls, JSONObject json) {
        try {
            T object = cls.newInstance();
            fillFields(object, json);
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only fields declared on the object's own class are filled, not inherited ones. Each gets the
     * raw value from json.get under the field's name, and fields that started inaccessible are
     * switched back in finally.
     */
    public static void fillFields(Object object, JSONObject json) {
        Class<?> clz = object.getClass();
        Field[] fields = clz.getDeclaredFields();

        for (Field field : fields) {
            boolean isAccessible = field.isAccessible();
            if (!isAccessible) {
                field.setAccessible(true);
            }

            try {
                field.set(object, json.get(field.getName()));
            } catch (Exception e) {
                // 缺少对应key或类型不符时跳过该字段
            } finally {
                if (!isAccessible)
                    field.setAccessible(false);
            }
        }
    }

    /**
     * Returns -1 for a null object or a missing key; otherwise it returns optInt's result.
     */
    public static int getInt(JSONObject jsonObject, String key) {
        int defaultValue = -1;
        if (jsonObject != null && jsonObject.has(key)) {// 判断是否包含key
            try {
                return jsonObject.optInt(key);
            } catch (Exception ign2) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    public static String getString(JSONObject jsonObject, String key) {
        String defaultValue = "";
        if (jsonObject != null && jsonObject.has(key)) {// 判断是否包含key
            try {
                return jsonObject.optString(key);
            } catch (Exception ign2) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * getBoolean throws for a value it cannot read as a boolean, and the catch turns that into
     * false, the same as a missing key.
     */
    public static boolean getBoolean(JSONObject jsonObject, String key) {
        boolean defaultValue = false;
        if (jsonObject != null && jsonObject.has(key)) {// 判断是否包含key
            try {
                return jsonObject.getBoolean(key);
            } catch (Exception ign2) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    public static String escapeJson(String string) {
        if (string == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        char c = 0;
        String t;
        int i;
        int len = string.length();
        for (i = 0; i < len; i += 1) {
            c = string.charAt(i);
            switch (c) {
                case '\\':
                case '"':
                    sb.append('\\');
                    sb.append(c);
                    break;
                case '/':
                    sb.append('\\');
                    sb.append(c);
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < ' ') {
                        t = "000" + Integer.toHexString(c);
                        sb.append("\\u").append(t.substring(t.length() - 4).toUpperCase());
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * One Gson instance shared by fromJson(String, Class) and fromUri.
     */
    private static final Gson GSON = new Gson();

    /** The object the JSON text describes, or null when the text is no such object. */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T string2Obj(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        return serialize(obj);
    }

    /** The object a link describes by its query parameters (?name=value&...). */
    public static <T> T fromUri(Uri uri, Class<T> cls) {
        // Each query parameter becomes a string property, taking the first value when a name
        // repeats, and Gson then maps properties onto fields by name; a JsonSyntaxException during
        // that mapping gives null.
        JsonObject fields = new JsonObject();
        for (String name : uri.getQueryParameterNames()) {
            fields.addProperty(name, uri.getQueryParameter(name));
        }
        try {
            return GSON.fromJson(fields, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
