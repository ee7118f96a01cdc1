/*
 * Click listener for a payment method row that sends the method fixed at construction to the
 * holder delegate's onPaymentMethodClick on each tap.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.PaymentMethodVO;

public final class PaymentMethodSelectClick implements View.OnClickListener {
    public final PaymentMethodViewHolder holder;
    public final PaymentMethodVO data;

    @Override
    public final void onClick(View view) {
        PaymentMethodViewHolder holder = this.holder;
        PaymentMethodVO data = this.data;
        // The delegate is read from the holder at click time, so a delegate set after construction
        // still receives the call.
        holder.delegate.onPaymentMethodClick(data);
    }

    public PaymentMethodSelectClick(PaymentMethodViewHolder holder, PaymentMethodVO data) {
        this.holder = holder;
        this.data = data;
    }
}
