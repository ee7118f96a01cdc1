/*
 * Holds the ConstraintLayout root and two text views of one order-info row in final fields that
 * only the constructor fills.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_order_info. Callers look up its views themselves and pass them in order.
 */
public final class ItemOrderInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    @NonNull
    public final AppCompatTextView tvItemInfo;

    /**
     * tvTotalCost and tvItemInfo share a type, so passing them swapped still compiles; the first
     * text parameter becomes tvTotalCost.
     */
    public ItemOrderInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTotalCost,
            @NonNull AppCompatTextView tvItemInfo) {
        this.rootView = rootView;
        this.tvTotalCost = tvTotalCost;
        this.tvItemInfo = tvItemInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
