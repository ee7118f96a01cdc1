/*
 * Binds a product card shown as a RecyclerView item: minus and plus quantity buttons, a selection
 * checkbox, the product image, a bottom panel, and text views for the name, prices, discount and
 * several quantities. inflate is the only factory. It inflates view_holder_product_create_live
 * against the RecyclerView without attaching, looks up fifteen children in a fixed order, and
 * throws on the first one that is missing. Two of the looked-up containers are only checked, so
 * the binding exposes thirteen child views plus the card.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mm.expolive.R;

public final class ProductCreateLiveItemBinding implements ViewBinding {
    /**
     * This is the root. inflate casts the inflated root to MaterialCardView, so the layout's top
     * element must be one.
     */
    @NonNull public final MaterialCardView card;

    @NonNull
    public final AppCompatImageButton minusButton;
    @NonNull
    public final AppCompatImageButton plusButton;
    @NonNull
    public final MaterialCheckBox productCheckBox;
    @NonNull
    public final AppCompatImageView ivProduct;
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
    /**
     * Filled from the view with ID tvTotalItemCount, so the field name does not match that
     * resource ID.
     */
    @NonNull
    public final AppCompatTextView tvItemCount;
    /**
     * Filled from tvTotalQty, which is a different view from tvItemCount.
     */
    @NonNull
    public final AppCompatTextView totalQtyText;

    /**
     * The parameter order must match the positional call at the end of inflate. Eight of the
     * parameters are AppCompatTextView, so a swapped pair still compiles but puts text in the
     * wrong view.
     */
    public ProductCreateLiveItemBinding(@NonNull MaterialCardView card,
                @NonNull AppCompatImageButton minusButton,
                @NonNull AppCompatImageButton plusButton,
                @NonNull MaterialCheckBox productCheckBox,
                @NonNull AppCompatImageView ivProduct,
                @NonNull ConstraintLayout bottomLayout,
                @NonNull AppCompatTextView discountPercent,
                @NonNull AppCompatTextView nameText,
                @NonNull AppCompatTextView originalPrice,
                @NonNull AppCompatTextView priceText,
                @NonNull AppCompatTextView quantityText,
                @NonNull AppCompatTextView saleQtyText,
                @NonNull AppCompatTextView tvItemCount,
                @NonNull AppCompatTextView totalQtyText) {
        this.card = card;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.productCheckBox = productCheckBox;
        this.ivProduct = ivProduct;
        this.bottomLayout = bottomLayout;
        this.discountPercent = discountPercent;
        this.nameText = nameText;
        this.originalPrice = originalPrice;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.saleQtyText = saleQtyText;
        this.tvItemCount = tvItemCount;
        this.totalQtyText = totalQtyText;

    }

    /**
     * Returns the card itself, not any of its inner layouts.
     */
    @Override
    @NonNull
    public View getRoot() { return card; }

    @NonNull
    public static ProductCreateLiveItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        // Passing the RecyclerView as parent lets the item's layout params be resolved against it.
        // Passing false leaves attaching to the RecyclerView, because attaching here would make
        // inflate return the parent instead of the item.
        View root = inflater.inflate(R.layout.view_holder_product_create_live, parent, false);

        // id is reassigned before each lookup so that a failure message names the exact ID that
        // was missing.
        int id = R.id.btnMinus;
        // If a view has this ID but another type, the cast throws ClassCastException rather than
        // the NullPointerException below.
        AppCompatImageButton minusButton =  (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
        if (minusButton == null) {
            // For example, a missing btnMinus gives "Missing required view with ID: " plus the
            // full name that getResourceName returns for that ID.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.btnPlus;
        AppCompatImageButton plusButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
        if (plusButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cbProduct;
        MaterialCheckBox productCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
        if (productCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // cv_product is an inner ConstraintLayout that is checked for presence only. No field
        // keeps it.
        id = R.id.cv_product;
        ConstraintLayout productLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (productLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.ivProduct;
        AppCompatImageView ivProduct = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (ivProduct == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // lyBottom is stored, in bottomLayout, unlike the other two containers looked up here.
        id = R.id.lyBottom;
        ConstraintLayout lyBottom = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (lyBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // ly_count is also only checked for presence, and no field holds it.
        id = R.id.ly_count;
        LinearLayoutCompat lyCount = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (lyCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvDiscountPercent;
        AppCompatTextView discountTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (discountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvName;
        AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvOriginalPrice;
        AppCompatTextView originalPriceTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (originalPriceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvPrice;
        AppCompatTextView priceTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (priceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvQuantity;
        AppCompatTextView quantityTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (quantityTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvSaleQty;
        AppCompatTextView saleQtyTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (saleQtyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // This reference is stored in tvItemCount, while totalQtyText receives tvTotalQty below.
        id = R.id.tvTotalItemCount;
        AppCompatTextView totalItemCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (totalItemCountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvTotalQty;
        AppCompatTextView totalQtyTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (totalQtyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The constructor takes the buttons, checkbox, image and bottom layout first, then the
        // eight text views in lookup order. The root cast requires a MaterialCardView.
        return new ProductCreateLiveItemBinding((MaterialCardView) root, minusButton, plusButton, productCheckBox, ivProduct, lyBottom, discountTextView, nameTextView, originalPriceTextView, priceTextView, quantityTextView, saleQtyTextView, totalItemCountTextView, totalQtyTextView);
    }
}
