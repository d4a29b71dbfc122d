/*
 * Base for an HTTP client that routes each request to a provider chosen by the pair of concrete
 * request class and expected response data class. Subclasses supply the underlying client and its
 * release step. Callers register providers first, then call execute, usually through RequestCall.
 * If the provider throws, execute builds a failed HttpResult with a message picked by exception
 * kind and calls the exception callback, then always calls the finish callback.
 */
package app.http;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

import app.util.Logger;

public abstract class HttpEngine {

    /** Registered providers, keyed by request type and then by response data type. */
    public final Map<Class<? extends Request2>, Map<Class<?>, RequestProvider<?, ?>>> providers =
            new HashMap<>();

    public abstract Object getClient();

    /**
     * Registration has two levels: a request class gets its own inner map on first use, and a
     * second registration for the same pair overwrites the first after logging it. Lookups match
     * exact classes only, so a provider registered for a superclass is not found for a subclass
     * request.
     */
    public <RequestType extends Request2, ResponseDataType> void registerProvider(
            Class<RequestType> requestType,
            Class<ResponseDataType> responseDataType,
            RequestProvider<RequestType, ResponseDataType> provider) {
        // this registry has two mapping layers: request type, then response data type
        if (providers.containsKey(requestType)) {
            Map<Class<?>, RequestProvider<?, ?>> requests = providers.get(requestType);
            if (requests.containsKey(responseDataType)) {
                Logger.info("provider was replaced.");
            }
            requests.put(responseDataType, provider);
        } else {
            Map<Class<?>, RequestProvider<?, ?>> requests = new HashMap<>();
            requests.put(responseDataType, provider);
            providers.put(requestType, requests);
        }
    }

    public void shutdown() {
        release();
    }

    public abstract void release();

    @SuppressWarnings("unchecked")
    public final <RequestType extends Request2, ResponseDataType> HttpResult execute(
            RequestType request,
            Class<ResponseDataType> responseDataType,
            RequestCall.SuccessCallback<ResponseDataType> successCallback,
            RequestCall.ErrorCallback errorCallback,
            RequestCall.ExceptionCallback exceptionCallback,
            RequestCall.FinishCallback finishCallback) {
        // The runtime class is used, not the declared type, so lookup depends on the concrete
        // request class.
        Class<? extends Request2> requestType = request.getClass();
        final HttpResult result = new HttpResult() {
            @Override
            public void deliver() {
            }

            @Override
            public boolean isFinished() {
                return true;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
        // A missing provider throws before the try block, so in that case neither the exception
        // callback nor the finish callback runs.
        RequestProvider<RequestType, ResponseDataType> provider =
                (RequestProvider<RequestType, ResponseDataType>) getProvider(
                        requestType, responseDataType);
        if (provider == null) {
            throw new IllegalStateException("no any provider was found.");
        }

        try {
            // On success the provider's own HttpResult is returned unchanged; the error callback
            // is handed to the provider, not called here.
            return provider.execute(request, successCallback, errorCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("http request error: " + e.getMessage());
            result.success = false;
            result.exception = e;
            // Each exception kind gets a fixed user-facing message; ConnectException is itself a
            // SocketException, so this branch must stay ahead of the SocketException test.
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                result.message = "网络不给力";
            } else if (e instanceof SocketTimeoutException
                       || e instanceof ConnectTimeoutException) {
                result.message = "请求超时";
            } else if (e instanceof SocketException) {
                result.message = "请求已取消";
            } else {
                result.message = "数据加载失败";
            }
            if (exceptionCallback != null) {
                exceptionCallback.onException(e);
            }
        } finally {
            // Runs after success and failure alike, and also when the exception callback throws.
            if (finishCallback != null) {
                finishCallback.onFinish();
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public final <RequestType extends Request2, ResponseDataType> RequestProvider<RequestType,
            ResponseDataType> getProvider(
            Class<RequestType> requestType,
            Class<ResponseDataType> responseDataType) {
        // Returns null when either level has no entry; the cast is unchecked and relies on
        // registerProvider having paired the types correctly.
        Map<Class<?>, RequestProvider<?, ?>> requests = providers.get(requestType);
        return requests == null ? null : (RequestProvider<RequestType, ResponseDataType>) requests.get(responseDataType);
    }

}
