package app.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import support.BaseResult;

/**
 * Runs a repository's call synchronously and hands back the response class the logic replies
 * with. The call may give the raw body (parsed here as JSON) or an object Retrofit's converter
 * already made. The transport outcome goes into the result's _success, _responseCode and
 * _response; the status fields are left as the body gives them, so the presenter judges the
 * server's answer itself.
 */
public class ResponseConverter {

    private static final Gson GSON = new Gson();

    public static <T extends BaseResult> T convert(Class<T> cls, Call<?> call) {
        try {
            Response<?> response = call.execute();
            Object body = response.body();
            if (!response.isSuccessful() || body == null) {
                // An HTTP error keeps the error body's text, for the presenter to show.
                ResponseBody errorBody = response.errorBody();
                return failed(cls, response.code(), errorBody == null ? response.message() : errorBody.string());
            }
            T result;
            String json = null;
            if (body instanceof ResponseBody) {
                json = ((ResponseBody) body).string();
                result = GSON.fromJson(json, cls);
            } else if (cls.isInstance(body)) {
                result = cls.cast(body);
            } else {
                // A body of another declared type is carried over field by field.
                result = GSON.fromJson(GSON.toJsonTree(body), cls);
            }
            if (result == null) {
                // An empty body parses to nothing: the request is treated as failed.
                return failed(cls, response.code(), json);
            }
            result._success = true;
            result._responseCode = response.code();
            result._response = json;
            return result;
        } catch (IOException | JsonParseException e) {
            return failed(cls, HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
        }
    }

    private static <T extends BaseResult> T failed(Class<T> cls, int code, String message) {
        try {
            T result = cls.getDeclaredConstructor().newInstance();
            result._success = false;
            result._responseCode = code;
            result._response = message;
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no empty constructor in " + cls.getName(), e);
        }
    }
}
