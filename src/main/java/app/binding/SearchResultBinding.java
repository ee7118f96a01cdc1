/*
 * Holds the root ConstraintLayout of one search result row together with its customer image and
 * name text view, with no inflate or lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_home_search. Callers look up its views themselves and pass them in order.
 */
public final class SearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCustomer;

    @NonNull
    public final AppCompatTextView tvCustomerName;

    /**
     * Stores the three views as passed; nothing checks that they come from the same row.
     */
    public SearchResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCustomer,
            @NonNull AppCompatTextView tvCustomerName) {
        this.rootView = rootView;
        this.ivCustomer = ivCustomer;
        this.tvCustomerName = tvCustomerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
