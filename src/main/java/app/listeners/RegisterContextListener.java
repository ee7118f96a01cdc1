package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class RegisterContextListener implements OnContextAvailableListener {
    public final RegisterBaseActivity owner;

    public RegisterContextListener(RegisterBaseActivity registerBaseActivity) {
        this.owner = registerBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
