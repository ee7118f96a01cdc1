package app.listeners;

import com.mm.expolive.activities.GetAddressMapActivity;

/**
 * Holds the address map activity; this class declares no methods of its own.
 */
public final class AddressMapCallback implements n7.b_2.b_3 {

    public final GetAddressMapActivity activity;

    public AddressMapCallback(GetAddressMapActivity getAddressMapActivity) {
        this.activity = getAddressMapActivity;
    }
}
