/*
 * Base activity whose constructor registers an inject listener. A flag makes inject run its body
 * only once: it casts the generated component to ActivityReadyCallback and calls that component's
 * hook.
 */
package app.listeners;

import com.mm.expolive.activities.AddProductLiveSaleActivity;

public abstract class InjectableAddProductLiveSaleActivity extends BaseActivity {

    public boolean injected6 = false;

    public InjectableAddProductLiveSaleActivity() {
        addOnContextAvailableListener(new AddProductLiveSaleInjectListener(this));
    }

    @Override
    public final void inject() {
        if (injected6) {
            return;
        }
        injected6 = true;
        ActivityReadyCallback component = (ActivityReadyCallback) generatedComponent();
        AddProductLiveSaleActivity activity = (AddProductLiveSaleActivity) this;
        component.onReady2();
    }
}
