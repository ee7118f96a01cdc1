/*
 * Click handler that carries two objects whose types depend on the kind code. Kind 0 pairs an
 * AddressListActivity with its AddressDialogBinding and either reveals the delete-info layout or
 * opens the delete dialog. Any other kind pairs an ItemViewHolder with an ItemVO and forwards the
 * item to the holder's delegate.
 */
package app.listeners;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


import app.adapters2.ItemViewHolder;
import app.binding.AddressDialogBinding;
import app.dialog.BindingDialogFragment;
import app.ui2.ViewUtilsKt;
import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.models.ItemVO;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * first and second must match kind. For kind 0 they are the activity and its dialog binding;
     * otherwise they are the view holder and its item.
     */
    public SwitchClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddressListActivity activity = (AddressListActivity) first;
                AddressDialogBinding binding = (AddressDialogBinding) second;
                int REMOVED_FLAG = AddressListActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // With an empty address list, updateVisibility(true, false) is called on the
                // dialog's llDeleteInfo and the view model's applySelection(true) runs. The delete
                // dialog is not shown.
                if (activity.addresses.isEmpty()) {
                    LinearLayout linearLayoutCompat = binding.llDeleteInfo;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llDeleteInfo");
                    ViewUtilsKt.updateVisibility(linearLayoutCompat, true, false);
                    activity.getViewModel().applySelection(true);
                } else {
                    // deleteDialog is late-initialized. A click before it is assigned throws under
                    // the name "mDialog".
                    BindingDialogFragment dialogFragment = activity.deleteDialog;
                    if (dialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                        throw null;
                    }
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // The dialog is recorded in the support FragmentManager under the tag
                    // "delete_address".
                    dialogFragment.show(fragmentManager, "delete_address");
                }
                return;
            }
        }

        // Reached for every kind other than 0, because case 0 always returns.
        ItemViewHolder viewHolder = (ItemViewHolder) first;
        ItemVO data = (ItemVO) second;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // The item bound when the listener was created is the one reported, not anything read from
        // the clicked view.
        viewHolder.delegate.onItemClick(data);
    }
}
