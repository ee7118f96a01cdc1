package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class AddressContextListener implements OnContextAvailableListener {
    public final AddressListBaseActivity owner;

    public AddressContextListener(AddressListBaseActivity addressListBaseActivity) {
        this.owner = addressListBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
