/*
 * Holds the address item's views, a MaterialCardView root with two MaterialButtons, an image
 * button, a checkbox and two text views, as final fields set once by the constructor; getRoot
 * returns the card itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for view_holder_address. Callers look up its views themselves and pass them in order.
 */
public final class AddressBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnDefault;

    @NonNull
    public final MaterialButton btnSetDefault;

    @NonNull
    public final AppCompatImageButton btnView;

    @NonNull
    public final MaterialCheckBox cbSelect;

    @NonNull
    public final AppCompatTextView tvFullAddress;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns each reference as passed, without lookups. btnDefault and btnSetDefault share a
     * type, so their order relies on the caller.
     */
    public AddressBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnDefault,
            @NonNull MaterialButton btnSetDefault,
            @NonNull AppCompatImageButton btnView,
            @NonNull MaterialCheckBox cbSelect,
            @NonNull AppCompatTextView tvFullAddress,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnDefault = btnDefault;
        this.btnSetDefault = btnSetDefault;
        this.btnView = btnView;
        this.cbSelect = cbSelect;
        this.tvFullAddress = tvFullAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
