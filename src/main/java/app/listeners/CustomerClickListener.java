/*
 * Click listener for three screens keyed by type. Type 0 confirms the chosen address. Type 1 opens
 * the seller profile screen for the live seller's customer id. Any other type dismisses the
 * invoice detail dialog.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.ChangeAddressActivity;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.SellerProfileActivity;
import app.dialog.InvoiceDetailFragment;


public final class CustomerClickListener implements View.OnClickListener {

    /**
     * 0 means change address, 1 means live customer, and any other value means invoice detail.
     */
    public final int type;

    public final Object target;

    public CustomerClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((ChangeAddressActivity) obj).confirmSelection();
                return;
            case 1:
                LiveCustomerActivity liveCustomerActivity = (LiveCustomerActivity) obj;
                Intrinsics.checkNotNullParameter(liveCustomerActivity, "this$0");
                long customerId = liveCustomerActivity.getSellerCustomerId();
                // supplierId is always -1 here, and customerId carries the value from
                // getSellerCustomerId. The profile screen receives both extras.
                Intent intent = new Intent(liveCustomerActivity, SellerProfileActivity.class).putExtra("supplierId", -1L).putExtra("customerId", customerId);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SellerPr\u2026\"customerId\", customerId)");
                liveCustomerActivity.startActivity(intent);
                return;
            default:
                androidx.fragment.app.DialogFragment invoiceDetailFragment = (InvoiceDetailFragment) obj;
                Intrinsics.checkNotNullParameter(invoiceDetailFragment, "this$0");
                // Dismissal goes through DialogFragment, so only the dialog closes and the hosting
                // screen stays.
                invoiceDetailFragment.dismiss();
                return;
        }
    }
}
