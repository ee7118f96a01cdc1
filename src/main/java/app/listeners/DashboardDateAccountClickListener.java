/*
 * Handles two clicks chosen by mode. Mode 0 opens a date picker on a DashboardActivity, starting
 * at its stored to-date and reporting the choice to a DashboardDateSetListener. Any other mode
 * treats owner as an AccountFragment and, based on its loaded account data, either opens
 * SaleSummaryActivity or shows an error dialog.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.DashboardActivity;
import com.mm.expolive.activities.SaleSummaryActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.network.responses.AccountResponseBody;

import java.util.Calendar;

import alerts.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardDateAccountClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public DashboardDateAccountClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                    DashboardActivity this$0 = (DashboardActivity) owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // A new calendar is handed to the set listener on each click; the picker
                    // itself opens at toYear, toMonth and toDay, not at today.
                    Calendar myCalendar = Calendar.getInstance();
                    new DatePickerDialog(this$0, R.style.DialogTheme, new DashboardDateSetListener(myCalendar, this$0), this$0.toYear, this$0.toMonth, this$0.toDay).show();
                    return;
                }
            default: {
                    AccountFragment this$02 = (AccountFragment) owner;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    AccountResponseBody it = this$02.accountData;
                    // If account data has not loaded yet, the click does nothing.
                    if (it != null) {
                        // Only an approval value of exactly 1 opens the sale summary; any other
                        // value, such as 0, shows the approval text and message instead.
                        if (it.getSellerApproval() == 1) {
                            int i3 = SaleSummaryActivity.DEFAULT_INT;
                            Context requireContext = this$02.requireContext();
                            this$02.startActivity(new Intent(requireContext, SaleSummaryActivity.class));
                            return;
                        }
                        String text = it.getSellerApprovalText();
                        String message = it.getSellerProfileApprovalMessage();
                        new ErrorDialogHelper(this$02.requireContext()).show(text, message);
                        return;
                    }
                    return;
                }
        }
    }
}
