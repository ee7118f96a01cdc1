/*
 * Binds the live_sale_comment_item layout, a ConstraintLayout with two images and two text views.
 * The one-argument inflate calls the three-argument one with no parent. That one inflates,
 * attaches on request and passes the root to bind, which finds the four children by ID in order.
 * bind either returns a binding whose fields all point into that root or throws a
 * NullPointerException naming the first missing ID.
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
 * Binding for live_sale_comment_item.
 */
public final class LiveSaleCommentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView levelImage;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView commentText;

    public LiveSaleCommentItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView levelImage,
            @NonNull AppCompatImageView ivProfile,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView commentText) {
        this.rootView = rootView;
        this.levelImage = levelImage;
        this.ivProfile = ivProfile;
        this.nameText = nameText;
        this.commentText = commentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSaleCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation. The root is added to it afterwards
     * if attachToParent is true, so bind gets the new root and not the parent. A true flag needs a
     * non-null parent.
     */
    @NonNull
    public static LiveSaleCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_sale_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSaleCommentItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // A break skips the return and reaches the throw with id set to the view that was not
        // found. Example: levelImage and ivProfile exist but nameText doesn't, so id is
        // R.id.nameText and the message names nameText.
        missingId: {
            id = R.id.levelImage;
            AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if (levelImage == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.nameText;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.commentText;
            AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four lookups pass, so a root of
            // another type fails with ClassCastException rather than the missing-view error.
            return new LiveSaleCommentItemBinding((ConstraintLayout) rootView, levelImage, ivProfile, nameText, commentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
