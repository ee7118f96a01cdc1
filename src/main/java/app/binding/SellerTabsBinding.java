/*
 * Pairs a TabLayout with a ViewPager under the pagerLayout root; SellerProfileBinding holds it as
 * profileTabs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for seller_tabs. Callers look up its views themselves and pass them in order.
 */
public final class SellerTabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout pagerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the views; nothing here links the tab strip to the pager.
     */
    public SellerTabsBinding(
            @NonNull ConstraintLayout pagerLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.pagerLayout = pagerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns pagerLayout, the same object as that field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return pagerLayout;
    }
}
