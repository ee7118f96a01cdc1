/*
 * Handles two clicks, chosen by type. Type 0 opens the seller profile screen for the live customer
 * activity's customer. Any other type saves an invoice from an invoice detail fragment: it builds
 * a request from the fragment's static order id and the preloaded delivery status, starts the save
 * through the view model, and attaches an observer for the result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;


import app.coroutines.SaveInvoiceCoroutineKt;
import app.dialog.InvoiceDetailFragment;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.SellerProfileActivity;
import com.mm.expolive.models.DeliveryStatusPreloadDataVO;
import com.mm.expolive.network.requests.SaveInvoiceRequest;
import com.mm.expolive.viewmodels.InvoiceDetailViewModel;

public final class LiveCustomerInvoiceClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    public LiveCustomerInvoiceClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            LiveCustomerActivity activity = (LiveCustomerActivity) this.target;
            long customerId = activity.getSellerCustomerId();
            // The supplier extra is fixed at -1, and only the customer id varies.
            Intent intent = new Intent(activity, SellerProfileActivity.class).putExtra("supplierId", -1L)
                    .putExtra("customerId", customerId);
            activity.startActivity(intent);
        } else {
            InvoiceDetailFragment fragment = (InvoiceDetailFragment) this.target;
            SaveInvoiceRequest request = new SaveInvoiceRequest();
            request.setOrderId(InvoiceDetailFragment.orderId);
            DeliveryStatusPreloadDataVO vo = fragment.getPreloadData();
            // Without preload data, the status code is null.
            request.setDeliveryStatusCode(vo != null ? vo.getCode() : null);
            InvoiceDetailViewModel model = fragment.getViewModel();
            SaveInvoiceCoroutineKt.SaveInvoiceCoroutine(model, request);
            // Each click replaces the fragment's observer, bound to the fragment's lifecycle.
            fragment.getViewModel().getSaveInvoiceResult().removeObservers(fragment);
            fragment.getViewModel().getSaveInvoiceResult().observe(fragment, new MultiObserver(3, fragment));
        }
    }
}
