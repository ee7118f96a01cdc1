/*
 * Turns map operations into Binder transactions against the remote map delegate, with one
 * transaction code per method. Arguments go into the parcel in the order the remote side reads
 * them: interfaces as strong binders and primitives directly. Methods without a result use
 * transactNoResult. getCameraPosition reads its reply and recycles it itself.
 */
package map.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import binder.BinderProxy;
import binder.ParcelUtil;

import maps.CameraIdleListenerWrapper;
import maps.CameraMoveStartedListenerWrapper;
import maps.CameraUpdateCallback;
import wrapper.RemoteObject;

public final class MapDelegateProxy extends BinderProxy implements MapDelegate {
    public MapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void applyCameraUpdate(RemoteObject cameraUpdate, int i, CameraUpdateCallback callback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, cameraUpdate);
        // The int sits between the two binders. Changing the write order would shift every field
        // the remote side reads.
        data.writeInt(i);
        ParcelUtil.writeStrongInterface(data, callback);
        transactNoResult(data, 7);
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 1);
        Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
        // A leading int marks presence. A value of 0 gives null; any other value means a
        // CameraPosition follows, and CREATOR builds it from the same parcel.
        CameraPosition cameraPosition = (CameraPosition) (reply.readInt() == 0 ? null : creator.createFromParcel(reply));
        reply.recycle();
        return cameraPosition;
    }

    @Override
    public final void clear() throws RemoteException {
        // Clear sends an empty parcel. Code 14 alone identifies the call.
        transactNoResult(obtainData(), 14);
    }

    @Override
    public final void setOnCameraIdleListener(CameraIdleListenerWrapper listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, listener);
        // The idle and move-started listeners use the same wire layout and differ only in their
        // code, 99 here against 96.
        transactNoResult(data, 99);
    }

    @Override
    public final void setOnCameraMoveStartedListener(CameraMoveStartedListenerWrapper listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, listener);
        transactNoResult(data, 96);
    }

    @Override
    public final void enableSetting() throws RemoteException {
        Parcel data = obtainData();
        // boolean true
        data.writeInt(1);
        transactNoResult(data, 22);
    }
}
