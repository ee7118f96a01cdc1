/*
 * Holds typed references to the views of one order item card so code can reach them as fields
 * instead of looking them up again. It has no inflate or bind factory: whoever creates it must
 * find all nine views under the card and pass them to the constructor. After that the final fields
 * never change, and getRoot returns the card to meet the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_live_sale_order. Callers look up its views themselves and pass them in order.
 */
public final class LiveSaleOrderItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton deliveryStatusButton;

    @NonNull
    public final ImageView ivCustomer;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView orderDate;

    @NonNull
    public final AppCompatTextView orderNo;

    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final AppCompatTextView totalQty;

    @NonNull
    public final AppCompatTextView orderStatus;

    /**
     * Each argument is stored in the field of the same position. Six of them are
     * AppCompatTextView, so two text views passed in swapped order still compile and bind the
     * wrong labels.
     */
    public LiveSaleOrderItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton deliveryStatusButton,
            @NonNull ImageView ivCustomer,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView orderDate,
            @NonNull AppCompatTextView orderNo,
            @NonNull AppCompatTextView userName,
            @NonNull AppCompatTextView totalQty,
            @NonNull AppCompatTextView orderStatus) {
        this.rootView = rootView;
        this.deliveryStatusButton = deliveryStatusButton;
        this.ivCustomer = ivCustomer;
        this.amountText = amountText;
        this.orderDate = orderDate;
        this.orderNo = orderNo;
        this.userName = userName;
        this.totalQty = totalQty;
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the card given as rootView, typed as MaterialCardView so callers need no cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
