/*
 * Routes a click to one of three fragment actions, chosen by which. In the review case it builds
 * an AddReviewDialog from the ReviewFragment's view model and the static customerId, with a
 * callback that does nothing. It then shows the dialog under the tag add_review.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.viewmodels.ReviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.ReviewFragment;

import java.util.Objects;

/**
 * A which of 0 dismisses a DeleteProductDialog, and 1 clears the schedule choice in
 * CreateLiveFragment. Any other value opens the add-review dialog.
 */
public final class NavigationClickListener implements View.OnClickListener {
    // Selects which fragment action this listener performs.
    public final int which;
    public final Fragment fragment;

    public NavigationClickListener(int which, Fragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            DialogFragment dialog = (DeleteProductDialog) this.fragment;
            dialog.dismiss();
        } else if (i == 1) {
            CreateLiveFragment createLiveFragment = (CreateLiveFragment) this.fragment;
            createLiveFragment.mIsLiveNow = false;
            // The flag is cleared first, so updateLiveToggleUi runs with mIsLiveNow already false.
            createLiveFragment.updateLiveToggleUi();
        } else {
            ReviewFragment reviewFragment = (ReviewFragment) this.fragment;
            ReviewViewModel model = reviewFragment.getViewModel();
            Long targetId = ReviewFragment.customerId;
            // If customerId was never set, requireNonNull throws NullPointerException and no
            // dialog opens.
            Objects.requireNonNull(targetId);
            Function0<Unit> callback = () -> Unit.INSTANCE;
            BindingDialogFragment<?> dialog = new AddReviewDialog(model, targetId, reviewFragment, callback);
            FragmentManager fragmentManager = reviewFragment.getFragmentManager();
            // getFragmentManager returns null for a fragment that is not attached, and then this
            // throws before show is reached.
            Objects.requireNonNull(fragmentManager);
            dialog.show(fragmentManager, "add_review");
        }
    }
}
