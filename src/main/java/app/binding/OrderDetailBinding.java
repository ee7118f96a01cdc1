/*
 * Holds final references to the views of one screen, including a nested OrderStatusBinding, so
 * that code filling the screen reads each view from a field instead of searching the hierarchy.
 * The class has no inflate or bind factory: a caller finds every view itself and hands them to the
 * constructor, which stores each one in the field of the same name. No lookup or missing-view
 * check happens here. getRoot hands back the ConstraintLayout that the caller supplied as the top
 * of the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_order_detail. Callers look up its views themselves and pass them in order.
 */
public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final AppCompatImageView ivOrder;

    /**
     * A nested binding rather than a View, so its own views are reached through it; this class
     * only keeps the reference it was given.
     */
    @NonNull
    public final OrderStatusBinding orderStatus;

    @NonNull
    public final AppCompatTextView lblCouponAmt;

    /**
     * Only the RecyclerView reference is kept; no adapter or layout manager is set here, so the
     * caller must attach both before items appear.
     */
    @NonNull
    public final RecyclerView rvOrderItem;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvCouponAmt;

    @NonNull
    public final AppCompatTextView tvDeliveryCharges;

    @NonNull
    public final AppCompatTextView tvEstimatedDate;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOrderDesc;

    @NonNull
    public final AppCompatTextView tvOrderId;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvPhoneNo;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvShopName;

    @NonNull
    public final AppCompatTextView tvSubTotal;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    @NonNull
    public final View vCouponAmt;

    public OrderDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack,
            @NonNull MaterialButton btnDone,
            @NonNull AppCompatImageView ivOrder,
            @NonNull OrderStatusBinding orderStatus,
            @NonNull AppCompatTextView lblCouponAmt,
            @NonNull RecyclerView rvOrderItem,
            @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvCouponAmt,
            @NonNull AppCompatTextView tvDeliveryCharges,
            @NonNull AppCompatTextView tvEstimatedDate,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvOrderDesc,
            @NonNull AppCompatTextView tvOrderId,
            @NonNull AppCompatTextView tvPaymentMethod,
            @NonNull AppCompatTextView tvPhoneNo,
            @NonNull AppCompatTextView tvRemark,
            @NonNull AppCompatTextView tvShopName,
            @NonNull AppCompatTextView tvSubTotal,
            @NonNull AppCompatTextView tvTotalAmount,
            @NonNull View vCouponAmt) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.ivOrder = ivOrder;
        this.orderStatus = orderStatus;
        this.lblCouponAmt = lblCouponAmt;
        this.rvOrderItem = rvOrderItem;
        this.tvAddress = tvAddress;
        this.tvCouponAmt = tvCouponAmt;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvEstimatedDate = tvEstimatedDate;
        this.tvName = tvName;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderId = tvOrderId;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPhoneNo = tvPhoneNo;
        this.tvRemark = tvRemark;
        this.tvShopName = tvShopName;
        this.tvSubTotal = tvSubTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.vCouponAmt = vCouponAmt;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the layout's
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
