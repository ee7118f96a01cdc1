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
 * Binding for live_sale_order.
 */
public final class LiveSaleOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton deliveryStatusButton;

    @NonNull
    public final AppCompatImageView ivCustomer;

    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final AppCompatTextView totalQty;

    @NonNull
    public final AppCompatTextView orderDate;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView orderStatus;

    @NonNull
    public final AppCompatTextView orderNo;

    public LiveSaleOrderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton deliveryStatusButton,
            @NonNull AppCompatImageView ivCustomer,
            @NonNull AppCompatTextView userName,
            @NonNull AppCompatTextView totalQty,
            @NonNull AppCompatTextView orderDate,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView orderStatus,
            @NonNull AppCompatTextView orderNo) {
        this.rootView = rootView;
        this.deliveryStatusButton = deliveryStatusButton;
        this.ivCustomer = ivCustomer;
        this.userName = userName;
        this.totalQty = totalQty;
        this.orderDate = orderDate;
        this.amountText = amountText;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_sale_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSaleOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.deliveryStatusButton;
            MaterialButton deliveryStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStatusButton == null) {
                break missingId;
            }

            id = R.id.ivCustomer;
            AppCompatImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer == null) {
                break missingId;
            }

            id = R.id.userName;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.totalQty;
            AppCompatTextView totalQty = ViewBindings.findChildViewById(rootView, id);
            if (totalQty == null) {
                break missingId;
            }

            id = R.id.orderDate;
            AppCompatTextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.amountText;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.orderStatus;
            AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.orderNo;
            AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            return new LiveSaleOrderBinding((ConstraintLayout) rootView, deliveryStatusButton, ivCustomer, userName, totalQty, orderDate, amountText, orderStatus, orderNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
