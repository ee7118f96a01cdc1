/*
 * Contract that mirrors a fragment's lifecycle on a remote map. It covers initializing with
 * options and saved state, creating the map view, start, resume, pause, stop, low memory, destroy
 * and saving state. It also requests the map asynchronously through a ready callback.
 */
package map.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import maps.MapReadyCallbackWrapper;
import wrapper.RemoteObject;
import wrapper.WrappedObject;

public interface MapFragmentDelegate extends IInterface {
    /**
     * The bundle passed in is filled in place with the remote state instead of being returned.
     */
    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void getMapAsync(MapReadyCallbackWrapper callback) throws RemoteException;

    void initialize(WrappedObject wrappedObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    RemoteObject onCreateView(WrappedObject wrappedObject, WrappedObject wrappedObject2, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
