/*
 * Holds the root, block button, two images and two text views of one comment row in a live sale,
 * set once by the constructor and read through public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for view_holder_live_sale_comment. Callers look up its views themselves and pass them in order.
 */
public final class LiveSaleCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBlock;

    @NonNull
    public final ImageView imgLv;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final AppCompatTextView tvUserComment;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * imgLv and ivProfile are both ImageView, and tvUserComment comes before tvUserName with the
     * same type, so each pair depends on argument order. The constructor only copies the views.
     */
    public LiveSaleCommentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBlock,
            @NonNull ImageView imgLv,
            @NonNull ImageView ivProfile,
            @NonNull AppCompatTextView tvUserComment,
            @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.btnBlock = btnBlock;
        this.imgLv = imgLv;
        this.ivProfile = ivProfile;
        this.tvUserComment = tvUserComment;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
