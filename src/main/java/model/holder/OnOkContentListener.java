package model.holder;

/**
 * Receives the text result of a wallet request (the server's data, or a marker such as "error").
 */
public interface OnOkContentListener {

    void onResult(String content);
}
