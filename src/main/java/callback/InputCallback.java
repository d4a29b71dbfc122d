package callback;

/**
 * Receives the code typed into a code-entry dialog once it is complete.
 */
public interface InputCallback {

    void onInputFinish(String input);
}
