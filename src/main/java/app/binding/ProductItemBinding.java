/*
 * Binds a product card for a RecyclerView item: active, inactive and delete buttons, a cart image,
 * a button container, the product image, a bottom panel, and name, price, discount and quantity
 * texts. inflate inflates view_holder_product against the RecyclerView without attaching, looks up
 * fourteen children in a fixed order, and throws on the first one that is missing. Two of the
 * looked-up containers are checked but not stored, so twelve child views plus the card are
 * exposed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mm.expolive.R;

public final class ProductItemBinding implements ViewBinding {
    /**
     * This is the root. The final cast in inflate requires the layout's top element to be a
     * MaterialCardView.
     */
    @NonNull public final MaterialCardView card;

    @NonNull
    public final MaterialButton btnActive;
    /**
     * It is typed AppCompatImageView, and the cast in inflate requires the layout to declare it
     * that way.
     */
    @NonNull
    public final AppCompatImageView btnCart;
    /**
     * Filled from the view with ID btnDelete.
     */
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton btnInActive;
    /**
     * The container around the buttons, stored so that it can be reached as a whole.
     */
    @NonNull
    public final ConstraintLayout clButtons;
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
    public final AppCompatTextView totalQty;

    /**
     * The parameter order must match the positional call in inflate. Many parameters share a type,
     * so a swap compiles but binds the wrong view.
     */
    public ProductItemBinding(@NonNull MaterialCardView card,
                @NonNull MaterialButton btnActive,
                @NonNull AppCompatImageView btnCart,
                @NonNull MaterialButton deleteButton,
                @NonNull MaterialButton btnInActive,
                @NonNull ConstraintLayout clButtons,
                @NonNull AppCompatImageView ivProduct,
                @NonNull ConstraintLayout bottomLayout,
                @NonNull AppCompatTextView discountPercent,
                @NonNull AppCompatTextView nameText,
                @NonNull AppCompatTextView originalPrice,
                @NonNull AppCompatTextView priceText,
                @NonNull AppCompatTextView totalQty) {
        this.card = card;
        this.btnActive = btnActive;
        this.btnCart = btnCart;
        this.deleteButton = deleteButton;
        this.btnInActive = btnInActive;
        this.clButtons = clButtons;
        this.ivProduct = ivProduct;
        this.bottomLayout = bottomLayout;
        this.discountPercent = discountPercent;
        this.nameText = nameText;
        this.originalPrice = originalPrice;
        this.priceText = priceText;
        this.totalQty = totalQty;

    }

    @Override
    @NonNull
    public View getRoot() { return card; }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        // Passing the RecyclerView as parent gives the item proper layout params. Passing false
        // leaves attaching to the RecyclerView, since attaching here would return the parent
        // instead of the item.
        View root = inflater.inflate(R.layout.view_holder_product, parent, false);
        // id is reassigned before each lookup, so a failure message reports the exact ID that was
        // missing.
        int id = R.id.btnActive;
        // If a view has this ID but is not a MaterialButton, the cast throws ClassCastException
        // before the null check runs.
        MaterialButton btnActive =  (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnActive == null) {
            // The message is "Missing required view with ID: " followed by the full resource name
            // of that ID.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.btnCart;
        AppCompatImageView btnCart = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (btnCart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.btnDelete;
        MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (deleteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.btnInActive;
        MaterialButton btnInActive = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnInActive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.clButtons;
        ConstraintLayout clButtons = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (clButtons == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // clPrice is checked for presence only, and no field keeps it.
        id = R.id.clPrice;
        ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (priceLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // cv_product is likewise only checked. Its price and name children are exposed
        // individually.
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

        // lyBottom is the one inner ConstraintLayout kept besides clButtons, and it is stored in
        // bottomLayout.
        id = R.id.lyBottom;
        ConstraintLayout lyBottom = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (lyBottom == null) {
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

        // The last lookup. If every view before it is present, a missing tvTotalQty is the one
        // reported.
        id = R.id.tvTotalQty;
        AppCompatTextView totalQtyTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (totalQtyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The arguments follow the constructor order, buttons and image first and then the five
        // text views. Casting the root requires a MaterialCardView.
        return new ProductItemBinding((MaterialCardView) root, btnActive, btnCart, deleteButton, btnInActive, clButtons, ivProduct, lyBottom, discountTextView, nameTextView, originalPriceTextView, priceTextView, totalQtyTextView);
    }
}
