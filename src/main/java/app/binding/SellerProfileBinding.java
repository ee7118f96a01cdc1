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

    @NonNull
    public final SellerProfileContentBinding content;

    @NonNull
    public final SellerTabsBinding tabs;

    public SellerProfileBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull SellerProfileContentBinding content,
            @NonNull SellerTabsBinding tabs) {
        this.rootView = rootView;
        this.content = content;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
