/*
 * Handles two clicks chosen by mode. Mode 0 opens a date picker on a DashboardActivity at its
 * stored from-date and reports the choice to a DashboardDateSetListener2. Any other mode opens
 * ProfileActivity from an AccountFragment, with ProfileActivity's static start tab set to 1.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.DashboardActivity;
import com.mm.expolive.activities.ProfileActivity;
import com.mm.expolive.fragments.AccountFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardOrProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public DashboardOrProfileClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                    DashboardActivity this$0 = (DashboardActivity) owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // A fresh calendar is built on each click for the set listener.
                    Calendar myCalendar = Calendar.getInstance();
                    new DatePickerDialog(this$0, R.style.DialogTheme, new DashboardDateSetListener2(myCalendar, this$0), this$0.fromYear, this$0.fromMonth, this$0.fromDay).show();
                    return;
                }
            default: {
                    AccountFragment this$02 = (AccountFragment) owner;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    int d = ProfileActivity.startTab;
                    Context requireContext = this$02.requireContext();
                    // startTab is written before startActivity, so anything that reads it while
                    // ProfileActivity starts sees 1. Because it is static, the value also stays
                    // for later launches until something changes it.
                    ProfileActivity.startTab = 1;
                    this$02.startActivity(new Intent(requireContext, ProfileActivity.class));
                    return;
                }
        }
    }
}
