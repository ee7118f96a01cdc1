/*
 * Binder proxy that asks the remote camera-update factory for an update aimed at a coordinate. It
 * writes the point and a fixed float into the parcel, then wraps the binder from the reply as a
 * RemoteObject.
 */
package map.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import binder.BinderProxy;
import binder.ParcelUtil;

import wrapper.RemoteObject;

public final class CameraUpdateFactoryProxy extends BinderProxy implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final RemoteObject newCameraUpdate(LatLng latLng) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, latLng);
        // The float is constant, so every request from this method sends the same value whatever
        // the caller passes.
        data.writeFloat(17.0f);
        // Code 9 selects the remote method. The reply must be read before it is recycled, which is
        // why the handle is built first.
        Parcel reply = transactForReply(data, 9);
        RemoteObject fromBinder = RemoteObject.Factory.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return fromBinder;
    }
}
