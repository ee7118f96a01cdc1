/*
 * Keeps final references to the views of a product card with two buttons, an image and four text
 * views. The constructor stores each argument in the field of the same name; it does no lookup,
 * and getRoot returns the MaterialCardView.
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
 * Binding for view_holder_product_live. Callers look up its views themselves and pass them in order.
 */
public final class ProductItemBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton clickButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatTextView discountPercent;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView originalPrice;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * The parameters list actionButton before clickButton, the reverse of the field order above,
     * and both are MaterialButton. A caller that follows the field order instead of the parameter
     * order still compiles but gets the two buttons exchanged, so their click handlers would be
     * attached to the wrong button.
     */
    public ProductItemBinding2(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialButton clickButton,
            @NonNull AppCompatImageView ivProduct,
            @NonNull AppCompatTextView discountPercent,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView originalPrice,
            @NonNull AppCompatTextView priceText) {
        this.rootView = rootView;
        this.clickButton = clickButton;
        this.actionButton = actionButton;
        this.ivProduct = ivProduct;
        this.discountPercent = discountPercent;
        this.nameText = nameText;
        this.originalPrice = originalPrice;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
