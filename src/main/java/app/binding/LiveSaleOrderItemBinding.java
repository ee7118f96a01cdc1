package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_live_sale_order. Callers look up its views themselves and pass them in order.
 */
public final class LiveSaleOrderItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnCancelOrder;

    @NonNull
    public final ImageView ivCustomer;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvInvoiceDate;

    @NonNull
    public final AppCompatTextView tvInvoiceNo;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvQuantity;

    @NonNull
    public final AppCompatTextView tvStatus;

    public LiveSaleOrderItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnCancelOrder,
            @NonNull ImageView ivCustomer,
            @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvInvoiceDate,
            @NonNull AppCompatTextView tvInvoiceNo,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvQuantity,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.ivCustomer = ivCustomer;
        this.tvAmount = tvAmount;
        this.tvInvoiceDate = tvInvoiceDate;
        this.tvInvoiceNo = tvInvoiceNo;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
