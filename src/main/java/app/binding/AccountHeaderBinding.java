/*
 * Holds typed references to the ten child views of the account header layout and to its
 * ConstraintLayout root. The inflate overloads turn the layout into views and hand the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by id
 * in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first id that is missing. The fields are final, so the references never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for account_header.
 */
public final class AccountHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView tvAccountName;

    @NonNull
    public final AppCompatTextView tvVerified;

    @NonNull
    public final AppCompatTextView tvCreatedTime;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView tvFollowerCount;

    @NonNull
    public final AppCompatTextView tvFollowingCount;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final AppCompatTextView tvBadge;

    /**
     * Stores each view as given, with no checks. bind passes its arguments in this order, and six
     * parameters are AppCompatTextView, so swapping two of them compiles but binds the wrong
     * views.
     */
    public AccountHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnEdit,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView tvAccountName,
            @NonNull AppCompatTextView tvVerified,
            @NonNull AppCompatTextView tvCreatedTime,
            @NonNull RatingBar ratingBar,
            @NonNull AppCompatTextView tvFollowerCount,
            @NonNull AppCompatTextView tvFollowingCount,
            @NonNull AppCompatImageView ivBadge,
            @NonNull AppCompatTextView tvBadge) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.imageView = imageView;
        this.tvAccountName = tvAccountName;
        this.tvVerified = tvVerified;
        this.tvCreatedTime = tvCreatedTime;
        this.ratingBar = ratingBar;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowingCount = tvFollowingCount;
        this.ivBadge = ivBadge;
        this.tvBadge = tvBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a container and
     * stays detached.
     */
    @NonNull
    public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. attachToRoot stays false so that
        // inflate returns the layout's own root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.account_header, parent, false);
        // With attachToParent true, parent must be non-null; otherwise addView is called on null
        // and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountHeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            // id is set before each lookup so that, when a lookup fails and breaks out of the
            // block, id still names that view. Setting it after the lookup would report the wrong
            // id.
            id = R.id.btnEdit;
            MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvVerified;
            AppCompatTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
            if (tvVerified == null) {
                break missingId;
            }

            id = R.id.tvCreatedTime;
            AppCompatTextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedTime == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvFollowerCount;
            AppCompatTextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowerCount == null) {
                break missingId;
            }

            id = R.id.tvFollowingCount;
            AppCompatTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingCount == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.tvBadge;
            AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            // Reached only when all ten lookups are non-null. The cast has no type test before it,
            // so a root that is not a ConstraintLayout throws ClassCastException here.
            return new AccountHeaderBinding((ConstraintLayout) rootView, btnEdit, imageView, tvAccountName, tvVerified, tvCreatedTime, ratingBar, tvFollowerCount, tvFollowingCount, ivBadge, tvBadge);
        }
        // getResourceName gives the id's full resource name, so the message names the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
