/*
 * Wraps the seller_comment_dialog layout. Both inflate overloads inflate it and hand the root to
 * bind, which finds the single comment edit text by id before building the binding. An instance
 * from bind has both references set, while the constructor alone accepts whatever it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/**
 * Binding for seller_comment_dialog.
 */
public final class SellerCommentDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etComment;

    public SellerCommentDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etComment) {
        this.rootView = rootView;
        this.etComment = etComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellerCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root, and the optional addView
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.seller_comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellerCommentDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.etComment;
            AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new SellerCommentDialogBinding((ConstraintLayout) rootView, etComment);
        }
        // Only reached when etComment is absent, so here id is always R.id.etComment and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
