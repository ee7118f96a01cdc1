/*
 * Gives typed access to the product detail layout: a ConstraintLayout root with a ViewPager2, a
 * TabLayout, two MaterialButtons and five text views. Both inflate overloads end in bind, which
 * resolves the nine children by id one after another and returns a binding only if all are
 * present. Otherwise the exception carries the resource name of the first id that was not found,
 * and the lookups after it never run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mm.expolive.R;

/**
 * Binding for activity_product_detail.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    @NonNull
    public final ViewPager2 vpProduct;

    @NonNull
    public final AppCompatTextView tvDiscountPercent;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialButton btnAddToCart;

    @NonNull
    public final MaterialButton btnBuyNow;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvDesc;

    /**
     * Assigns each view to its field unchanged. bind passes arguments in this exact order, and
     * five of them are AppCompatTextView, so a mix-up among those compiles but binds the wrong
     * text view.
     */
    public ActivityProductDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvOriginalPrice,
            @NonNull ViewPager2 vpProduct,
            @NonNull AppCompatTextView tvDiscountPercent,
            @NonNull TabLayout tabLayout,
            @NonNull MaterialButton btnAddToCart,
            @NonNull MaterialButton btnBuyNow,
            @NonNull AppCompatTextView tvProductName,
            @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvDesc) {
        this.rootView = rootView;
        this.tvOriginalPrice = tvOriginalPrice;
        this.vpProduct = vpProduct;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tabLayout = tabLayout;
        this.btnAddToCart = btnAddToCart;
        this.btnBuyNow = btnBuyNow;
        this.tvProductName = tvProductName;
        this.tvPrice = tvPrice;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout parameters for
        // that container, but leaves adding the root to the next step.
        View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
        // A null parent cannot work with attachToParent true, since addView is then called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // A lookup that returns null breaks out here with id set to that lookup's id. Control
        // reaches the return only when none of them break.
        missingId: {
            // Assigning id before each lookup keeps it in step with the view being searched for,
            // so the message after the block names the right one.
            id = R.id.tvOriginalPrice;
            AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.vpProduct;
            ViewPager2 vpProduct = ViewBindings.findChildViewById(rootView, id);
            if (vpProduct == null) {
                break missingId;
            }

            id = R.id.tvDiscountPercent;
            AppCompatTextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPercent == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.btnAddToCart;
            MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCart == null) {
                break missingId;
            }

            id = R.id.btnBuyNow;
            MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ActivityProductDetailBinding((ConstraintLayout) rootView, tvOriginalPrice, vpProduct, tvDiscountPercent, tabLayout, btnAddToCart, btnBuyNow, tvProductName, tvPrice, tvDesc);
        }
        // The numeric id is turned into its resource name so the NullPointerException message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
