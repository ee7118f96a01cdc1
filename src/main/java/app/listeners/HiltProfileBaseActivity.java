/*
 * Registers its own context-available listener and overrides inject to make a single onConfirm
 * call on the generated component, guarded by the injected12 flag.
 */
package app.listeners;

import com.mm.expolive.activities.MyProfileActivity;

public abstract class HiltProfileBaseActivity extends BaseActivity  {
    public boolean injected12 = false;

    public HiltProfileBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener2(this));
    }

    @Override
    public final void inject() {
        if (!injected12) {
            injected12 = true;
            ActionListener component = (ActionListener) generatedComponent();
            MyProfileActivity activity = (MyProfileActivity) this;
            component.onConfirm();
        }
    }
}
