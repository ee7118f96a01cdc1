/*
 * Binds the live_sale_order_detail screen. It is a ConstraintLayout holding a RecyclerView of
 * order items, two buttons, an image, a plain view, fourteen text views and an included
 * order-status layout. inflate inflates the layout, adds it to parent only when asked and passes
 * the root to bind. bind finds the twenty children by ID in field order, wraps the included
 * layout's root in an OrderStatusBinding and then builds the binding; the first missing ID ends
 * the search with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for live_sale_order_detail.
 */
public final class LiveSaleOrderDetailBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout when the binding is built.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDeliveryCharges;

    @NonNull
    public final AppCompatTextView tvRemark;

    /**
     * Only the RecyclerView itself is bound here; its adapter and layout manager, and so the order
     * item rows, are set elsewhere.
     */
    @NonNull
    public final RecyclerView rvOrderItem;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhoneNo;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvCouponAmt;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final AppCompatTextView tvOrderId;

    @NonNull
    public final AppCompatTextView tvShopName;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvEstimatedDate;

    @NonNull
    public final AppCompatTextView tvSubTotal;

    @NonNull
    public final AppCompatTextView lblCouponAmt;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vCouponAmt;

    @NonNull
    public final AppCompatTextView tvOrderDesc;

    @NonNull
    public final AppCompatImageView ivOrder;

    /**
     * Holds the OrderStatusBinding that bind creates from the child with ID layoutOrderStatus, not
     * that child view itself.
     */
    @NonNull
    public final OrderStatusBinding layoutOrderStatus;

    /**
     * Takes the root plus twenty children in field order. Most are AppCompatTextView, so swapping
     * two text arguments compiles and leaves those fields pointing at each other's views.
     */
    public LiveSaleOrderDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvDeliveryCharges,
            @NonNull AppCompatTextView tvRemark,
            @NonNull RecyclerView rvOrderItem,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPhoneNo,
            @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvCouponAmt,
            @NonNull AppCompatTextView tvTotalAmount,
            @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnDone,
            @NonNull AppCompatTextView tvOrderId,
            @NonNull AppCompatTextView tvShopName,
            @NonNull AppCompatTextView tvPaymentMethod,
            @NonNull AppCompatTextView tvEstimatedDate,
            @NonNull AppCompatTextView tvSubTotal,
            @NonNull AppCompatTextView lblCouponAmt,
            @NonNull View vCouponAmt,
            @NonNull AppCompatTextView tvOrderDesc,
            @NonNull AppCompatImageView ivOrder,
            @NonNull OrderStatusBinding layoutOrderStatus) {
        this.rootView = rootView;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvRemark = tvRemark;
        this.rvOrderItem = rvOrderItem;
        this.tvName = tvName;
        this.tvPhoneNo = tvPhoneNo;
        this.tvAddress = tvAddress;
        this.tvCouponAmt = tvCouponAmt;
        this.tvTotalAmount = tvTotalAmount;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.tvOrderId = tvOrderId;
        this.tvShopName = tvShopName;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvEstimatedDate = tvEstimatedDate;
        this.tvSubTotal = tvSubTotal;
        this.lblCouponAmt = lblCouponAmt;
        this.vCouponAmt = vCouponAmt;
        this.tvOrderDesc = tvOrderDesc;
        this.ivOrder = ivOrder;
        this.layoutOrderStatus = layoutOrderStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and attach false: no layout
     * params from a parent, and nothing is attached.
     */
    @NonNull
    public static LiveSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. The root is added to it afterwards when attachToParent
     * is true, which then needs a non-null parent, and bind always receives the inflated root.
     */
    @NonNull
    public static LiveSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_sale_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSaleOrderDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Twenty lookups run in this order, and a break at any of them jumps to the throw with id
        // left at that view. Example: the first fifteen exist but lblCouponAmt is missing, so id
        // is R.id.lblCouponAmt and the message names it, even when vCouponAmt and the rest are
        // missing too.
        missingId: {
            id = R.id.tvDeliveryCharges;
            AppCompatTextView tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCharges == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.rvOrderItem;
            RecyclerView rvOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderItem == null) {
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

            id = R.id.tvCouponAmt;
            AppCompatTextView tvCouponAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmt == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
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

            id = R.id.tvPaymentMethod;
            AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvEstimatedDate;
            AppCompatTextView tvEstimatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedDate == null) {
                break missingId;
            }

            id = R.id.tvSubTotal;
            AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotal == null) {
                break missingId;
            }

            id = R.id.lblCouponAmt;
            AppCompatTextView lblCouponAmt = ViewBindings.findChildViewById(rootView, id);
            if (lblCouponAmt == null) {
                break missingId;
            }

            id = R.id.vCouponAmt;
            // The type argument here is plain View, so any widget carrying this ID passes the
            // check.
            View vCouponAmt = ViewBindings.findChildViewById(rootView, id);
            if (vCouponAmt == null) {
                break missingId;
            }

            id = R.id.tvOrderDesc;
            AppCompatTextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDesc == null) {
                break missingId;
            }

            id = R.id.ivOrder;
            AppCompatImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.layoutOrderStatus;
            // The include's root is found like any other child. A null here reports
            // layoutOrderStatus as the missing ID, before any of its inner views are looked at.
            View layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderStatus == null) {
                break missingId;
            }
            // Runs before the outer binding exists. Nothing in bind catches what this call throws,
            // so a failure inside it passes straight out to the caller.
            OrderStatusBinding binding_layoutOrderStatus = OrderStatusBinding.bind(layoutOrderStatus);

            // Reached only once every lookup and the nested bind have succeeded; the
            // ConstraintLayout cast of rootView happens here.
            return new LiveSaleOrderDetailBinding((ConstraintLayout) rootView, tvDeliveryCharges, tvRemark, rvOrderItem, tvName, tvPhoneNo, tvAddress, tvCouponAmt, tvTotalAmount, btnBack, btnDone, tvOrderId, tvShopName, tvPaymentMethod, tvEstimatedDate, tvSubTotal, lblCouponAmt, vCouponAmt, tvOrderDesc, ivOrder, binding_layoutOrderStatus);
        }
        // getResourceName gives the package:type/entry form, so the message shows the full
        // resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
