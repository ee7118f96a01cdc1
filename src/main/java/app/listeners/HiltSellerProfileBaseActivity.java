/*
 * Registers its own context-available listener and overrides inject so the generated component's
 * load runs once, guarded by injected13 against repeat context callbacks.
 */
package app.listeners;

import com.mm.expolive.activities.SellerProfileActivity;

public abstract class HiltSellerProfileBaseActivity extends BaseActivity  {
    public boolean injected13 = false;

    public HiltSellerProfileBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener3(this));
    }

    @Override
    public final void inject() {
        if (!injected13) {
            injected13 = true;
            SellerProfileEntryPoint component = (SellerProfileEntryPoint) generatedComponent();
            SellerProfileActivity activity = (SellerProfileActivity) this;
            component.load();
        }
    }
}
