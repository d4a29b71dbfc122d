/*
 * Turns system network events into integer codes passed to the listener's onStateChanged: 0 when a
 * network becomes available, 1 when one is lost, and 2 or 3 on capability changes. When no
 * listener is set, events are ignored.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.rx.AdClickListener;

@SuppressLint("NewApi")
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public AdClickListener listener;

    public AdClickListener getListener() {
        return listener;
    }

    public void setListener(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        if (this.listener != null) {
            this.listener.onStateChanged(0);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Only networks that report capability 16 produce a code: 2 if they also use transport 1,
        // and 3 otherwise. Without capability 16 nothing is reported.
        if (networkCapabilities.hasCapability(16)) {
            if (networkCapabilities.hasTransport(1)) {
                if (this.listener != null) {
                    this.listener.onStateChanged(2);
                }
            } else if (this.listener != null) {
                this.listener.onStateChanged(3);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        if (this.listener != null) {
            this.listener.onStateChanged(1);
        }
    }
}
