/*
 * Carries the views of one blocked-user list item: a MaterialCardView root, the block button, an
 * image and two text views for name and phone. It has no lookup method of its own and depends on
 * the caller to supply views already taken from the inflated card. getRoot hands back that card as
 * the item view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_block_users. Callers look up its views themselves and pass them in order.
 */
public final class BlockUserItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton blockButton;

    @NonNull
    public final AppCompatImageView ivBlockUser;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView phoneText;

    /**
     * nameText and phoneText are both AppCompatTextView, so passing them in the wrong order is not
     * caught by the compiler.
     */
    public BlockUserItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton blockButton,
            @NonNull AppCompatImageView ivBlockUser,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView phoneText) {
        this.rootView = rootView;
        this.blockButton = blockButton;
        this.ivBlockUser = ivBlockUser;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
