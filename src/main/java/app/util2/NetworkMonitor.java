/*
 * Lazily created singleton that registers one shared NetworkStateCallback with the system
 * ConnectivityManager. Callers get the instance, attach a listener through getNetworkCallback,
 * then call register. unregister must come before release, because release nulls the callback and
 * unregister skips a null one.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

@SuppressLint("NewApi")
public class NetworkMonitor {
    public static volatile NetworkMonitor sNetworkMonitor;
    public static ConnectivityManager sConnectivityManager;
    public static ConnectivityManager.NetworkCallback sNetworkCallback;

    /**
     * Uses the application context so the context passed in is not held. An existing static
     * callback is reused rather than replaced.
     */
    public NetworkMonitor(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (sNetworkCallback == null) {
            sNetworkCallback = new NetworkStateCallback();
        }
        sConnectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Double-checked locking on the volatile field. After the first call, the context argument is
     * ignored.
     */
    public static NetworkMonitor getInstance(Context context) {
        if (sNetworkMonitor == null) {
            synchronized (NetworkMonitor.class) {
                if (sNetworkMonitor == null) {
                    sNetworkMonitor = new NetworkMonitor(context);
                }
            }
        }
        return sNetworkMonitor;
    }

    public NetworkStateCallback getNetworkCallback() {
        return (NetworkStateCallback) sNetworkCallback;
    }

    public void register() {
        NetworkRequest build = new NetworkRequest.Builder().build();
        sConnectivityManager.registerNetworkCallback(build, sNetworkCallback);
    }

    /**
     * After this, getInstance builds a fresh monitor with a new callback, so the listener must be
     * set again.
     */
    public void release() {
        sNetworkMonitor = null;
        sNetworkCallback = null;
    }

    public void unregister() {
        if (sNetworkCallback != null) {
            sConnectivityManager.unregisterNetworkCallback(sNetworkCallback);
        }
    }
}
