package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets GET responses that carry no caching rule of their own be reused for a minute.
 */
public class CacheInterceptor implements Interceptor {

    public static final int MAX_AGE_SECONDS = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if ("GET".equals(request.method()) && response.header("Cache-Control") == null) {
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + MAX_AGE_SECONDS)
                    .build();
        }
        return response;
    }
}
