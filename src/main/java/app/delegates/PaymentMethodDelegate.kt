package app.delegates

import com.mm.expolive.models.PaymentMethodVO

/**
 * Told when a payment method is picked.
 */
interface PaymentMethodDelegate {
    fun onPaymentMethodClick(paymentMethodVO: PaymentMethodVO)
}
