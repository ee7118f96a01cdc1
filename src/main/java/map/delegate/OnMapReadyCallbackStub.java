/*
 * Receives the map-ready call and turns the incoming binder into a MapDelegate. It wraps the
 * delegate in a GoogleMap and passes it to the callback held by the MapReadyCallbackWrapper.
 */
package map.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;

import maps.GoogleMap;
import maps.MapReadyCallbackWrapper;

public abstract class OnMapReadyCallbackStub extends BinderStub {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        MapDelegate mapDelegate = null;
        if (readStrongBinder != null) {
            // A same-process binder gives its local MapDelegate directly; otherwise a
            // MapDelegateProxy is built. A null binder leaves the delegate null, and a GoogleMap
            // is still created around it.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof MapDelegate) {
                mapDelegate = (MapDelegate) queryLocalInterface;
            } else {
                mapDelegate = new MapDelegateProxy(readStrongBinder);
            }
        }
        ((MapReadyCallbackWrapper) this).callback.onMapReady(new GoogleMap(mapDelegate));
        parcel2.writeNoException();
        return true;
    }
}
