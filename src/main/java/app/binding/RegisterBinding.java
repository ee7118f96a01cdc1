/*
 * Inflates a form layout and wraps its root in an object whose final fields point at each text
 * field, button, image, progress bar, radio button, checkbox, toolbar and date view. Either
 * inflate overload ends in bind, which finds the required children one by one and passes them to
 * the constructor in one fixed order; the first lookup that fails stops the work and an exception
 * names the missing id. bind can also be called on an already inflated view. getRoot returns the
 * ConstraintLayout given to or found by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mm.expolive.R;

/**
 * Binding for register.
 */
public final class RegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etPhoneNo;

    @NonNull
    public final AppCompatEditText etConfirmPassword;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etNewPassword;

    @NonNull
    public final MaterialButton btnSignUp;

    @NonNull
    public final AppCompatImageView ivRegisterProfile;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * tvDateOfBirth and tvDOB are bound from two different ids, so they are separate views even
     * though both hold date text.
     */
    @NonNull
    public final AppCompatTextView tvDateOfBirth;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final MaterialRadioButton radio;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final Toolbar toolbarRegister;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final FloatingActionButton fabGallery;

    @NonNull
    public final FloatingActionButton fabCamera;

    @NonNull
    public final AppCompatTextView tvDOB;

    @NonNull
    public final MaterialButton btnTermConditions;

    /**
     * The constructor stores each argument unchanged. Runs of same-typed parameters, such as the
     * four AppCompatEditText near the start and the two FloatingActionButton near the end, compile
     * in either order, so bind must keep this exact sequence.
     */
    public RegisterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etPhoneNo,
            @NonNull AppCompatEditText etConfirmPassword,
            @NonNull AppCompatEditText etName,
            @NonNull AppCompatEditText etNewPassword,
            @NonNull MaterialButton btnSignUp,
            @NonNull AppCompatImageView ivRegisterProfile,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvDateOfBirth,
            @NonNull AppCompatEditText etEmail,
            @NonNull MaterialRadioButton radio,
            @NonNull MaterialCheckBox checkbox,
            @NonNull Toolbar toolbarRegister,
            @NonNull MaterialButton btnLogin,
            @NonNull FloatingActionButton fabGallery,
            @NonNull FloatingActionButton fabCamera,
            @NonNull AppCompatTextView tvDOB,
            @NonNull MaterialButton btnTermConditions) {
        this.rootView = rootView;
        this.etPhoneNo = etPhoneNo;
        this.etConfirmPassword = etConfirmPassword;
        this.etName = etName;
        this.etNewPassword = etNewPassword;
        this.btnSignUp = btnSignUp;
        this.ivRegisterProfile = ivRegisterProfile;
        this.progressBar = progressBar;
        this.tvDateOfBirth = tvDateOfBirth;
        this.etEmail = etEmail;
        this.radio = radio;
        this.checkbox = checkbox;
        this.toolbarRegister = toolbarRegister;
        this.btnLogin = btnLogin;
        this.fabGallery = fabGallery;
        this.fabCamera = fabCamera;
        this.tvDOB = tvDOB;
        this.btnTermConditions = btnTermConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attachment is handled
        // below so bind can run on the root alone.
        View root = inflater.inflate(R.layout.register, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // The label marks the single exit to the error path: each failed lookup breaks out with id
        // left on the value it just tried. For instance, if the first nine lookups succeed but
        // R.id.radio finds nothing, id equals R.id.radio and that name is reported, while later
        // views are never searched.
        missingId: {
            id = R.id.etPhoneNo;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when the id is absent, which the check below turns into the break.
            AppCompatEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNo == null) {
                break missingId;
            }

            id = R.id.etConfirmPassword;
            AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etName;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etNewPassword;
            AppCompatEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.ivRegisterProfile;
            AppCompatImageView ivRegisterProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterProfile == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDateOfBirth;
            AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.etEmail;
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.radio;
            MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.toolbarRegister;
            Toolbar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRegister == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.fabGallery;
            FloatingActionButton fabGallery = ViewBindings.findChildViewById(rootView, id);
            if (fabGallery == null) {
                break missingId;
            }

            id = R.id.fabCamera;
            FloatingActionButton fabCamera = ViewBindings.findChildViewById(rootView, id);
            if (fabCamera == null) {
                break missingId;
            }

            id = R.id.tvDOB;
            AppCompatTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
            if (tvDOB == null) {
                break missingId;
            }

            id = R.id.btnTermConditions;
            MaterialButton btnTermConditions = ViewBindings.findChildViewById(rootView, id);
            if (btnTermConditions == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws a
            // ClassCastException here after every lookup has passed. The argument order must match
            // the constructor's parameter order, since many neighbours share a type.
            return new RegisterBinding((ConstraintLayout) rootView, etPhoneNo, etConfirmPassword, etName, etNewPassword, btnSignUp, ivRegisterProfile, progressBar, tvDateOfBirth, etEmail, radio, checkbox, toolbarRegister, btnLogin, fabGallery, fabCamera, tvDOB, btnTermConditions);
        }
        // getResourceName turns the numeric id back into its resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
