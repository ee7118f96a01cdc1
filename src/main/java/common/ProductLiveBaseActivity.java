package common;

import com.mm.expolive.activities.ProductLiveActivity;

import app.listeners.BaseActivity;
import app.listeners.Refreshable4;
import app.listeners.SecondBaseContextListener;

/**
 * Hilt base of ProductLiveActivity: once the activity has a context, its injector hook on the
 * activity component runs, once per instance.
 */
public abstract class ProductLiveBaseActivity extends BaseActivity {
    public boolean injected = false;

    public ProductLiveBaseActivity() {
        addOnContextAvailableListener(new SecondBaseContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Refreshable4 component = (Refreshable4) generatedComponent();
            ProductLiveActivity activity = (ProductLiveActivity) this;
            component.refresh3();
        }
    }
}
