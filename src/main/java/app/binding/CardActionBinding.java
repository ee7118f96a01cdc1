/*
 * Holds a CardView root and one MaterialButton, both passed in by the caller; nothing here
 * inflates or looks up views, and getRoot returns the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CardActionBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton button;

    public CardActionBinding(@NonNull CardView rootView,
                             @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
