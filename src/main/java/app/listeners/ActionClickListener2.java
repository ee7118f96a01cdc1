/*
 * Handles clicks for three different screens, with the type given at construction choosing the
 * branch and the type of target. Type 0 starts the new-address activity from the change-address
 * screen. Type 1 opens a date picker on the sale summary screen. Any other type sends an invoice
 * PDF request for the current order. Each click casts target without checking, so a type and
 * target that don't match throw ClassCastException on the click, not when the listener is built.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.ChangeAddressActivity;
import com.mm.expolive.activities.NewAddressActivity;
import com.mm.expolive.activities.SaleSummaryActivity;
import com.mm.expolive.network.requests.InvoicePdfRequest;
import com.mm.expolive.viewmodels.InvoiceDetailViewModel;
import app.coroutines.InvoicePdfCoroutineKt;
import app.dialog.InvoiceDetailFragment;

import java.util.Calendar;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are matched exactly, and every other value goes to
     * the invoice branch.
     */
    public final int type;

    /**
     * The screen that the chosen branch acts on. Its runtime class must match type:
     * ChangeAddressActivity for 0, SaleSummaryActivity for 1, InvoiceDetailFragment otherwise.
     */
    public final Object target;

    public ActionClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChangeAddressActivity changeAddressActivity = (ChangeAddressActivity) this.target;
                int defaultIndex = ChangeAddressActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changeAddressActivity, "this$0");
                changeAddressActivity.startActivity(new Intent(changeAddressActivity, NewAddressActivity.class));
                return;
            case 1:
                SaleSummaryActivity saleSummaryActivity = (SaleSummaryActivity) this.target;
                int defaultInt = SaleSummaryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(saleSummaryActivity, "this$0");
                Calendar instance = Calendar.getInstance();
                // The picker opens on the activity's stored toYear/toMonth/toDay rather than
                // today. The new Calendar and the activity go to SaleDateSetListener, which the
                // dialog calls when a date is set.
                new DatePickerDialog(saleSummaryActivity, R.style.DialogTheme, new SaleDateSetListener(instance, saleSummaryActivity), saleSummaryActivity.toYear, saleSummaryActivity.toMonth, saleSummaryActivity.toDay).show();
                return;
            default:
                InvoiceDetailFragment invoiceDetailFragment = (InvoiceDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(invoiceDetailFragment, "this$0");
                InvoicePdfRequest invoicePdfRequest = new InvoicePdfRequest();
                // The order id is read from a static field on InvoiceDetailFragment, not from this
                // instance, so it is whatever value was last stored there.
                invoicePdfRequest.setOrderId(InvoiceDetailFragment.orderId);
                InvoiceDetailViewModel viewModel = invoiceDetailFragment.getViewModel();
                // InvoicePdfCoroutine runs the request against the fragment's view model, and
                // nothing here waits for or reads its result.
                InvoicePdfCoroutineKt.InvoicePdfCoroutine(viewModel, invoicePdfRequest);
                return;
        }
    }
}
