/*
 * Outcome of an HTTP call: a success flag that defaults to false, a code, a message and any
 * exception, plus subclass-defined delivery and state checks.
 */
package app.http;

public abstract class HttpResult {
    public abstract void deliver();

    public boolean success = false;
    public int code;
    public String message;
    public Exception exception;

    public abstract boolean isFinished();

    public abstract boolean isCancelled();
}
