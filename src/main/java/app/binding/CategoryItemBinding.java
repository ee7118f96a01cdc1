/*
 * Holds the three views of a category item (a card, its image and the name text) under a
 * ConstraintLayout root. It has the same shape as CategoryHorizontalItemBinding, but names the
 * card cardView and the text categoryName. The constructor stores what it is given and nothing
 * here looks up or checks views.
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
 * Binding for view_holder_category. Callers look up its views themselves and pass them in order.
 */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView ivCategory;

    @NonNull
    public final AppCompatTextView categoryName;

    public CategoryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView ivCategory,
            @NonNull AppCompatTextView categoryName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivCategory = ivCategory;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
