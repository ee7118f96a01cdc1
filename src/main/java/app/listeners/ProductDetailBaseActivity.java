/*
 * Product detail base that injects only once. The constructor registers a
 * TertiaryInjectionListener, and inject sets injected27 so the component's onDone runs only on the
 * first call.
 */
package app.listeners;

import com.mm.expolive.activities.ProductDetailActivity;

public abstract class ProductDetailBaseActivity extends BaseActivity {
    public boolean injected27 = false;

    public ProductDetailBaseActivity() {
        addOnContextAvailableListener(new TertiaryInjectionListener(this));
    }

    @Override
    public final void inject() {
        if (!injected27) {
            injected27 = true;
            Callback22 component = (Callback22) generatedComponent();
            ProductDetailActivity activity = (ProductDetailActivity) this;
            component.onDone();
        }
    }
}
