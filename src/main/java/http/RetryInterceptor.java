package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Repeats a request that fails with an I/O error or a server error (5xx), up to maxRetry extra
 * attempts; the last failure or response is handed back.
 */
public class RetryInterceptor implements Interceptor {

    private int maxRetry = 3;

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = Math.max(0, maxRetry);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException lastError = null;
        for (int attempt = 0; attempt <= maxRetry; attempt++) {
            try {
                Response response = chain.proceed(request);
                // A server error is retried while attempts remain; its body is closed first.
                if (response.code() >= 500 && attempt < maxRetry) {
                    response.close();
                    continue;
                }
                return response;
            } catch (IOException e) {
                lastError = e;
            }
        }
        throw lastError;
    }
}
