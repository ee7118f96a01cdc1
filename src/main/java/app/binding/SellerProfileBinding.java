/*
 * Groups the profile screen's CoordinatorLayout root with two nested bindings, one for profile
 * content and one for tabs, so their views are reached as content.x or profileTabs.x.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_seller_profile_detail. Callers look up its views themselves and pass them in order.
 */
public final class SellerProfileBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The nested binding's own getRoot returns its header, not this binding's root.
     */
    @NonNull
    public final SellerProfileContentBinding content;

    @NonNull
    public final SellerTabsBinding profileTabs;

    public SellerProfileBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull SellerProfileContentBinding content,
            @NonNull SellerTabsBinding profileTabs) {
        this.rootView = rootView;
        this.content = content;
        this.profileTabs = profileTabs;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
