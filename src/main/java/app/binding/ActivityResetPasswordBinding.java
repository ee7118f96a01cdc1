/*
 * Binds the reset password layout, whose ConstraintLayout root holds two AppCompatEditText fields,
 * a MaterialButton, a ProgressBar and an AppCompat Toolbar. inflate turns the layout into views
 * and passes the root to bind. bind finds the five children by id in declaration order and returns
 * the binding only if all exist. The first gap ends binding with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for activity_reset_password.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etNewPassword;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbarReset;

    /**
     * The two AppCompatEditText parameters are adjacent and of one type, so passing them in the
     * wrong order compiles and binds etNewPassword and etPassword to each other's views.
     */
    public ActivityResetPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etNewPassword,
            @NonNull AppCompatEditText etPassword,
            @NonNull MaterialButton btnConfirm,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbarReset) {
        this.rootView = rootView;
        this.etNewPassword = etNewPassword;
        this.etPassword = etPassword;
        this.btnConfirm = btnConfirm;
        this.progressBar = progressBar;
        this.toolbarReset = toolbarReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching at inflate time means the call returns the layout root itself, which bind
        // needs as its starting point.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Each failed lookup breaks here with id left at its value, which is the id of the missing
        // view.
        missingId: {
            id = R.id.etNewPassword;
            AppCompatEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.etPassword;
            AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbarReset;
            Toolbar toolbarReset = ViewBindings.findChildViewById(rootView, id);
            if (toolbarReset == null) {
                break missingId;
            }

            // Only reached when all five views are non-null; the root is cast to ConstraintLayout
            // without a type test.
            return new ActivityResetPasswordBinding((ConstraintLayout) rootView, etNewPassword, etPassword, btnConfirm, progressBar, toolbarReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
