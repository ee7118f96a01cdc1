/*
 * Keeps the views of a horizontal category item: a card, the category image and the name text,
 * under a ConstraintLayout root. It has no lookup method, so callers pass in views they found
 * themselves.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_category_horizontal. Callers look up its views themselves and pass them in order.
 */
public final class CategoryHorizontalItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvCategory;

    @NonNull
    public final AppCompatImageView ivCategory;

    @NonNull
    public final AppCompatTextView tvCategoryName;

    public CategoryHorizontalItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvCategory,
            @NonNull AppCompatImageView ivCategory,
            @NonNull AppCompatTextView tvCategoryName) {
        this.rootView = rootView;
        this.cvCategory = cvCategory;
        this.ivCategory = ivCategory;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * Returns the outer ConstraintLayout, not cvCategory, so code that needs the card must use the
     * field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
