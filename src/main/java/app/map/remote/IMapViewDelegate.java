/*
 * Declares a map view lifecycle that mirrors the Android host callbacks onCreate, onCreateView,
 * onResume, onPause, onSaveInstanceState, onLowMemory, onDestroyView and onDestroy, plus attach,
 * init and setOptions for setup with AMapOptions. getMap returns the IAMapDelegate through which
 * the map itself is driven.
 */
package app.map.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;

public interface IMapViewDelegate {
    void attach(Context context);

    IAMapDelegate getMap() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void setOptions(AMapOptions aMapOptions);

    void setMapEnabled(boolean isEnabled);

    /**
     * Takes the hosting Activity, the AMapOptions and the saved-state Bundle in one call, whereas
     * setOptions takes only the options.
     */
    void init(Activity activity, AMapOptions aMapOptions, Bundle bundle) throws RemoteException;

    void setVisibility(int visibility);
}
