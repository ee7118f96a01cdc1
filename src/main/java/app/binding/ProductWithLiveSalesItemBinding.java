/*
 * Holds final references to the views of a product card that adds a SwitchMaterial beside the
 * image and price texts. A caller finds the views and passes them to the constructor, which stores
 * each one as is; no lookup or listener setup happens here, and getRoot returns the
 * MaterialCardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for view_holder_product_live_sale. Callers look up its views themselves and pass them in order.
 */
public final class ProductWithLiveSalesItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final SwitchMaterial liveSalesCheckBox;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView originalPrice;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * The four AppCompatTextView parameters come last and share one type, so their order must be
     * kept by hand. The switch is only stored; any checked-change handling has to be set on
     * liveSalesCheckBox by the caller.
     */
    public ProductWithLiveSalesItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView productImage,
            @NonNull SwitchMaterial liveSalesCheckBox,
            @NonNull AppCompatTextView discountText,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView originalPrice,
            @NonNull AppCompatTextView priceText) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.liveSalesCheckBox = liveSalesCheckBox;
        this.discountText = discountText;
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
