/*
 * Binds the camera action dialog: camera, gallery and cancel buttons on a CardView root. The one
 * inflate method both inflates the layout and finds the three buttons, since there is no separate
 * bind. It never attaches the root to the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for dialog_choose_camera_action.
 */
public final class ChooseCameraActionBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton btnCamera;

    @NonNull
    public final MaterialButton btnGallery;

    @NonNull
    public final MaterialButton btnCancel;

    public ChooseCameraActionBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCamera,
            @NonNull MaterialButton btnGallery, @NonNull MaterialButton btnCancel) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout parameters for the root, and attaching the view is left to
     * the caller.
     */
    @NonNull
    public static ChooseCameraActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_choose_camera_action, parent, false);
        // id is reassigned before each lookup, so when a nested check fails it still holds the ID
        // that came back null. Example: a missing btnGallery leaves id at R.id.btnGallery, and
        // btnCancel is never searched.
        int id = R.id.btnCamera;
        MaterialButton btnCamera = ViewBindings.findChildViewById(root, id);
        if (btnCamera != null) {
            id = R.id.btnGallery;
            MaterialButton btnGallery = ViewBindings.findChildViewById(root, id);
            if (btnGallery != null) {
                id = R.id.btnCancel;
                MaterialButton btnCancel = ViewBindings.findChildViewById(root, id);
                if (btnCancel != null) {
                    // The cast fails with ClassCastException unless the layout's top element is a
                    // CardView.
                    return new ChooseCameraActionBinding((CardView) root, btnCamera, btnGallery, btnCancel);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
