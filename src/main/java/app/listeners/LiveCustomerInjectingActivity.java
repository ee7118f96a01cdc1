/*
 * Abstract base that registers a context-available listener in its constructor, so injection runs
 * as soon as the activity gets a context.
 */
package app.listeners;

import com.mm.expolive.activities.LiveCustomerActivity;

public abstract class LiveCustomerInjectingActivity extends BaseActivity {
    /**
     * Guards inject so that repeated context callbacks never inject a second time.
     */
    public boolean injected = false;

    public LiveCustomerInjectingActivity() {
        addOnContextAvailableListener(new BaseContextListener(this));
    }

    // Runs member injection only once, the first time a context is available.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw if the generated component is not a Callback or if this instance is
            // not a LiveCustomerActivity.
            Callback injector = (Callback) generatedComponent();
            LiveCustomerActivity activity = (LiveCustomerActivity) this;
            injector.onDone();
        }
    }
}
