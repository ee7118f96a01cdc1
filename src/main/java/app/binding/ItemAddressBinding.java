/*
 * Keeps the root, radio button and address text of one address row in final fields for an adapter
 * to read directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for view_holder_change_address. Callers look up its views themselves and pass them in order.
 */
public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton rbSelect;

    @NonNull
    public final AppCompatTextView txtAddress;

    public ItemAddressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialRadioButton rbSelect,
            @NonNull AppCompatTextView txtAddress) {
        this.rootView = rootView;
        this.rbSelect = rbSelect;
        this.txtAddress = txtAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
