/*
 * Gives typed access to the root ConstraintLayout of dialog_invoice_detail and seventeen views in
 * it: twelve text views, three buttons, a RecyclerView and a spinner. inflate builds the tree from
 * that layout and passes the root to bind; bind can also be called on a tree that was inflated
 * elsewhere. bind resolves the views by id in the same order as the constructor's parameters and
 * creates the binding only after all seventeen are found. Otherwise it throws, naming the first id
 * that was absent.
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
 * Binding for dialog_invoice_detail.
 */
public final class DialogInvoiceDetailBinding implements ViewBinding {
    /**
     * getRoot returns this. bind sets it by casting the view it receives, so the layout's root
     * element has to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final AppCompatTextView tvOrderId;

    @NonNull
    public final AppCompatTextView tvShopName;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhoneNo;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvDeliveredDate;

    /**
     * Only the reference is stored here. Its adapter and layout manager are not set by this class,
     * so it shows no rows until the caller sets them.
     */
    @NonNull
    public final RecyclerView rvOrderInfo;

    @NonNull
    public final AppCompatTextView tvSubTotal;

    @NonNull
    public final AppCompatTextView tvDeliveryCharges;

    @NonNull
    public final AppCompatTextView tvCouponAmount;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    /**
     * Bound with no adapter or selection. It has no entries until the caller supplies an adapter.
     */
    @NonNull
    public final AppCompatSpinner spnStatus;

    @NonNull
    public final MaterialButton btnSaveInvoice;

    @NonNull
    public final MaterialButton btnShare;

    /**
     * Twelve of the seventeen view parameters are AppCompatTextView, so only their position ties
     * them to the right field. bind passes them in the same order in which the fields are
     * declared.
     */
    public DialogInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose,
            @NonNull AppCompatTextView tvOrderId,
            @NonNull AppCompatTextView tvShopName,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPhoneNo,
            @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvPaymentMethod,
            @NonNull AppCompatTextView tvDeliveredDate,
            @NonNull RecyclerView rvOrderInfo,
            @NonNull AppCompatTextView tvSubTotal,
            @NonNull AppCompatTextView tvDeliveryCharges,
            @NonNull AppCompatTextView tvCouponAmount,
            @NonNull AppCompatTextView tvDiscount,
            @NonNull AppCompatTextView tvTotalAmount,
            @NonNull AppCompatSpinner spnStatus,
            @NonNull MaterialButton btnSaveInvoice,
            @NonNull MaterialButton btnShare) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvOrderId = tvOrderId;
        this.tvShopName = tvShopName;
        this.tvName = tvName;
        this.tvPhoneNo = tvPhoneNo;
        this.tvAddress = tvAddress;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvDeliveredDate = tvDeliveredDate;
        this.rvOrderInfo = rvOrderInfo;
        this.tvSubTotal = tvSubTotal;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvCouponAmount = tvCouponAmount;
        this.tvDiscount = tvDiscount;
        this.tvTotalAmount = tvTotalAmount;
        this.spnStatus = spnStatus;
        this.btnSaveInvoice = btnSaveInvoice;
        this.btnShare = btnShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies the root's layout parameters and the
        // result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Handing parent to inflate with attach false lets the parent build the root's layout
        // parameters, while the call still returns the inflated root rather than the parent.
        // addView then attaches it only on request, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvoiceDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below. The label and the String later named missingId do not clash,
        // since Java keeps labels apart from variable names.
        missingId: {
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNo;
            AppCompatTextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNo == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvDeliveredDate;
            AppCompatTextView tvDeliveredDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveredDate == null) {
                break missingId;
            }

            // The RecyclerView is looked up between the text views. If rvOrderInfo and tvSubTotal
            // are both absent, only rvOrderInfo is reported, because the lookups stop at the first
            // gap.
            id = R.id.rvOrderInfo;
            RecyclerView rvOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderInfo == null) {
                break missingId;
            }

            id = R.id.tvSubTotal;
            AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotal == null) {
                break missingId;
            }

            id = R.id.tvDeliveryCharges;
            AppCompatTextView tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCharges == null) {
                break missingId;
            }

            id = R.id.tvCouponAmount;
            AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type decides the cast. A view with
            // this id but of another type throws ClassCastException here instead of yielding null.
            id = R.id.spnStatus;
            AppCompatSpinner spnStatus = ViewBindings.findChildViewById(rootView, id);
            if (spnStatus == null) {
                break missingId;
            }

            id = R.id.btnSaveInvoice;
            MaterialButton btnSaveInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveInvoice == null) {
                break missingId;
            }

            id = R.id.btnShare;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            // Reached only with all seventeen views in hand. The cast of rootView is the last
            // point at which bind can fail.
            return new DialogInvoiceDetailBinding((ConstraintLayout) rootView, btnClose, tvOrderId, tvShopName, tvName, tvPhoneNo, tvAddress, tvPaymentMethod, tvDeliveredDate, rvOrderInfo, tvSubTotal, tvDeliveryCharges, tvCouponAmount, tvDiscount, tvTotalAmount, spnStatus, btnSaveInvoice, btnShare);
        }
        // id is still the one that failed. For example, if btnShare is the only missing view,
        // sixteen lookups pass and the message ends with a resource name of the form
        // package:id/btnShare.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
