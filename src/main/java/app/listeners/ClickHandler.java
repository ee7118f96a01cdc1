/*
 * A single click listener serves three screens, and the type code given at construction picks the
 * behavior. Each branch casts target and argument to the types it expects. Type 0 hides the
 * delete-info panel of an address dialog and clears the selection in the address list view model.
 * Type 1 passes a spinner item to the delivery location adapter's delegate. Any other type reports
 * a delete click for a live sale, along with the holder's current adapter position.
 */
package app.listeners;

import android.widget.LinearLayout;

import android.view.View;


import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.models.LiveSaleVO;
import com.mm.expolive.models.SimpleSpinnerData;
import com.mm.expolive.models.StateDTO;

import app.adapters.DeliveryLocationAdapter;
import app.adapters2.LiveSaleViewHolder;
import app.binding.AddressDialogBinding;
import app.ui2.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value, which falls to the live sale branch.
     */
    public final int type;
    /**
     * target and argument must match the types that the chosen branch casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ClickHandler(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddressDialogBinding addressDialogBinding = (AddressDialogBinding) this.target;
                AddressListActivity addressListActivity = (AddressListActivity) this.argument;
                int initialValue = AddressListActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addressDialogBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(addressListActivity, "this$0");
                LinearLayout linearLayoutCompat = addressDialogBinding.llDeleteInfo;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llDeleteInfo");
                ViewUtilsKt.updateVisibility(linearLayoutCompat, false, false);
                addressListActivity.getViewModel().applySelection(false);
                return;
            case 1:
                DeliveryLocationAdapter deliveryLocationAdapter = (DeliveryLocationAdapter) this.target;
                SimpleSpinnerData simpleSpinnerData = (SimpleSpinnerData) this.argument;
                int noPosition = DeliveryLocationAdapter.NO_POSITION;
                Intrinsics.checkNotNullParameter(deliveryLocationAdapter, "this$0");
                // argument must really be a StateDTO, because the SimpleSpinnerData is cast down
                // before it reaches the delegate.
                deliveryLocationAdapter.delegate.onStateToggled((StateDTO) simpleSpinnerData);
                return;
            default:
                LiveSaleViewHolder liveSaleViewHolder = (LiveSaleViewHolder) this.target;
                LiveSaleVO liveSaleVO = (LiveSaleVO) this.argument;
                int viewType = LiveSaleViewHolder.VIEW_TYPE_LIVE_SALE;
                Intrinsics.checkNotNullParameter(liveSaleViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(liveSaleVO, "$data");
                // getAdapterPosition is read at click time, so it reflects moves since binding,
                // and it can be RecyclerView.NO_POSITION if the row is gone.
                liveSaleViewHolder.delegate.onDeleteClicked(liveSaleVO, liveSaleViewHolder.getAdapterPosition());
                return;
        }
    }
}
