package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks requests as coming from the app's client; a request that already names a user agent
 * keeps its own.
 */
public class AuthInterceptor implements Interceptor {

    public static final String CLIENT_AGENT = "basic-android";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("User-Agent") == null) {
            request = request.newBuilder().header("User-Agent", CLIENT_AGENT).build();
        }
        return chain.proceed(request);
    }
}
