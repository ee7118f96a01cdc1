/*
 * Handles two clicks, chosen by type. Type 0 launches the map screen through the address
 * activity's result launcher, so the map screen's result comes back through that launcher. Any
 * other value sets upload slot 4 on the seller profile fragment and opens its image picker.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.SellerProfileUpdateFragment;
import com.mm.expolive.activities.GetAddressMapActivity;
import com.mm.expolive.activities.NewAddressActivity;

public final class NewAddressClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    public NewAddressClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            NewAddressActivity activity = (NewAddressActivity) this.target;
            activity.addressMapLauncher.launch(new Intent(activity, GetAddressMapActivity.class));
        } else {
            SellerProfileUpdateFragment fragment = (SellerProfileUpdateFragment) this.target;
            fragment.setUploadSlot(4);
            fragment.openImagePicker();
        }
    }
}
