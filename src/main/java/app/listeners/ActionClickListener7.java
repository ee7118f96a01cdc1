/*
 * Dispatches a view click to one of four actions chosen by the kind given at construction, and
 * each action casts host to the type it needs. Kind 0 calls a BaseActivity's onBackPressed. Kind 1
 * opens the camera through a ChooseCameraActionDialog's delegate and then dismisses the dialog.
 * Kind 2 marks a CreateLiveFragment as live and refreshes its toggle. Any other kind shows an
 * AddReviewDialog for a ReviewFragment. A host of the wrong type for its kind throws
 * ClassCastException on click, and a null host fails the not-null check.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.AddReviewDialog;
import app.dialog.BindingDialogFragment;
import app.dialog.ChooseCameraActionDialog;
import app.ui.ReviewFragment;

import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.viewmodels.ReviewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls through to the review branch.
     */
    public final int kind;
    public final Object host;

    public ActionClickListener7(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                    BaseActivity activity = (BaseActivity) host;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 1: {
                    ChooseCameraActionDialog dialog = (ChooseCameraActionDialog) host;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.delegate.openCamera();
                    // Dismisses the dialog
                    dialog.dismiss();
                    return;
                }
            case 2: {
                    CreateLiveFragment createLiveFragment = (CreateLiveFragment) host;
                    Intrinsics.checkNotNullParameter(createLiveFragment, "this$0");
                    // The flag is set before updateLiveToggleUi, so a refresh that reads it sees
                    // true.
                    createLiveFragment.mIsLiveNow = true;
                    createLiveFragment.updateLiveToggleUi();
                    return;
                }
            default: {
                    ReviewFragment reviewFragment = (ReviewFragment) host;
                    Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                    ReviewViewModel reviewViewModel = reviewFragment.viewModelProvider.getValue();
                    // The review is for this fragment's own customer, from its arguments.
                    Long customerId = reviewFragment.getCustomerId();
                    // A null customer id throws NullPointerException here, before any dialog is
                    // built.
                    Intrinsics.checkNotNull(customerId);
                    kotlin.jvm.functions.Function0<kotlin.Unit> callback = null;
                    BindingDialogFragment addReviewDialog = new AddReviewDialog(reviewViewModel, customerId, reviewFragment, callback);
                    FragmentManager fragmentManager = reviewFragment.getFragmentManager();
                    // getFragmentManager is null when the fragment is not attached, so a click at
                    // that time throws here instead of showing the dialog.
                    Intrinsics.checkNotNull(fragmentManager);
                    // Shows the dialog under the given tag
                    addReviewDialog.show(fragmentManager, "add_review");
                    return;
                }
        }
    }
}
