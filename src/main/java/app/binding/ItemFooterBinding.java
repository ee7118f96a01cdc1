/*
 * Groups a footer's ConstraintLayout root with its choose button and its address text view. All
 * three references come straight from the caller, with no lookup by ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemFooterBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;

    @NonNull public final MaterialButton chooseButton;
    @NonNull public final AppCompatTextView addressText;

    /**
     * The arguments are stored by position, and none of them is checked for null here.
     */
    public ItemFooterBinding(ConstraintLayout layout, MaterialButton button, AppCompatTextView t) { this.layout=layout; this.chooseButton=button; this.addressText=t; }

    @Override
    @NonNull
    public View getRoot() { return layout; }
}
