/*
 * Bridges the context-available callback of a ContactUsBaseActivity to its inject method, so
 * injection starts as soon as the activity gains a context.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class ContactUsContextListener implements OnContextAvailableListener {
    public final ContactUsBaseActivity owner;

    public ContactUsContextListener(ContactUsBaseActivity contactUsBaseActivity) {
        this.owner = contactUsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
