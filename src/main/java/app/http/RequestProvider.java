/*
 * Strategy that performs one request for a given response data type, reports through the callbacks
 * and returns an HttpResult; HttpEngine.execute handles any exception it throws.
 */
package app.http;

public interface RequestProvider<RequestType extends Request2, ResponseDataType> {
    HttpResult execute( RequestType request,
                            RequestCall.SuccessCallback<ResponseDataType> successCallback,
                            RequestCall.ErrorCallback errorCallback) throws Exception;
}
