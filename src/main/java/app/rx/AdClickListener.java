package app.rx;

/**
 * Told when the device's network changes: 0 available, 1 lost, 2 Wi-Fi, 3 another transport.
 */
public interface AdClickListener {

    void onStateChanged(int state);
}
