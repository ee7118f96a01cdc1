/*
 * Holds a product card: a MaterialCardView root, the product image, and three text views for
 * discount, name and price.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_top_product. Callers look up its views themselves and pass them in order.
 */
public final class TopProductItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatTextView discountAmount;

    @NonNull
    public final AppCompatTextView productName;

    @NonNull
    public final AppCompatTextView productPrice;

    /**
     * Takes the views in field order. Discount, name and price are all AppCompatTextView, so a
     * wrong order compiles and shows values in the wrong places.
     */
    public TopProductItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivProduct,
            @NonNull AppCompatTextView discountAmount,
            @NonNull AppCompatTextView productName,
            @NonNull AppCompatTextView productPrice) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.discountAmount = discountAmount;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    /**
     * Returns the card itself, typed as MaterialCardView rather than View.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
