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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mm.expolive.R;

/**
 * Binding for profile.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText dobField;

    @NonNull
    public final AppCompatEditText nameField;

    @NonNull
    public final AppCompatEditText phoneField;

    @NonNull
    public final MaterialRadioButton genderCheckBox;

    @NonNull
    public final AppCompatEditText emailField;

    @NonNull
    public final AppCompatEditText addressField;

    @NonNull
    public final MaterialRadioButton rbMale;

    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText dobField,
            @NonNull AppCompatEditText nameField,
            @NonNull AppCompatEditText phoneField,
            @NonNull MaterialRadioButton genderCheckBox,
            @NonNull AppCompatEditText emailField,
            @NonNull AppCompatEditText addressField,
            @NonNull MaterialRadioButton rbMale) {
        this.rootView = rootView;
        this.dobField = dobField;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.genderCheckBox = genderCheckBox;
        this.emailField = emailField;
        this.addressField = addressField;
        this.rbMale = rbMale;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.dobField;
            AppCompatEditText dobField = ViewBindings.findChildViewById(rootView, id);
            if (dobField == null) {
                break missingId;
            }

            id = R.id.nameField;
            AppCompatEditText nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.phoneField;
            AppCompatEditText phoneField = ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }

            id = R.id.genderCheckBox;
            MaterialRadioButton genderCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (genderCheckBox == null) {
                break missingId;
            }

            id = R.id.emailField;
            AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.addressField;
            AppCompatEditText addressField = ViewBindings.findChildViewById(rootView, id);
            if (addressField == null) {
                break missingId;
            }

            id = R.id.rbMale;
            MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            return new ProfileBinding((ConstraintLayout) rootView, dobField, nameField, phoneField, genderCheckBox, emailField, addressField, rbMale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
