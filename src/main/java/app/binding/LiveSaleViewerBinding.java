/*
 * Holds the root layout, profile image and two text views of one viewer entry, all supplied by the
 * caller through the constructor since there is no inflate or bind helper; getRoot returns the
 * ConstraintLayout so no cast is needed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_live_sale_viewer. Callers look up its views themselves and pass them in order.
 */
public final class LiveSaleViewerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final AppCompatTextView tvUserComment;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * tvUserComment comes before tvUserName here, so a caller passing name then comment compiles
     * but swaps the two labels.
     */
    public LiveSaleViewerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivProfile,
            @NonNull AppCompatTextView tvUserComment,
            @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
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
