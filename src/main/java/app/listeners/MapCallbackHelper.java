/*
 * On every camera stop, the map centre is stored on the activity and reverse-geocoded to at most
 * one address. That address is turned into a label shown in the footer, and the choose button is
 * re-enabled with its choose-location text. This reverses the hidden text, disabled button and
 * loading label set when the camera starts moving.
 */
package app.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.mm.expolive.R;
import com.mm.expolive.activities.GetAddressMapActivity;

import app.binding.ItemFooterBinding;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the address map activity together with the map instance it was created for. When the
 * camera stops, the address at the map centre is looked up and shown.
 */
public final class MapCallbackHelper implements GoogleMap.OnCameraIdleListener {

    public final GetAddressMapActivity activity;

    /**
     * The map whose camera position is read on idle.
     */
    public final GoogleMap map;

    public MapCallbackHelper(GetAddressMapActivity getAddressMapActivity, GoogleMap map) {
        this.activity = getAddressMapActivity;
        this.map = map;
    }

    @Override
    public final void onCameraIdle() {
        CameraPosition position = map.getCameraPosition();
        // Stored before geocoding, so the selection updates even when the lookup fails or finds
        // nothing.
        activity.selectedLatLng = position.target;
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            LatLng latLng = activity.selectedLatLng;
            // A null position falls back to 0.0, 0.0, and maxResults 1 means only the first match
            // is used.
            List<Address> fromLocation = geocoder.getFromLocation(latLng != null ? latLng.latitude : 0.0, latLng != null ? latLng.longitude : 0.0, 1);
            if (fromLocation != null) {
                Address address = fromLocation.isEmpty() ? null : fromLocation.get(0);
                if (address != null) {
                    String addressName;
                    // Without a street, the label is built from wider areas: subAdminArea "North"
                    // with country "X" gives "North, X", and without subAdminArea only the country
                    // name is shown.
                    if (address.getThoroughfare() == null) {
                        String subAdminArea = address.getSubAdminArea();
                        addressName = subAdminArea == null ? address.getCountryName() : subAdminArea + ", " + address.getCountryName();
                    } else {
                        addressName = address.getAddressLine(0);
                    }
                    // Labels containing "+" have the feature name plus its comma removed: "AB+C,
                    // Main St" with feature name "AB+C" becomes " Main St".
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
            // Any other exception is printed, and the footer keeps its loading state.
            e.printStackTrace();
        }
    }
}
