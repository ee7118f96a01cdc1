/*
 * Holds typed references to the views of the address dialog layout, so callers reach them without
 * their own findViewById calls. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which finds seven
 * child views by ID and passes them, with the cast root, to the constructor. Every field is final
 * and set once, so a binding reflects one inflated view tree and has to be rebuilt if that tree is
 * replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mm.expolive.R;

/**
 * Binding for address_dialog.
 */
public final class AddressDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout llDeleteInfo;

    /**
     * Filled by bind from the view with ID tvSelectedCount, so the field name and the layout ID
     * differ.
     */
    @NonNull
    public final AppCompatTextView selectedCount;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialCheckBox cbSelectAll;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnAddNewAddress;

    public AddressDialogBinding(
            @NonNull ConstraintLayout layout,
            @NonNull LinearLayout llDeleteInfo,
            @NonNull AppCompatTextView selectedCount,
            @NonNull RecyclerView rvAddress,
            @NonNull MaterialButton btnDelete,
            @NonNull MaterialCheckBox cbSelectAll,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnAddNewAddress) {
        this.layout = layout;
        this.llDeleteInfo = llDeleteInfo;
        this.selectedCount = selectedCount;
        this.rvAddress = rvAddress;
        this.btnDelete = btnDelete;
        this.cbSelectAll = cbSelectAll;
        this.btnCancel = btnCancel;
        this.btnAddNewAddress = btnAddNewAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters for
        // the root from that parent, while the attachment itself happens below.
        View root = inflater.inflate(R.layout.address_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw, and
        // id still holds the ID whose lookup just came back null.
        missingId: {
            id = R.id.llDeleteInfo;
            LinearLayout llDeleteInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteInfo == null) {
                break missingId;
            }

            id = R.id.tvSelectedCount;
            AppCompatTextView selectedCount = ViewBindings.findChildViewById(rootView, id);
            if (selectedCount == null) {
                break missingId;
            }

            id = R.id.rvAddress;
            // Example: if rvAddress is absent, id equals R.id.rvAddress when the break runs, so
            // the message names that resource and the four lookups after it never happen.
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.cbSelectAll;
            MaterialCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnAddNewAddress;
            MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewAddress == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout. findChildViewById searches
            // only below the root, so the root is never one of the looked-up views.
            return new AddressDialogBinding((ConstraintLayout) rootView, llDeleteInfo, selectedCount, rvAddress, btnDelete, cbSelectAll, btnCancel, btnAddNewAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
