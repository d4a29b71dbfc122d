/*
 * Binds a request to an engine and collects optional error, exception and finish callbacks;
 * execute then passes them, with the success callback and the expected response class, to
 * HttpEngine.execute.
 */
package app.http;

public final class RequestCall {

    public HttpEngine engine;
    public Request2 request;
    public ErrorCallback errorCallback;
    public ExceptionCallback exceptionCallback;
    public FinishCallback finishCallback;

    public RequestCall(HttpEngine engine, Request2 request) {
        this.engine = engine;
        this.request = request;
    }

    public RequestCall setExceptionCallback(ExceptionCallback exceptionCallback) {
        this.exceptionCallback = exceptionCallback;
        return this;
    }

    public RequestCall setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public RequestCall setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
        return this;
    }

    /**
     * Callbacks left unset reach the engine as null, which it skips; the chosen response class
     * selects the provider.
     */
    public <T> HttpResult execute(Class<T> responseDataClass,
                                  SuccessCallback<T> successCallback) {
        return engine.execute(request, responseDataClass, successCallback, errorCallback, exceptionCallback, finishCallback);
    }

    public interface SuccessCallback<T> {
        void onSuccess(T result);
    }

    public interface ErrorCallback {
        void onError(int code, String message) throws HttpException;
    }

    public interface ExceptionCallback {
        /**
         * Called by the engine when the provider throws; an HttpException thrown here propagates
         * out of execute after the finish callback runs.
         */
        void onException(Exception e) throws HttpException;
    }

    public interface FinishCallback {
        void onFinish();
    }
}
