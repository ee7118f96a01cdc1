package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.mm.expolive.R;
import com.mm.expolive.activities.GetAddressMapActivity;

import app.binding.ItemFooterBinding;

/**
 * Holds the address map activity; when the camera starts moving the address is hidden, the
 * button locked and the map cleared.
 */
public final class AddressMapCallback implements GoogleMap.OnCameraMoveStartedListener {

    public final GetAddressMapActivity activity;

    public AddressMapCallback(GetAddressMapActivity getAddressMapActivity) {
        this.activity = getAddressMapActivity;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        ItemFooterBinding binding = activity.binding;
        // The address is hidden and the button locked until the idle listener finds a new address.
        binding.addressText.setVisibility(View.GONE);
        binding.chooseButton.setEnabled(false);
        binding.chooseButton.setText(activity.getString(R.string.lbl_loading));
        // Clears the map on every move start.
        activity.mMap.clear();
    }
}
