/*
 * IOException that carries a numeric status code. Every constructor ends in the three-argument
 * one, which appends the code to the message, so 404 with the default text yields "Http request
 * failed, status code: 404". The deprecated message-only constructor stores UNKNOWN_STATUS, which
 * is -1.
 */
package app.image2;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {

    private static final long serialVersionUID = 1;

    public static final int UNKNOWN_STATUS = -1;

    public final int statusCode;


    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Deprecated
    public HttpException(String message) {
        this(message, UNKNOWN_STATUS);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode, @Nullable Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
