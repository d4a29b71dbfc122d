// Stand-in for com.facebook.stetho.okhttp3.StethoInterceptor (stetho, not served).
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network inspector hook. No inspector runs here, so each request passes through unchanged.
 */
public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
