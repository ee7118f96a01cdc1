/*
 * Records the date picked in a dialog as the dashboard's from-date. It writes the date into the
 * shared Calendar, copies year, month and day onto the activity, keeps a text form made with
 * fromDateFormat, and shows it in tvFromDate using displayDateFormat.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.DashboardBinding;

import com.mm.expolive.activities.DashboardActivity;

import java.util.Calendar;

public final class DashboardDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final DashboardActivity activity;

    public DashboardDateSetListener2(Calendar calendar, DashboardActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendar = this.calendar;
        DashboardActivity dashboardActivity = this.activity;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // DatePicker months are zero-based like Calendar's, so i2 passes through unchanged. The
        // time of day already in the calendar is kept.
        calendar.set(i, i2, i3);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
        dashboardActivity.fromYear = calendar.get(1);
        dashboardActivity.fromMonth = calendar.get(2);
        dashboardActivity.fromDay = calendar.get(5);
        dashboardActivity.fromDateText = dashboardActivity.fromDateFormat.format(calendar.getTime());
        DashboardBinding dashboardBinding = dashboardActivity.binding;
        if (dashboardBinding != null) {
            dashboardBinding.tvFromDate.setText(dashboardActivity.displayDateFormat.format(calendar.getTime()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
