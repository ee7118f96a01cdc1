/*
 * Keeps final references to the views of one list item whose root is a MaterialCardView, so an
 * adapter can fill a row by reading fields. The constructor is the only way to build an instance
 * and stores each argument in the matching field; nothing is inflated or looked up here, and
 * getRoot returns the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_past_order. Callers look up its views themselves and pass them in order.
 */
public final class PastOrderBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivOrderStatus;

    @NonNull
    public final AppCompatTextView tvItemCount;

    @NonNull
    public final AppCompatTextView tvOrderedDate;

    @NonNull
    public final AppCompatTextView tvOrderCode;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    /**
     * The five AppCompatTextView parameters follow one another, so an argument order mix-up among
     * them compiles and only shows as wrong text in the row.
     */
    public PastOrderBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivOrderStatus,
            @NonNull AppCompatTextView tvItemCount,
            @NonNull AppCompatTextView tvOrderedDate,
            @NonNull AppCompatTextView tvOrderCode,
            @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvTotalCost) {
        this.rootView = rootView;
        this.ivOrderStatus = ivOrderStatus;
        this.tvItemCount = tvItemCount;
        this.tvOrderedDate = tvOrderedDate;
        this.tvOrderCode = tvOrderCode;
        this.tvStatus = tvStatus;
        this.tvTotalCost = tvTotalCost;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
