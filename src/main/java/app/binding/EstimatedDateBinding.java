/*
 * Holds typed references to the root CardView of dialog_estimated_date, two buttons and one
 * editable text field. There is no inflate or bind, so instances come only from the constructor,
 * which stores each argument unchanged; getRoot returns the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_estimated_date. Callers look up its views themselves and pass them in order.
 */
public final class EstimatedDateBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final AppCompatEditText etEstimatedDate;

    /**
     * btnCancel and btnConfirm share a type, so passing them in swapped order compiles and
     * silently wires the wrong button.
     */
    public EstimatedDateBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnConfirm,
            @NonNull AppCompatEditText etEstimatedDate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etEstimatedDate = etEstimatedDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
