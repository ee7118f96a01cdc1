/*
 * Groups the add-review dialog's views into final fields: a CardView root with three
 * MaterialButtons, an edit field, an image, a RatingBar and a seller name text. The constructor is
 * the only way to fill them, and getRoot returns the CardView.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_add_review. Callers look up its views themselves and pass them in order.
 */
public final class AddReviewBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final AppCompatEditText etReview;

    @NonNull
    public final AppCompatImageView ivSellerProfile;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView tvSellerName;

    /**
     * Stores every view unchanged. Three parameters in a row are MaterialButtons, so the caller's
     * order alone decides which becomes btnCancel, btnClose and btnConfirm.
     */
    public AddReviewBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnConfirm,
            @NonNull AppCompatEditText etReview,
            @NonNull AppCompatImageView ivSellerProfile,
            @NonNull RatingBar ratingBar,
            @NonNull AppCompatTextView tvSellerName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.etReview = etReview;
        this.ivSellerProfile = ivSellerProfile;
        this.ratingBar = ratingBar;
        this.tvSellerName = tvSellerName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
