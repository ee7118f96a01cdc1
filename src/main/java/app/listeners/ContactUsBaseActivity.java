/*
 * Base for ContactUsActivity that registers a context-available listener in its constructor, so
 * inject runs through the generated component once a context exists, guarded by a flag so it takes
 * effect only once.
 */
package app.listeners;

import com.mm.expolive.activities.ContactUsActivity;

public abstract class ContactUsBaseActivity extends BaseActivity {
    public boolean injected18 = false;

    public ContactUsBaseActivity() {
        addOnContextAvailableListener(new ContactUsContextListener(this));
    }

    // Injects dependencies only once
    @Override
    public final void inject() {
        // After the first call sets injected18, later calls return without touching the component.
        if (!this.injected18) {
            this.injected18 = true;
            ActionCallback2 actionCallback2 = (ActionCallback2) generatedComponent();
            ContactUsActivity activity = (ContactUsActivity) this;
            actionCallback2.onDone2();
        }
    }
}
