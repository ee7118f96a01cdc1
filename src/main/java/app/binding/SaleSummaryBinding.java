/*
 * Holds typed references to the root ConstraintLayout of sale_summary and five views found under
 * it: a RecyclerView, two date text views, a spinner and a button. Both inflate overloads end in
 * bind. bind finds each child by id and only then calls the constructor, so an instance it returns
 * has every field set. A caller either inflates a fresh layout here or passes an already inflated
 * root to bind, then uses the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for sale_summary.
 */
public final class SaleSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvInvoice;

    @NonNull
    public final AppCompatTextView tvFromDate;

    @NonNull
    public final AppCompatTextView tvToDate;

    @NonNull
    public final AppCompatSpinner spnShopFilter;

    @NonNull
    public final MaterialButton btnSearch;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that confirms each
     * view is present first.
     */
    public SaleSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvInvoice,
            @NonNull AppCompatTextView tvFromDate,
            @NonNull AppCompatTextView tvToDate,
            @NonNull AppCompatSpinner spnShopFilter,
            @NonNull MaterialButton btnSearch) {
        this.rootView = rootView;
        this.rvInvoice = rvInvoice;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.spnShopFilter = spnShopFilter;
        this.btnSearch = btnSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs, while the parent still supplies layout params. Attaching by hand
        // afterwards keeps that choice optional, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.sale_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaleSummaryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.rvInvoice;
            RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoice == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            id = R.id.spnShopFilter;
            AppCompatSpinner spnShopFilter = ViewBindings.findChildViewById(rootView, id);
            if (spnShopFilter == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new SaleSummaryBinding((ConstraintLayout) rootView, rvInvoice, tvFromDate, tvToDate, spnShopFilter, btnSearch);
        }
        // Reached only through a break, when id still holds the last id tried. For example, if the
        // spinner is absent, id is R.id.spnShopFilter and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
