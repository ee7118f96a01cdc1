/*
 * Handles three clicks, chosen by caseIndex. Index 0 starts an address change from checkout, 1
 * goes back from the live sale order detail, and any other index passes the scheduled live times
 * to the view model and closes the dialog. owner must be the screen matching caseIndex, or the
 * cast throws.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.ChangeAddressActivity;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.LiveSaleOrderDetailActivity;
import com.mm.expolive.viewmodels.LiveSaleEventViewModel;
import app.dialog.ScheduleLiveDialog;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;

    public OrderActionClickListener(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.owner;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                androidx.activity.result.ActivityResultLauncher<Intent> changeAddressLauncher = checkoutActivity.changeAddressLauncher;
                // addressId is a static field, written before launch so it already holds
                // supplierId when ChangeAddressActivity is created. It stays set afterwards for
                // any later reader.
                ChangeAddressActivity.addressId = checkoutActivity.supplierId;
                changeAddressLauncher.launch(new Intent(checkoutActivity, ChangeAddressActivity.class));
                return;
            case 1:
                LiveSaleOrderDetailActivity orderDetailActivity = (LiveSaleOrderDetailActivity) this.owner;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // Acts the same as pressing the system back button on the order detail screen.
                orderDetailActivity.onBackPressed();
                return;
            default:
                ScheduleLiveDialog this$0 = (ScheduleLiveDialog) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LiveSaleEventViewModel viewModel = this$0.getMViewModel();
                String date = this$0.startDate;
                String beginTime = this$0.startTime;
                String endTime = this$0.endTime;
                // The start date, start time and end time go into the error, success and status
                // LiveData in that order, and the dialog is dismissed after all three are set.
                viewModel.getErrorMessage().setValue(date);
                viewModel.getSuccessMessage().setValue(beginTime);
                viewModel.getStatusMessage().setValue(endTime);
                this$0.dismiss();
                return;
        }
    }
}
