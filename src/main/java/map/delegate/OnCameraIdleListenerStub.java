/*
 * Handles the remote camera-idle call. It reads the map's current camera target, reverse-geocodes
 * it to one address and shows a readable label in the activity footer. The activity and map come
 * from the MapCallbackHelper held by this wrapper. On success the address is shown and the choose
 * button is enabled again; a geocoding failure leaves the footer as it was.
 */
package map.delegate;

import android.location.Address;
import android.location.Geocoder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.listeners.MapCallbackHelper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.mm.expolive.R;
import com.mm.expolive.activities.GetAddressMapActivity;

import app.binding.ItemFooterBinding;

import binder.BinderStub;

import errors.RemoteFailureException;

import kotlin.text.StringsKt;

import maps.CameraIdleListenerWrapper;
import maps.GoogleMap;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public abstract class OnCameraIdleListenerStub extends BinderStub {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Only code 1 is handled. Any other code returns false and is left unhandled.
        if (i != 1) {
            return false;
        }
        // The casts assume this stub is a CameraIdleListenerWrapper holding a MapCallbackHelper;
        // any other listener type throws ClassCastException.
        MapCallbackHelper mapCallbackHelper = (MapCallbackHelper) ((CameraIdleListenerWrapper) this).listener;
        GetAddressMapActivity activity = mapCallbackHelper.activity;
        GoogleMap map = mapCallbackHelper.map;
        CameraPosition position;
        try {
            position = map.delegate.getCameraPosition();
        } catch (RemoteException e) {
            // A failed remote read is rethrown unchecked. Geocoding and the reply marker are then
            // skipped.
            throw new RemoteFailureException(e);
        }
        activity.currentLatLng = position.target;
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            LatLng latLng = activity.currentLatLng;
            // A null target falls back to 0.0, 0.0, and only one result is requested.
            List fromLocation = geocoder.getFromLocation(latLng != null ? latLng.latitude : 0.0, latLng != null ? latLng.longitude : 0.0, 1);
            if (fromLocation != null) {
                Address address = (Address) (fromLocation.isEmpty() ? null : fromLocation.get(0));
                if (address != null) {
                    address.getAddressLine(0);
                    String addressName;
                    // Without a thoroughfare, the label is the sub-admin area plus the country,
                    // for example "Area, Country", or only the country when there is no sub-admin
                    // area.
                    if (address.getThoroughfare() == null) {
                        String subAdminArea = address.getSubAdminArea();
                        addressName = subAdminArea == null ? address.getCountryName() : subAdminArea + ", " + address.getCountryName();
                    } else {
                        addressName = address.getAddressLine(0);
                    }
                    // When the label contains a plus sign, the feature name and its comma are
                    // removed. For example, the line "F+1, Road" with feature "F+1" becomes "
                    // Road", keeping the leading space.
                    if (StringsKt.contains(addressName, "+", false)) {
                        addressName = StringsKt.replace(addressName, address.getFeatureName() + ",", "", false);
                    }
                    ItemFooterBinding binding = activity.binding;
                    binding.addressText.setVisibility(View.VISIBLE);
                    binding.addressText.setText(addressName);
                    binding.chooseButton.setEnabled(true);
                    binding.chooseButton.setText(activity.getString(R.string.lbl_choose_location));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // no address for this position: the view stays as it is
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The marker is written even after a geocoding failure, because those errors are caught
        // above.
        parcel2.writeNoException();
        return true;
    }
}
