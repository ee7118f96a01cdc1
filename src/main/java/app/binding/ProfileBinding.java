/*
 * Keeps final references to the views of one editable form: text fields, two
 * FloatingActionButtons, an image, two RadioButtons, two spinners and a date text view. The
 * constructor is the only way to build an instance and stores every argument in the matching field
 * without lookups or checks. getRoot returns the ConstraintLayout root, ready to be used as
 * content.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_my_profile. Callers look up its views themselves and pass them in order.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnChangeAddress;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final FloatingActionButton fabCamera;

    @NonNull
    public final FloatingActionButton fabGallery;

    @NonNull
    public final AppCompatImageView ivProfile;

    /**
     * The two radio buttons are held as separate fields; this class does not link them, so any
     * mutual exclusion comes from the layout or the caller.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    /**
     * Both spinners are held without adapters or selection listeners; anything that makes one
     * depend on the other is left to the caller.
     */
    @NonNull
    public final AppCompatSpinner spnCity;

    @NonNull
    public final AppCompatSpinner spnTownship;

    @NonNull
    public final AppCompatTextView dobField;

    /**
     * Several parameters share a type in adjacent pairs or runs: four AppCompatEditText, two
     * FloatingActionButton, two RadioButton and two AppCompatSpinner. Swapping any two within a
     * run compiles, so a caller must follow this order exactly to keep each field on the right
     * view.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnChangeAddress,
            @NonNull MaterialButton btnSave,
            @NonNull AppCompatEditText etAddress,
            @NonNull AppCompatEditText etEmail,
            @NonNull AppCompatEditText etName,
            @NonNull AppCompatEditText etPhone,
            @NonNull FloatingActionButton fabCamera,
            @NonNull FloatingActionButton fabGallery,
            @NonNull AppCompatImageView ivProfile,
            @NonNull RadioButton rbFemale,
            @NonNull RadioButton rbMale,
            @NonNull AppCompatSpinner spnCity,
            @NonNull AppCompatSpinner spnTownship,
            @NonNull AppCompatTextView dobField) {
        this.rootView = rootView;
        this.btnChangeAddress = btnChangeAddress;
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.fabCamera = fabCamera;
        this.fabGallery = fabGallery;
        this.ivProfile = ivProfile;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.spnCity = spnCity;
        this.spnTownship = spnTownship;
        this.dobField = dobField;
    }

    /**
     * The ConstraintLayout return type lets callers reach constraint methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
