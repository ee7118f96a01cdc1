/*
 * Contract for driving a remote map: applying a camera update with a completion callback, reading
 * the camera position, clearing the map, registering camera idle and move-started listeners, and
 * switching one setting on. Any call may throw RemoteException across the process boundary.
 */
package map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import maps.CameraIdleListenerWrapper;
import maps.CameraMoveStartedListenerWrapper;
import maps.CameraUpdateCallback;
import wrapper.RemoteObject;

public interface MapDelegate extends IInterface {
    void applyCameraUpdate(RemoteObject cameraUpdate, int i, CameraUpdateCallback callback) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void clear() throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListenerWrapper listener) throws RemoteException;

    void setOnCameraMoveStartedListener(CameraMoveStartedListenerWrapper listener) throws RemoteException;

    void enableSetting() throws RemoteException;
}
