/*
 * Binds the live_sale_item layout, a ConstraintLayout with a profile image, a popularity image and
 * three text views for supplier name, started time and description. An instance comes from
 * inflate, which inflates and optionally attaches the layout before calling bind, or from bind
 * called directly on a tree inflated elsewhere. bind looks up the five views in field order and
 * stops at the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/**
 * Binding for live_sale_item.
 */
public final class LiveSaleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final AppCompatImageView ivPopular;

    @NonNull
    public final AppCompatTextView supplierNameText;

    @NonNull
    public final AppCompatTextView startedTimeText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Copies its arguments with no checks. ivProfile and ivPopular, and the three text views after
     * them, are same-typed runs whose order the compiler can't enforce.
     */
    public LiveSaleItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivProfile,
            @NonNull AppCompatImageView ivPopular,
            @NonNull AppCompatTextView supplierNameText,
            @NonNull AppCompatTextView startedTimeText,
            @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.ivProfile = ivProfile;
        this.ivPopular = ivPopular;
        this.supplierNameText = supplierNameText;
        this.startedTimeText = startedTimeText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the inflated root, not parent, goes to bind, then adds it to
     * parent by hand when asked. attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static LiveSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_sale_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSaleItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Each lookup sets id before searching, so at a break id names the view that failed.
        // Example: every view is present except descriptionText, so the first four lookups pass,
        // id is R.id.descriptionText at the break, and the exception names it.
        missingId: {
            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.ivPopular;
            AppCompatImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
            if (ivPopular == null) {
                break missingId;
            }

            id = R.id.supplierNameText;
            AppCompatTextView supplierNameText = ViewBindings.findChildViewById(rootView, id);
            if (supplierNameText == null) {
                break missingId;
            }

            id = R.id.startedTimeText;
            AppCompatTextView startedTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startedTimeText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Because the cast to ConstraintLayout happens here, a root of another type fails with
            // ClassCastException only after all five lookups succeed.
            return new LiveSaleItemBinding((ConstraintLayout) rootView, ivProfile, ivPopular, supplierNameText, startedTimeText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
