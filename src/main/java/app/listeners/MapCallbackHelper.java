package app.listeners;

import com.mm.expolive.activities.GetAddressMapActivity;

/**
 * Keeps the address map activity together with the map instance it was created for.
 */
public final class MapCallbackHelper implements n7.b_2.a_2 {

    public final GetAddressMapActivity activity;

    public final n7.b_2 map;

    public MapCallbackHelper(GetAddressMapActivity getAddressMapActivity, n7.b_2 map) {
        this.activity = getAddressMapActivity;
        this.map = map;
    }
}
