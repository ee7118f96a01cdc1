/*
 * Base for the address list screen: the constructor registers a context-available listener, and
 * inject runs the generated component's pause call at most once per instance.
 */
package app.listeners;

import com.mm.expolive.activities.AddressListActivity;

public abstract class AddressListBaseActivity extends BaseActivity {

    public boolean injected = false;

    public AddressListBaseActivity() {
        addOnContextAvailableListener(new ReloadOnAttachListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Pausable component = (Pausable) generatedComponent();
            AddressListActivity activity = (AddressListActivity) this;
            component.pause();
        }
    }
}
