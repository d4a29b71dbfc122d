package config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Request interceptor installed by CoreApplication when the feature switch is on: it tags every
 * request with the app's build so the servers can tell app versions apart.
 */
public class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("X-App-Version", BuildInfo.VERSION_NAME)
                .build();
        return chain.proceed(request);
    }
}
