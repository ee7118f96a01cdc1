package app.dialog;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.models.LiveSalePreloadVO;

import app.ui.SellerProfileUpdateFragment;
import alerts.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A which of 0 confirms a ConfirmationDialog, and 1 submits a CreateLiveFragment. Any other value
 * expects a SellerProfileUpdateFragment, whose form has no steps to move through.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which fragment action this listener performs.
    public final int which;
    public final Fragment fragment;

    public ActionClickListener(int which, Fragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            ConfirmationDialog dialog = (ConfirmationDialog) this.fragment;
            Function0<Unit> onConfirm = dialog.onConfirm;
            // onConfirm is optional. The dialog dismisses either way.
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            dialog.dismiss();
        } else if (i == 1) {
            CreateLiveFragment createLiveFragment = (CreateLiveFragment) this.fragment;
            LiveSalePreloadVO preloadData = createLiveFragment.mPreloadData;
            // Without preload data, the click does nothing.
            if (preloadData != null) {
                // Only approval value 1 allows saving; submitSchedule sends a saved event's id, so
                // it updates that event or creates a new one. Any other value shows the approval
                // text and message instead.
                if (preloadData.getSellerApproval() == 1) {
                    createLiveFragment.submitSchedule();
                    Log.e("CHIP_ID", String.valueOf(createLiveFragment.mCategoryId));
                } else {
                    new ErrorDialogHelper(createLiveFragment.requireContext()).show(preloadData.getSellerApprovalText(), preloadData.getSellerProfileApprovalMessage());
                }
            }
        } else {
            SellerProfileUpdateFragment profileFragment = (SellerProfileUpdateFragment) this.fragment;
        }
    }
}
