package callback;

/**
 * Hands a result string (usually JSON) back to the web page that asked for it through the JS
 * bridge.
 */
public interface DataCallback {

    void onResult(String data);
}
