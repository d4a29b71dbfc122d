package http;

import java.io.IOException;

import loadview.EmptyLoadView;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain blocking GET of a page's text, on the client set up at start. Builder.build() runs the
 * request (so call it off the main thread) and returns an instance holding that request's text,
 * which getResponseString() reads.
 */
public final class OkHttpUtils {

    private volatile String responseString;

    private OkHttpUtils() {
    }

    /** The text of the request, or null if it failed. */
    public String getResponseString() {
        return responseString;
    }

    static OkHttpClient client() {
        OkHttpClient client = EmptyLoadView.getClient();
        return client != null ? client : new OkHttpClient();
    }

    public static final class Builder {

        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public OkHttpUtils build() {
            String text = null;
            try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    text = body.string();
                }
            } catch (IOException | IllegalArgumentException e) {
                // A bad URL or a failed request leaves no text.
                text = null;
            }
            OkHttpUtils result = new OkHttpUtils();
            result.responseString = text;
            return result;
        }
    }
}
