/*
 * Reacts to the remote camera-move-started call by hiding the footer address, disabling the choose
 * button with a loading label, and clearing the map through its delegate. The idle listener later
 * shows the address and enables the button again.
 */
package map.delegate;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.listeners.AddressMapCallback;

import com.mm.expolive.R;
import com.mm.expolive.activities.GetAddressMapActivity;

import app.binding.ItemFooterBinding;

import binder.BinderStub;

import errors.RemoteFailureException;

import maps.CameraMoveStartedListenerWrapper;
import maps.GoogleMap;

public abstract class OnCameraMoveStartedListenerStub extends BinderStub {
    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // int argument of the call, not used
        parcel.readInt();
        // This assumes the stub is a CameraMoveStartedListenerWrapper holding an
        // AddressMapCallback. The map comes from the activity's mMap, not from the callback.
        GetAddressMapActivity activity = ((AddressMapCallback) ((CameraMoveStartedListenerWrapper) this).listener).activity;
        ItemFooterBinding binding = activity.binding;
        binding.addressText.setVisibility(View.GONE);
        binding.chooseButton.setEnabled(false);
        binding.chooseButton.setText(activity.getString(R.string.lbl_loading));
        GoogleMap map = activity.mMap;
        try {
            map.delegate.clear();
        } catch (RemoteException e) {
            // A failed clear propagates unchecked, and no reply marker is written.
            throw new RemoteFailureException(e);
        }
        parcel2.writeNoException();
        return true;
    }
}
