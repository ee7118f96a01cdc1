/*
 * Holds the views of one cart row inside a MaterialCardView: three image buttons for delete,
 * decrease and increase, a product image, and text views for name, discount, original price, unit
 * price and quantity. The class only stores what its constructor receives. The caller that
 * inflates the row must find each view and pass it in the declared order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_cart. Callers look up its views themselves and pass them in order.
 */
public final class CartItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageButton deleteButton;

    @NonNull
    public final AppCompatImageButton decreaseButton;

    @NonNull
    public final AppCompatImageButton increaseButton;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView unitPriceText;

    @NonNull
    public final AppCompatTextView tvQuantity;

    /**
     * Three AppCompatImageButton and five AppCompatTextView parameters sit side by side, so a
     * misordered call still compiles and could leave, for example, decreaseButton holding the
     * increase view.
     */
    public CartItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageButton deleteButton,
            @NonNull AppCompatImageButton decreaseButton,
            @NonNull AppCompatImageButton increaseButton,
            @NonNull AppCompatImageView ivProduct,
            @NonNull AppCompatTextView discountText,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView originalPriceText,
            @NonNull AppCompatTextView unitPriceText,
            @NonNull AppCompatTextView tvQuantity) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.ivProduct = ivProduct;
        this.discountText = discountText;
        this.nameText = nameText;
        this.originalPriceText = originalPriceText;
        this.unitPriceText = unitPriceText;
        this.tvQuantity = tvQuantity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
