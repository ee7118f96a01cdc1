/*
 * Inflates the login screen layout and gathers its two text fields, three buttons and progress bar
 * into one typed holder. Both inflate overloads end in bind, which looks up the six views under
 * the root in the order the fields are declared and builds the holder only once all are found. A
 * missing view stops the lookup at once, so views after it are never searched. A view found with a
 * different widget type fails its typed assignment with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for login.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etPhoneNo;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton btnSignup;

    @NonNull
    public final MaterialButton btnForgotPassword;

    public LoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etPhoneNo,
            @NonNull AppCompatEditText etPassword,
            @NonNull MaterialButton btnLogin,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialButton btnSignup,
            @NonNull MaterialButton btnForgotPassword) {
        this.rootView = rootView;
        this.etPhoneNo = etPhoneNo;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
        this.progressBar = progressBar;
        this.btnSignup = btnSignup;
        this.btnForgotPassword = btnForgotPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException; the one-argument inflate passes false and never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Breaking out of the labelled block skips the return and leaves id holding the ID that
        // was not found. For example, if etPassword is missing, id is R.id.etPassword and btnLogin
        // is never looked up.
        missingId: {
            id = R.id.etPhoneNo;
            AppCompatEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNo == null) {
                break missingId;
            }

            id = R.id.etPassword;
            AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.btnSignup;
            MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.btnForgotPassword;
            MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPassword == null) {
                break missingId;
            }

            // The cast requires the login layout's root to be a ConstraintLayout; another root
            // type throws ClassCastException here.
            return new LoginBinding((ConstraintLayout) rootView, etPhoneNo, etPassword, btnLogin, progressBar, btnSignup, btnForgotPassword);
        }
        // getResourceName turns the numeric ID into its resource name so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
