package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.AddReviewDialog;
import app.dialog.BindingDialogFragment;
import app.dialog.ChooseCameraActionDialog;
import app.ui.ReviewFragment;

import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.viewmodels.ReviewViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the host's type: 0 BaseActivity, 1 ChooseCameraActionDialog, 2 CreateLiveFragment,
 * anything else ReviewFragment.
 */
public final class ActionClickListener7 implements View.OnClickListener {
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
                    BaseActivity this$0 = (BaseActivity) host;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.onBackPressed();
                    return;
                }
            case 1: {
                    ChooseCameraActionDialog this$02 = (ChooseCameraActionDialog) host;
                    int i = ChooseCameraActionDialog.ARG_DEFAULT;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    // The camera is opened through the delegate before the dialog is dismissed.
                    this$02.delegate.openCamera();
                    // Dismisses the dialog
                    this$02.dismiss();
                    return;
                }
            case 2: {
                    CreateLiveFragment this$03 = (CreateLiveFragment) host;
                    int i2 = CreateLiveFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    // The flag is set before updateLiveToggleUi so the refreshed UI reads true.
                    this$03.mIsLiveNow = true;
                    this$03.updateLiveToggleUi();
                    return;
                }
            default: {
                    ReviewFragment this$04 = (ReviewFragment) host;
                    Long customerId = ReviewFragment.customerId;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    Lazy tmp = this$04.viewModelProvider;
                    ReviewViewModel reviewViewModel = (ReviewViewModel) tmp.getValue();
                    // The review is for this fragment's own customer, from its arguments.
                    Long it2 = this$04.getCustomerId();
                    Intrinsics.checkNotNull(it2);
                    kotlin.jvm.functions.Function0<kotlin.Unit> callback = null;
                    BindingDialogFragment addReviewDialog = new AddReviewDialog(reviewViewModel, it2, this$04, callback);
                    FragmentManager fragmentManager = this$04.getFragmentManager();
                    // The fragment must still be attached to have a FragmentManager; null throws
                    // here.
                    Intrinsics.checkNotNull(fragmentManager);
                    // Shows the dialog under the given tag
                    addReviewDialog.show(fragmentManager, "add_review");
                    return;
                }
        }
    }
}
