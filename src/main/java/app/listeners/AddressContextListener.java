package app.listeners;

import android.content.Context;

public final class AddressContextListener implements d.b_2 {
    public final AddressListBaseActivity owner;

    public AddressContextListener(AddressListBaseActivity addressListBaseActivity) {
        this.owner = addressListBaseActivity;
    }

    @Override
    public final void a(Context context) {
        this.owner.inject();
    }
}
