/*
 * Gives typed access to the change password layout: three edit texts for the new, confirmation and
 * old passwords, plus confirm and cancel buttons, under a ConstraintLayout root. Callers inflate
 * through either inflate overload, both of which end in bind, or call bind on a tree they already
 * inflated. bind finds the five views by ID in a fixed sequence and builds the binding. The
 * binding holds view references only and reads no text from the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for change_password.
 */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etNewPassword;

    @NonNull
    public final AppCompatEditText etConfirmPassword;

    @NonNull
    public final AppCompatEditText etOldPassword;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnCancel;

    /**
     * The old password field comes third, after the new and confirmation fields, matching the
     * lookup order in bind. All three are AppCompatEditText, so a misordered call still compiles.
     */
    public ChangePasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etNewPassword,
            @NonNull AppCompatEditText etConfirmPassword,
            @NonNull AppCompatEditText etOldPassword,
            @NonNull MaterialButton btnConfirm,
            @NonNull MaterialButton btnCancel) {
        this.rootView = rootView;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etOldPassword = etOldPassword;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with false, the one combination that never reaches addView on a null
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_password, parent, false);
        // Adding the view by hand after inflating with attachToRoot false keeps root pointing at
        // the inflated layout, which is what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Example: a layout without etOldPassword gets through the first two lookups, sets id to
        // R.id.etOldPassword and breaks, and the exception names that resource.
        missingId: {
            id = R.id.etNewPassword;
            AppCompatEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.etConfirmPassword;
            AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etOldPassword;
            AppCompatEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            return new ChangePasswordBinding((ConstraintLayout) rootView, etNewPassword, etConfirmPassword, etOldPassword,
                    btnConfirm, btnCancel);
        }
        // getResourceName runs only on this failure path, where id is the last ID that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
