/*
 * Wraps a confirmation dialog's views, a title text plus cancel and confirm buttons, on a CardView
 * root. The constructor stores the references as passed and leaves finding them in the inflated
 * layout to the caller.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_confirmation. Callers look up its views themselves and pass them in order.
 */
public final class ConfirmationBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final AppCompatTextView lblTitle;

    /**
     * Cancel comes before confirm in the argument list. Both are MaterialButton, so swapping them
     * compiles.
     */
    public ConfirmationBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnConfirm,
            @NonNull AppCompatTextView lblTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
