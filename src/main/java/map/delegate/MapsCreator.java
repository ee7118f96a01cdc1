/*
 * Contract for the remote entry point. It hands out the camera-update factory, an object factory
 * and map fragment delegates, reports an int type, and takes initialize and prepare calls with a
 * wrapped object.
 */
package map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import binder.ObjectFactory;

import wrapper.WrappedObject;

public interface MapsCreator extends IInterface {
    CameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

    int getType() throws RemoteException;

    ObjectFactory getObjectFactory() throws RemoteException;

    MapFragmentDelegate newMapFragmentDelegate(WrappedObject wrappedObject) throws RemoteException;

    void initialize(WrappedObject wrappedObject, int i) throws RemoteException;

    void prepare(WrappedObject wrappedObject) throws RemoteException;
}
