/*
 * Checked exception carrying a server message and numeric code, raised by ResponseTransformers
 * when a reply reports failure.
 */
package app.network;

public class ApiException extends Exception {

    public int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
