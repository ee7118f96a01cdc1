/*
 * Keeps final references to the card root and the eleven child views of one live-sale order row: a
 * cancel button, three images and seven text views. The constructor only copies its arguments,
 * with no lookups or checks, and getRoot returns the card for use as the item view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_order_live. Callers look up its views themselves and pass them in order.
 */
public final class ItemLiveSaleOrderBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnCancel;

    /**
     * ivCustomer and ivPayment accept any ImageView, while ivProduct requires an
     * AppCompatImageView.
     */
    @NonNull
    public final ImageView ivCustomer;

    @NonNull
    public final ImageView ivPayment;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatTextView tvCustomerName;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvQty;

    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    @NonNull
    public final AppCompatTextView tvPaymentType;

    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * Seven parameters in a row, tvCustomerName through tvPrice, are AppCompatTextView, so the
     * compiler can't catch two of them passed in swapped order; argument order has to follow this
     * list.
     */
    public ItemLiveSaleOrderBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull ImageView ivCustomer,
            @NonNull ImageView ivPayment,
            @NonNull AppCompatImageView ivProduct,
            @NonNull AppCompatTextView tvCustomerName,
            @NonNull AppCompatTextView tvDiscount,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvQty,
            @NonNull AppCompatTextView tvOriginalPrice,
            @NonNull AppCompatTextView tvPaymentType,
            @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.ivCustomer = ivCustomer;
        this.ivPayment = ivPayment;
        this.ivProduct = ivProduct;
        this.tvCustomerName = tvCustomerName;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvQty = tvQty;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPaymentType = tvPaymentType;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
