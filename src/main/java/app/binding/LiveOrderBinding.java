/*
 * Keeps the card root and six text views of one live-order list row in final fields set by the
 * constructor, with getRoot returning the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_live_order_list. Callers look up its views themselves and pass them in order.
 */
public final class LiveOrderBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView qtyText;

    @NonNull
    public final AppCompatTextView orderIdText;

    @NonNull
    public final AppCompatTextView customerNameText;

    @NonNull
    public final AppCompatTextView saledUnitPriceText;

    @NonNull
    public final AppCompatTextView totalAmountText;

    /**
     * Every view after the root is an AppCompatTextView, so argument order alone decides which
     * text lands in which field. Discount comes first and total amount last; a caller passing them
     * in another order still compiles. No view is checked for null.
     */
    public LiveOrderBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView discountText,
            @NonNull AppCompatTextView qtyText,
            @NonNull AppCompatTextView orderIdText,
            @NonNull AppCompatTextView customerNameText,
            @NonNull AppCompatTextView saledUnitPriceText,
            @NonNull AppCompatTextView totalAmountText) {
        this.rootView = rootView;
        this.discountText = discountText;
        this.qtyText = qtyText;
        this.orderIdText = orderIdText;
        this.customerNameText = customerNameText;
        this.saledUnitPriceText = saledUnitPriceText;
        this.totalAmountText = totalAmountText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
