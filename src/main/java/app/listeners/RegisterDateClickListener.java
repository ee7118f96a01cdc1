/*
 * Handles three clicks chosen by mode, casting owner to match. Mode 0 opens a RegisterActivity's
 * gallery picker. Mode 1 launches a profile-share request from an AccountFragment in its view
 * model's scope. Any other mode opens a date picker for a PastOrderFragment at its stored to-date,
 * reporting to an EndDateSetListener.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.app.DatePickerDialog;
import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.network.requests.ProfileShareRequest;
import com.mm.expolive.viewmodels.AccountViewModel;

import java.util.Calendar;

import app.coroutines.AccountProfileShareContinuationKt;
import app.ui.EndDateSetListener;
import app.ui.PastOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDateClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 selects the PastOrderFragment branch.
     */
    public final int mode;
    public final Object owner;

    public RegisterDateClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                    RegisterActivity this$0 = (RegisterActivity) owner;
                    int i = RegisterActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.openGalleryPicker();
                    return;
                }
            case 1: {
                    AccountFragment this$02 = (AccountFragment) owner;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    // The view model's scope ties the request to the view model. It outlives view
                    // recreation, it is cancelled when the view model is cleared, and the click
                    // returns without waiting for it.
                    AccountViewModel that = this$02.getViewModel();
                    ProfileShareRequest profileShareRequest = new ProfileShareRequest(-1L);
                    // Launches the share request in the view model's coroutine scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(that), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountProfileShareContinuationKt.AccountProfileShareContinuation(profileShareRequest, that, continuation));
                    return;
                }
            default: {
                    PastOrderFragment this$03 = (PastOrderFragment) owner;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    Calendar myCalendar = Calendar.getInstance();
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // clicked; a fresh calendar goes to the set listener each time.
                    new DatePickerDialog(this$03.requireContext(), R.style.DialogTheme, new EndDateSetListener(myCalendar, this$03), this$03.toYear, this$03.toMonth, this$03.toDay).show();
                    return;
                }
        }
    }
}
