package app.listeners;

import android.content.Context;

public final class RegisterContextListener implements d.b_2 {
    public final RegisterBaseActivity owner;

    public RegisterContextListener(RegisterBaseActivity registerBaseActivity) {
        this.owner = registerBaseActivity;
    }

    @Override
    public final void a(Context context) {
        this.owner.inject();
    }
}
