/*
 * Gives callers typed references to the views of the invoice layout so they need no lookups of
 * their own. The two-argument inflate delegates to the three-argument one, which inflates the
 * layout, attaches it only on request and passes the root to bind. bind finds the eight child
 * views by ID in field order. It either builds the binding or throws for the first ID it can't
 * find, so every final field points into the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for invoice.
 */
public final class InvoiceBinding implements ViewBinding {
    /**
     * Whatever view bind receives is cast to ConstraintLayout when the binding is built, so a root
     * of another type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDetail;

    @NonNull
    public final AppCompatImageView ivCustomer;

    @NonNull
    public final AppCompatTextView tvCustomerName;

    @NonNull
    public final AppCompatTextView tvOrderType;

    @NonNull
    public final AppCompatTextView tvOrderedDate;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    @NonNull
    public final AppCompatTextView tvDeliveryStatus;

    @NonNull
    public final AppCompatTextView tvOrderCode;

    public InvoiceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDetail,
            @NonNull AppCompatImageView ivCustomer,
            @NonNull AppCompatTextView tvCustomerName,
            @NonNull AppCompatTextView tvOrderType,
            @NonNull AppCompatTextView tvOrderedDate,
            @NonNull AppCompatTextView tvTotalCost,
            @NonNull AppCompatTextView tvDeliveryStatus,
            @NonNull AppCompatTextView tvOrderCode) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.ivCustomer = ivCustomer;
        this.tvCustomerName = tvCustomerName;
        this.tvOrderType = tvOrderType;
        this.tvOrderedDate = tvOrderedDate;
        this.tvTotalCost = tvTotalCost;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvOrderCode = tvOrderCode;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no layout params to give the root, and the root is not
     * attached anywhere.
     */
    @NonNull
    public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to LayoutInflater with attach false, so it only supplies layout params and
     * the returned view is the inflated root rather than the parent, which is what bind needs. The
     * root is added by hand afterwards when attachToParent is true, and that case needs a non-null
     * parent or addView throws NullPointerException.
     */
    @NonNull
    public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // A break skips the return and lands on the throw with id still holding the ID just looked
        // up. Example: btnDetail is found but ivCustomer isn't, so id is R.id.ivCustomer and the
        // message names ivCustomer, even if later views are missing too.
        missingId: {
            id = R.id.btnDetail;
            MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.ivCustomer;
            AppCompatImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            AppCompatTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvOrderedDate;
            AppCompatTextView tvOrderedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderedDate == null) {
                break missingId;
            }

            id = R.id.tvTotalCost;
            AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            id = R.id.tvDeliveryStatus;
            AppCompatTextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatus == null) {
                break missingId;
            }

            id = R.id.tvOrderCode;
            AppCompatTextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            return new InvoiceBinding((ConstraintLayout) rootView, btnDetail, ivCustomer, tvCustomerName, tvOrderType, tvOrderedDate, tvTotalCost, tvDeliveryStatus, tvOrderCode);
        }
        // getResourceName gives the package:type/entry form, so the message carries the ID's full
        // resource name; the local may reuse the label's name because labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException, so nothing forces callers
        // to handle it and only the message tells it apart from other null errors.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
