/*
 * Inflates the new address form and gathers its four text fields, two spinners, two buttons and
 * progress bar into one typed holder. Both inflate overloads end in bind, which searches the root
 * for the nine views in field order and returns a holder only when every one is found. The fields
 * stay fixed to those views once the holder is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for new_address.
 */
public final class NewAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final AppCompatSpinner spnCity;

    @NonNull
    public final AppCompatSpinner spnTownship;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton btnMapView;

    @NonNull
    public final AppCompatEditText etAddressName;

    @NonNull
    public final AppCompatEditText etCompanyName;

    @NonNull
    public final AppCompatEditText etRemark;

    /**
     * Four arguments are AppCompatEditText and two are AppCompatSpinner, so only position keeps
     * etAddress, etAddressName, etCompanyName and etRemark, or the city and township spinners,
     * from being swapped.
     */
    public NewAddressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etAddress,
            @NonNull AppCompatSpinner spnCity,
            @NonNull AppCompatSpinner spnTownship,
            @NonNull MaterialButton btnSave,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialButton btnMapView,
            @NonNull AppCompatEditText etAddressName,
            @NonNull AppCompatEditText etCompanyName,
            @NonNull AppCompatEditText etRemark) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.spnCity = spnCity;
        this.spnTownship = spnTownship;
        this.btnSave = btnSave;
        this.progressBar = progressBar;
        this.btnMapView = btnMapView;
        this.etAddressName = etAddressName;
        this.etCompanyName = etCompanyName;
        this.etRemark = etRemark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated with no parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached during inflation, so it is the layout root itself that
        // reaches bind. With attachToParent true it is added to the parent on the next line, and
        // the parent then must not be null.
        View root = inflater.inflate(R.layout.new_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewAddressBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Only the first missing view is reported: if both spnCity and btnSave are absent, id
        // holds R.id.spnCity when the break happens and btnSave is never searched.
        missingId: {
            id = R.id.etAddress;
            AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.spnCity;
            // The result goes into a typed local, so a view with this ID but another widget class
            // throws ClassCastException here instead of giving null.
            AppCompatSpinner spnCity = ViewBindings.findChildViewById(rootView, id);
            if (spnCity == null) {
                break missingId;
            }

            id = R.id.spnTownship;
            AppCompatSpinner spnTownship = ViewBindings.findChildViewById(rootView, id);
            if (spnTownship == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.btnMapView;
            MaterialButton btnMapView = ViewBindings.findChildViewById(rootView, id);
            if (btnMapView == null) {
                break missingId;
            }

            id = R.id.etAddressName;
            AppCompatEditText etAddressName = ViewBindings.findChildViewById(rootView, id);
            if (etAddressName == null) {
                break missingId;
            }

            id = R.id.etCompanyName;
            AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.etRemark;
            // etRemark is checked last, so a layout lacking only this field is detected after all
            // eight earlier lookups succeed.
            AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; the nine found views are passed
            // in the constructor's parameter order.
            return new NewAddressBinding((ConstraintLayout) rootView, etAddress, spnCity, spnTownship, btnSave, progressBar, btnMapView, etAddressName, etCompanyName, etRemark);
        }
        // The message uses the resource name of the failing ID in package:type/entry form, so a
        // missing spinner shows up by its ID name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
