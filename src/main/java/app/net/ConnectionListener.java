/*
 * Callback contract for connection state codes (none, connecting, connected) and for error
 * messages.
 */
package app.net;

public interface ConnectionListener {
    byte STATE_NONE        = 0x00;
    byte STATE_CONNECTING  = 0x01;
    byte STATE_CONNECTED   = 0x02;

    void onState(int state);
    void onError(String error);

}
