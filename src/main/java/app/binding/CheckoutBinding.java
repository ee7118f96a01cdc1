/*
 * Collects the checkout screen's views: the apply, cancel order and confirm order buttons and a
 * change address control. It also holds edit texts for coupon, name, phone and remark, lists for
 * order items and payment methods, and text views for the address, the charges, an estimated date
 * and the totals. There is no inflate or bind of its own, so the code that inflates the layout
 * must find all nineteen child views and pass them, with the ConstraintLayout root, in declared
 * order. Every field is final, so one binding serves one inflated tree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_checkout. Callers look up its views themselves and pass them in order.
 */
public final class CheckoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnCancelOrder;

    /**
     * Despite the btn prefix this is an AppCompatTextView, so MaterialButton methods are not
     * available on it.
     */
    @NonNull
    public final AppCompatTextView btnChangeAddress;

    @NonNull
    public final MaterialButton btnConfirmOrder;

    @NonNull
    public final AppCompatEditText etCoupon;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPhoneNo;

    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AppCompatTextView lblCouponCharges;

    @NonNull
    public final RecyclerView rvOrderItem;

    @NonNull
    public final RecyclerView rvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final AppCompatTextView tvCouponCharges;

    @NonNull
    public final AppCompatTextView tvDeliveryCharges;

    @NonNull
    public final AppCompatTextView tvEstimatedDate;

    @NonNull
    public final AppCompatTextView tvSubTotal;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    /**
     * Typed as a plain View, so only base View operations such as visibility are reachable through
     * it without a cast.
     */
    @NonNull
    public final View vCouponCharges;

    /**
     * Twenty parameters, many of them sharing AppCompatTextView or AppCompatEditText, so argument
     * order is enforced only by position and not by the compiler.
     */
    public CheckoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnApply,
            @NonNull MaterialButton btnCancelOrder,
            @NonNull AppCompatTextView btnChangeAddress,
            @NonNull MaterialButton btnConfirmOrder,
            @NonNull AppCompatEditText etCoupon,
            @NonNull AppCompatEditText etName,
            @NonNull AppCompatEditText etPhoneNo,
            @NonNull AppCompatEditText etRemark,
            @NonNull AppCompatTextView lblCouponCharges,
            @NonNull RecyclerView rvOrderItem,
            @NonNull RecyclerView rvPaymentMethod,
            @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvAddressTitle,
            @NonNull AppCompatTextView tvCouponCharges,
            @NonNull AppCompatTextView tvDeliveryCharges,
            @NonNull AppCompatTextView tvEstimatedDate,
            @NonNull AppCompatTextView tvSubTotal,
            @NonNull AppCompatTextView tvTotalAmount,
            @NonNull View vCouponCharges) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancelOrder = btnCancelOrder;
        this.btnChangeAddress = btnChangeAddress;
        this.btnConfirmOrder = btnConfirmOrder;
        this.etCoupon = etCoupon;
        this.etName = etName;
        this.etPhoneNo = etPhoneNo;
        this.etRemark = etRemark;
        this.lblCouponCharges = lblCouponCharges;
        this.rvOrderItem = rvOrderItem;
        this.rvPaymentMethod = rvPaymentMethod;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCouponCharges = tvCouponCharges;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvEstimatedDate = tvEstimatedDate;
        this.tvSubTotal = tvSubTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.vCouponCharges = vCouponCharges;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
