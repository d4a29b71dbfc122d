package app.advert;

import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import support.BaseResult;

/**
 * Turns the JSON of content lists, details, adverts, live comments and items handed over by web
 * pages into the app's beans. Lists come either bare (an array), as an object with "list", or
 * wrapped under "data"; the paging numbers are read from whichever level holds the list.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    // ---------------------------------------------------------------- content lists

    public static NewsContentResult parseNewsContent(Response<ResponseBody> response) throws IOException {
        String json = bodyOf(response);
        if (json == null) {
            // A failed request gives an empty list, so callers can page over it.
            NewsContentResult result = failed(new NewsContentResult(), response);
            result.setList(new ArrayList<>());
            return result;
        }
        return parseContent(json);
    }

    public static NewsContentResult parseNewsContent(ResponseBody body) throws IOException {
        return parseContent(body.string());
    }

    public static NewsContentResult parse(ResponseBody body) throws IOException {
        return parseContent(body.string());
    }

    public static NewsContentResult parseContentResult(ResponseBody body) throws IOException {
        return parseContent(body.string());
    }

    public static NewsContentResult parseRecomContent(Response<ResponseBody> response) throws IOException {
        return parseNewsContent(response);
    }

    /**
     * A content list from its JSON. Items that don't read as a news item are left out; text that
     * isn't JSON gives an empty, failed result.
     */
    public static NewsContentResult parseContent(String json) {
        NewsContentResult result = new NewsContentResult();
        try {
            JsonElement root = com.google.gson.JsonParser.parseString(json);
            if (!root.isJsonObject() && !root.isJsonArray()) {
                // The lenient parser reads stray text (an HTML error page) as a string.
                throw new JsonParseException("no JSON list: " + json);
            }
            JsonObject holder = root.isJsonObject() ? listHolder(root.getAsJsonObject()) : null;
            JsonArray array = root.isJsonArray() ? root.getAsJsonArray()
                    : holder != null ? holder.getAsJsonArray("list") : null;
            List<NewsItemBean> items = new ArrayList<>();
            if (array != null) {
                for (JsonElement e : array) {
                    NewsItemBean item = e.isJsonObject() ? toBean(e.getAsJsonObject()) : null;
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
            result.setList(items);
            if (holder != null) {
                result.setTotal(intOf(holder, "total", items.size()));
                result.setPageNum(intOf(holder, "pageNum", 1));
                result.setPageSize(intOf(holder, "pageSize", items.size()));
                result.setPages(intOf(holder, "pages", 1));
                if (holder.has("version") && holder.get("version").isJsonPrimitive()) {
                    result.setVersion(holder.get("version").getAsString());
                }
            } else {
                result.setTotal(items.size());
                result.setPageNum(1);
                result.setPageSize(items.size());
                result.setPages(1);
            }
            // A body that reports a failure of its own stays failed.
            JsonObject top = root.isJsonObject() ? root.getAsJsonObject() : null;
            if (top != null && top.has("status") && top.get("status").isJsonPrimitive()
                    && top.get("status").getAsInt() != 200) {
                result._success = true;
                result.status = top.get("status").getAsInt();
                result.msg = top.has("msg") && top.get("msg").isJsonPrimitive() ? top.get("msg").getAsString() : null;
            } else {
                result.statusOK();
            }
        } catch (JsonParseException | IllegalStateException e) {
            result.setList(new ArrayList<>());
            result.statusError();
            result._response = e.getMessage();
        }
        return result;
    }

    /** The object that holds "list": the object itself, or its "data". */
    private static JsonObject listHolder(JsonObject object) {
        if (object.has("list") && object.get("list").isJsonArray()) {
            return object;
        }
        if (object.has("data") && object.get("data").isJsonObject()) {
            JsonObject data = object.getAsJsonObject("data");
            if (data.has("list") && data.get("list").isJsonArray()) {
                return data;
            }
        }
        if (object.has("data") && object.get("data").isJsonArray()) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("list", object.get("data"));
            return wrapped;
        }
        return null;
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        try {
            return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsInt() : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- single items

    /** A news item from its JSON, or null when the JSON doesn't read as one. */
    public static NewsItemBean parseNewsItem(JSONObject object) {
        try {
            return toBean(com.google.gson.JsonParser.parseString(object.toString()).getAsJsonObject());
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /**
     * A news item a web page hands over: its fields under "data", with the top-level siteId, id,
     * contentId and contentType taking precedence. Without an id the content id stands in.
     */
    public static NewsItemBean toNewsItem(JSONObject object) {
        try {
            JsonObject top = com.google.gson.JsonParser.parseString(object.toString()).getAsJsonObject();
            JsonObject item = top.has("data") && top.get("data").isJsonObject()
                    ? top.getAsJsonObject("data").deepCopy() : new JsonObject();
            for (String key : new String[]{"siteId", "id", "contentId", "contentType"}) {
                if (top.has(key)) {
                    item.add(key, top.get(key));
                }
            }
            if (!item.has("id") && item.has("contentId")) {
                item.add("id", item.get("contentId"));
            }
            return toBean(item);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static NewsItemBean toBean(JsonObject object) {
        try {
            return GSON.fromJson(object, NewsItemBean.class);
        } catch (JsonParseException | NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- details and other results

    /** A detail read from a static JSON file; the content type decides where it goes. */
    public static NewsDetailResult parseNewsDetail(Response<ResponseBody> response, int contentType) throws IOException {
        return parseNewsDetailByType(response, contentType);
    }

    /**
     * A detail: a live (type 7) is kept as its JSON text, any other type is read as an article.
     * The detail is the body's "data" when the server wraps it.
     */
    public static NewsDetailResult parseNewsDetailByType(Response<ResponseBody> response, int contentType) throws IOException {
        String json = bodyOf(response);
        if (json == null) {
            return failed(new NewsDetailResult(), response);
        }
        try {
            JsonObject top = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            JsonObject detail = top.has("data") && top.get("data").isJsonObject() ? top.getAsJsonObject("data") : top;
            JsonObject holder = new JsonObject();
            if (contentType == 7) {
                holder.addProperty("liveDetailResult", detail.toString());
            } else {
                holder.add("articleDetailResult", detail);
            }
            NewsDetailResult result = GSON.fromJson(holder, NewsDetailResult.class);
            result.statusOK();
            return result;
        } catch (JsonParseException | IllegalStateException e) {
            NewsDetailResult result = new NewsDetailResult();
            result.statusError();
            result._response = e.getMessage();
            return result;
        }
    }

    public static ADDetailResponse parseAdDetail(Response<ResponseBody> response) throws IOException {
        return parseResult(response, ADDetailResponse.class, new ADDetailResponse());
    }

    public static ADListResponse parseAdList(Response<ResponseBody> response) throws IOException {
        return parseResult(response, ADListResponse.class, new ADListResponse());
    }

    public static LiveCommentListResult parseLiveComments(Response<ResponseBody> response) throws IOException {
        return parseResult(response, LiveCommentListResult.class, new LiveCommentListResult());
    }

    public static LiveReportListResult parseLiveReports(Response<ResponseBody> response) throws IOException {
        return parseResult(response, LiveReportListResult.class, new LiveReportListResult());
    }

    /**
     * A topic's detail file read from its raw body: the topic, its carousel and its contents. A
     * static file carries no status, so a parsed file counts as a success; text that isn't a JSON
     * object gives an empty, failed result.
     */
    public static TopicDetailJsonResponse parseTopicDetail(ResponseBody body) throws IOException {
        try {
            JsonObject top = com.google.gson.JsonParser.parseString(body.string()).getAsJsonObject();
            TopicDetailJsonResponse result = GSON.fromJson(top, TopicDetailJsonResponse.class);
            if (!top.has("status")) {
                result.statusOK();
            } else {
                result._success = true;
            }
            return result;
        } catch (JsonParseException | IllegalStateException e) {
            TopicDetailJsonResponse result = new TopicDetailJsonResponse();
            result.statusError();
            result._response = e.getMessage();
            return result;
        }
    }

    /** The pop-up news of the pop-up file, or null when there is none. */
    public static PopNewsBean parsePopNews(Response<ResponseBody> response) throws IOException {
        String json = bodyOf(response);
        try {
            return json == null ? null : GSON.fromJson(json, PopNewsBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * A whole response object from the body. A static file carries no status, so a parsed file
     * counts as a success.
     */
    private static <T extends com.dravator.basic.common.base.BaseResponse> T parseResult(
            Response<ResponseBody> response, Class<T> cls, T empty) throws IOException {
        String json = bodyOf(response);
        if (json == null) {
            return failed(empty, response);
        }
        try {
            JsonObject top = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            T result = GSON.fromJson(top, cls);
            if (!top.has("status")) {
                result.statusOK();
            } else {
                result._success = true;
            }
            return result;
        } catch (JsonParseException | IllegalStateException e) {
            empty.statusError();
            empty._response = e.getMessage();
            return empty;
        }
    }

    /** The body text of a successful response, or null. */
    private static String bodyOf(Response<ResponseBody> response) throws IOException {
        if (response == null || !response.isSuccessful() || response.body() == null) {
            return null;
        }
        return response.body().string();
    }

    private static <T extends BaseResult> T failed(T result, Response<ResponseBody> response) {
        result._success = false;
        result._responseCode = response == null ? 0 : response.code();
        return result;
    }
}
