/*
 * Holds a MaterialCardView root and seven child views of an order list item as final fields. The
 * class has no inflate or bind, so it is created only through its constructor. The constructor
 * stores exactly what it is passed, with no lookups and no null checks.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_current_order. Callers look up its views themselves and pass them in order.
 */
public final class CurrentOrderBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnOrderDetail;

    @NonNull
    public final AppCompatImageView ivOrderStatus;

    @NonNull
    public final AppCompatTextView tvOrderQnt;

    @NonNull
    public final AppCompatTextView tvOrderDate;

    @NonNull
    public final AppCompatTextView tvOrderCode;

    @NonNull
    public final AppCompatTextView tvOrderStatus;

    @NonNull
    public final AppCompatTextView tvOrderTotalPrice;

    /**
     * Five AppCompatTextView parameters come last, one after another. A swapped argument still
     * compiles and puts text into the wrong view, so every caller must keep this exact order.
     */
    public CurrentOrderBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnOrderDetail,
            @NonNull AppCompatImageView ivOrderStatus,
            @NonNull AppCompatTextView tvOrderQnt,
            @NonNull AppCompatTextView tvOrderDate,
            @NonNull AppCompatTextView tvOrderCode,
            @NonNull AppCompatTextView tvOrderStatus,
            @NonNull AppCompatTextView tvOrderTotalPrice) {
        this.rootView = rootView;
        this.btnOrderDetail = btnOrderDetail;
        this.ivOrderStatus = ivOrderStatus;
        this.tvOrderQnt = tvOrderQnt;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
    }

    /**
     * Narrows the return type to MaterialCardView, so card methods can be called on the root
     * without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
