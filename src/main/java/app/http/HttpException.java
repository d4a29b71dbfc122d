/*
 * Unchecked exception that the error and exception callbacks may throw; its constructors only pass
 * message and cause to RuntimeException.
 */
package app.http;

public class HttpException extends RuntimeException {
    public HttpException() {
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
