/*
 * Defines, over Binder, how a map coordinate is turned into an opaque remote camera-update handle.
 */
package map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import wrapper.RemoteObject;

public interface CameraUpdateFactoryDelegate extends IInterface {
    RemoteObject newCameraUpdate(LatLng latLng) throws RemoteException;
}
