/*
 * Inflates the live_seller layout and wraps its root and microphone button in a typed holder. The
 * short inflate passes a null parent to the long one, which inflates unattached, adds the root to
 * the parent when asked, and then calls bind. bind also works on a root inflated elsewhere. If the
 * button is not under the root, bind throws rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/**
 * Binding for live_seller.
 */
public final class LiveSellerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton micButton;

    public LiveSellerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton micButton) {
        this.rootView = rootView;
        this.micButton = micButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // bind needs; the addView below does the attaching instead.
        View root = inflater.inflate(R.layout.live_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSellerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // A break jumps past the return to the error path with id still holding the ID that was
        // not found; the block can only end normally through that return.
        missingId: {
            id = R.id.micButton;
            AppCompatImageButton micButton = ViewBindings.findChildViewById(rootView, id);
            if (micButton == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, otherwise this cast fails with
            // ClassCastException.
            return new LiveSellerBinding((ConstraintLayout) rootView, micButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
