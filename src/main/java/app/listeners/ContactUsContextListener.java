package app.listeners;

import android.content.Context;

/**
 * Runs the owning activity's inject once a context is available.
 */
public final class ContactUsContextListener implements d.b_2 {
    public final ContactUsBaseActivity owner;

    public ContactUsContextListener(ContactUsBaseActivity contactUsBaseActivity) {
        this.owner = contactUsBaseActivity;
    }

    @Override
    public final void a(Context context) {
        this.owner.inject();
    }
}
