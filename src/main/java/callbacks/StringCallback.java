package callbacks;

/**
 * Receives one text result of a dialog (an entered code, or an action name such as "sendCode").
 */
public interface StringCallback {

    void onResult(String result);
}
