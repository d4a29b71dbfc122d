package app.network;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Lets one Retrofit instance reach several hosts: a request may name another address in its
 * "BaseUrlName" header, and {@link #resolveBaseUrl} turns that address and the request into the
 * URL that is really called. The header itself is not sent.
 */
public abstract class BaseUrlCallFactory implements Call.Factory {

    public static final String BASE_URL_HEADER = "BaseUrlName";

    private final OkHttpClient client;

    public BaseUrlCallFactory(OkHttpClient client) {
        this.client = client;
    }

    /** The URL to call for request, given the address of its header (null when it has none). */
    public abstract HttpUrl resolveBaseUrl(String baseUrl, Request request);

    @Override
    public Call newCall(Request request) {
        String baseUrl = request.header(BASE_URL_HEADER);
        Request.Builder builder = request.newBuilder().removeHeader(BASE_URL_HEADER);
        HttpUrl url = resolveBaseUrl(baseUrl, request);
        if (url != null) {
            builder.url(url);
        }
        return client.newCall(builder.build());
    }
}
