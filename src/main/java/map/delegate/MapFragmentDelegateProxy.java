/*
 * Forwards fragment lifecycle events and view creation to the remote map fragment delegate over
 * Binder, with one transaction code per method. Resume, pause, start, stop, destroy, destroy-view
 * and low-memory send an empty parcel. The other calls marshal bundles, options, wrapped objects
 * or a callback. Only onSaveInstanceState and onCreateView read a reply.
 */
package map.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import binder.BinderProxy;
import binder.ParcelUtil;

import maps.MapReadyCallbackWrapper;
import wrapper.RemoteObject;
import wrapper.WrappedObject;

public final class MapFragmentDelegateProxy extends BinderProxy implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, bundle);
        // The reply starts with a presence flag. When the flag is nonzero, the remote state is
        // read back into the caller's bundle, so a null bundle would throw NullPointerException at
        // that point.
        Parcel reply = transactForReply(data, 10);
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void getMapAsync(MapReadyCallbackWrapper callback) throws RemoteException {
        Parcel data = obtainData();
        // The callback goes as a strong binder. The map arrives later, when the remote side calls
        // back into it.
        ParcelUtil.writeStrongInterface(data, callback);
        transactNoResult(data, 12);
    }

    @Override
    public final void initialize(WrappedObject wrappedObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // The order is wrapped object, options, bundle, and the remote reader expects exactly this
        // sequence.
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeParcelable(data, googleMapOptions);
        ParcelUtil.writeParcelable(data, bundle);
        transactNoResult(data, 2);
    }

    @Override
    public final RemoteObject onCreateView(WrappedObject wrappedObject, WrappedObject wrappedObject2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        ParcelUtil.writeStrongInterface(data, wrappedObject2);
        ParcelUtil.writeParcelable(data, bundle);
        // Code 4 answers with a strong binder for the created view. It is wrapped as a
        // RemoteObject before the reply is recycled.
        Parcel reply = transactForReply(data, 4);
        RemoteObject fromBinder = RemoteObject.Factory.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return fromBinder;
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, bundle);
        transactNoResult(data, 3);
    }

    @Override
    public final void onResume() throws RemoteException {
        transactNoResult(obtainData(), 5);
    }

    @Override
    public final void onPause() throws RemoteException {
        transactNoResult(obtainData(), 6);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        // These codes belong to the fragment interface. Code 7 here, or 9 below, means a different
        // call than the same number on the map delegate or the camera factory.
        transactNoResult(obtainData(), 7);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactNoResult(obtainData(), 8);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactNoResult(obtainData(), 9);
    }

    @Override
    public final void onStart() throws RemoteException {
        // Start and stop use 15 and 16, apart from the 2 to 10 range used by the other lifecycle
        // calls.
        transactNoResult(obtainData(), 15);
    }

    @Override
    public final void onStop() throws RemoteException {
        transactNoResult(obtainData(), 16);
    }
}
