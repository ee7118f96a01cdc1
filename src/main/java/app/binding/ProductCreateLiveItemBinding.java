package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mm.expolive.R;

/**
 * View holder binding for one product row on the create-live screen. It has a selection checkbox
 * and plus/minus quantity buttons, and the root is the card.
 */
public final class ProductCreateLiveItemBinding implements x1.a_2 {
    @NonNull public final MaterialCardView card;

    @NonNull
    public final AppCompatImageButton minusButton;
    @NonNull
    public final AppCompatImageButton plusButton;
    @NonNull
    public final MaterialCheckBox productCheckBox;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView discountPercent;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView originalPrice;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView saleQtyText;
    @NonNull
    public final AppCompatTextView totalItemCountText;
    @NonNull
    public final AppCompatTextView totalQtyText;

    /**
     * Parameters follow field order. The two image buttons and seven text views share types, so
     * swapping any pair still compiles.
     */
    public ProductCreateLiveItemBinding(@NonNull MaterialCardView card,
                @NonNull AppCompatImageButton minusButton,
                @NonNull AppCompatImageButton plusButton,
                @NonNull MaterialCheckBox productCheckBox,
                @NonNull AppCompatImageView productImage,
                @NonNull ConstraintLayout bottomLayout,
                @NonNull AppCompatTextView discountPercent,
                @NonNull AppCompatTextView nameText,
                @NonNull AppCompatTextView originalPrice,
                @NonNull AppCompatTextView priceText,
                @NonNull AppCompatTextView quantityText,
                @NonNull AppCompatTextView saleQtyText,
                @NonNull AppCompatTextView totalItemCountText,
                @NonNull AppCompatTextView totalQtyText) {
        this.card = card;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.productCheckBox = productCheckBox;
        this.productImage = productImage;
        this.bottomLayout = bottomLayout;
        this.discountPercent = discountPercent;
        this.nameText = nameText;
        this.originalPrice = originalPrice;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.saleQtyText = saleQtyText;
        this.totalItemCountText = totalItemCountText;
        this.totalQtyText = totalQtyText;

    }

    @Override
    @NonNull
    public View getRoot() { return card; }

    /**
     * Inflates with the parent's layout params without attaching, leaving attachment to the
     * RecyclerView. The first missing required view throws NullPointerException with its resource
     * name.
     */
    @NonNull
    public static ProductCreateLiveItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        View root = inflater.inflate(R.layout.view_holder_product_create_live, parent, false);

        // id is reassigned before each lookup so the error message names the view that failed.
        int id = R.id_2.btnMinus;
        AppCompatImageButton minusButton =  (AppCompatImageButton) androidx.lifecycle.q_2.a(root, id);
        if (minusButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id_2.btnPlus;
        AppCompatImageButton plusButton = (AppCompatImageButton) androidx.lifecycle.q_2.a(root, id);
        if (plusButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id_2.cbProduct;
        MaterialCheckBox productCheckBox = (MaterialCheckBox) androidx.lifecycle.q_2.a(root, id);
        if (productCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // cv_product and ly_count are checked but not kept. Removing either from the layout still
        // makes inflation fail.
        id = R.id_2.cv_product;
        ConstraintLayout productLayout = (ConstraintLayout) androidx.lifecycle.q_2.a(root, id);
        if (productLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.ivProduct;
        AppCompatImageView productImage = (AppCompatImageView) androidx.lifecycle.q_2.a(root, id);
        if (productImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // This layout is stored as bottomLayout.
        id = R.id_2.lyBottom;
        ConstraintLayout lyBottom = (ConstraintLayout) androidx.lifecycle.q_2.a(root, id);
        if (lyBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.ly_count;
        LinearLayoutCompat lyCount = (LinearLayoutCompat) androidx.lifecycle.q_2.a(root, id);
        if (lyCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvDiscountPercent;
        AppCompatTextView discountTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (discountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvName;
        AppCompatTextView nameTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvOriginalPrice;
        AppCompatTextView originalPriceTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (originalPriceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvPrice;
        AppCompatTextView priceTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (priceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvQuantity;
        AppCompatTextView quantityTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (quantityTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvSaleQty;
        AppCompatTextView saleQtyTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (saleQtyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvTotalItemCount;
        AppCompatTextView totalItemCountTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (totalItemCountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id_2.tvTotalQty;
        AppCompatTextView totalQtyTextView = (AppCompatTextView) androidx.lifecycle.q_2.a(root, id);
        if (totalQtyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // Assumes view_holder_product_create_live has a MaterialCardView root, otherwise
        // ClassCastException. Argument order must match the constructor, since most arguments are
        // same-typed text views.
        return new ProductCreateLiveItemBinding((MaterialCardView) root, minusButton, plusButton, productCheckBox, productImage, lyBottom, discountTextView, nameTextView, originalPriceTextView, priceTextView, quantityTextView, saleQtyTextView, totalItemCountTextView, totalQtyTextView);
    }
}
