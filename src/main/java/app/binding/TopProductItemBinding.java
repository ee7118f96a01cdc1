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
    public final AppCompatTextView tvDiscountPercent;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPrice;

    public TopProductItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivProduct,
            @NonNull AppCompatTextView tvDiscountPercent,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
