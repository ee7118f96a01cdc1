/*
 * Inflates view_holder_order_item as a RecyclerView row and keeps the MaterialCardView root, the
 * product image and seven text views. inflate looks up twelve children by id in a fixed order,
 * throws NullPointerException with the resource name of the first one absent, and builds the
 * binding only if all are present. Some of those children only have to exist and are not kept. The
 * RecyclerView parent is used only for layout parameters; the row is not attached, because a
 * RecyclerView adds rows itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.mm.expolive.R;

public final class OrderItemViewHolderBinding implements ViewBinding {

    /**
     * getRoot returns this card. inflate casts the inflated root to MaterialCardView, so the
     * layout's top element must be one.
     */
    @NonNull
    public final MaterialCardView productCard;

    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView subTotalLabel;
    @NonNull
    public final AppCompatTextView discountPercent;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Bound to the tvOriginalPriceStrike id, not to tvOriginalPrice, which inflate only checks
     * for.
     */
    @NonNull
    public final AppCompatTextView originalPriceStrike;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView subTotalText;

    /**
     * Stores its arguments unchecked, in the order card, image, then the text views, which matches
     * the single call at the end of inflate.
     */
    public OrderItemViewHolderBinding(
            @NonNull MaterialCardView productCard,
            @NonNull AppCompatImageView productImage,
            @NonNull AppCompatTextView subTotalLabel,
            @NonNull AppCompatTextView discountPercent,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView originalPriceStrike,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView quantityText,
            @NonNull AppCompatTextView subTotalText
    ) {
        this.productCard = productCard;
        this.productImage = productImage;
        this.subTotalLabel = subTotalLabel;
        this.discountPercent = discountPercent;
        this.nameText = nameText;
        this.originalPriceStrike = originalPriceStrike;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.subTotalText = subTotalText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return productCard;
    }

    @NonNull
    public static OrderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        // attachToParent is false because a RecyclerView attaches rows itself. Passing parent
        // still gives the root the RecyclerView's layout parameters.
        View root = inflater.inflate(R.layout.view_holder_order_item, parent, false);

        // cvProduct is cast to CardView, a wider type than the MaterialCardView used for the root.
        // It is checked for presence and not stored.
        int id = R.id.cvProduct;
        CardView cvProduct = (CardView) ViewBindings.findChildViewById(root, id);
        if (cvProduct == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // flPrice must be a FlexboxLayout from the flexbox library. A non-null view of another
        // class throws ClassCastException at the cast, before the null check runs.
        id = R.id.flPrice;
        FlexboxLayout flPrice = (FlexboxLayout) ViewBindings.findChildViewById(root, id);
        if (flPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.ivProduct;
        AppCompatImageView productImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (productImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.lblSubTotal;
        AppCompatTextView subTotalLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (subTotalLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // llSubTotal, like flPrice and cvProduct, only has to exist; a layout without it fails
        // here even though the binding has no field for it.
        id = R.id.llSubTotal;
        LinearLayoutCompat llSubTotal = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (llSubTotal == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvDiscountPercent;
        AppCompatTextView discountPercent = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (discountPercent == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvName;
        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // tvOriginalPrice and tvOriginalPriceStrike are separate required ids. Only the strike
        // view reaches the constructor, so setting text on originalPriceStrike never changes
        // tvOriginalPrice.
        id = R.id.tvOriginalPrice;
        AppCompatTextView tvOriginalPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (tvOriginalPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvOriginalPriceStrike;
        AppCompatTextView originalPriceStrike = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (originalPriceStrike == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvPrice;
        AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvQuantity;
        AppCompatTextView quantityText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (quantityText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvSubTotal;
        AppCompatTextView subTotalText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (subTotalText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The root is cast to MaterialCardView here, after all the lookups, so a root of another
        // class fails only once every child has been found.
        return new OrderItemViewHolderBinding(
                (MaterialCardView) root,
                productImage,
                subTotalLabel,
                discountPercent,
                nameText,
                originalPriceStrike,
                priceText,
                quantityText,
                subTotalText
        );
    }
}
