/*
 * Times each request around the rest of the chain and logs its method, URL, code and milliseconds;
 * a request that throws is not logged.
 */
package http;

import java.io.IOException;

import app.util.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each request's method, URL, response code and duration to the log.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates nanoseconds to whole milliseconds, so 2,500,000 ns logs as
        // "2ms".
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Logger.debug(request.method(), request.url(), response.code(), tookMs + "ms");
        return response;
    }
}
