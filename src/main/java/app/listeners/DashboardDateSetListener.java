/*
 * Takes the end date picked in a DatePickerDialog and stores it on DashboardActivity in three
 * places. It keeps the separate year, month and day numbers, a toDateText string made with
 * fromDateFormat, and the text shown in tvToDate made with displayDateFormat. The shared Calendar
 * is changed in place, so the caller's instance keeps the picked date.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mm.expolive.activities.DashboardActivity;

import app.binding.DashboardBinding;

import java.util.Calendar;

public final class DashboardDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final DashboardActivity activity;

    public DashboardDateSetListener(Calendar calendar, DashboardActivity dashboardActivity) {
        this.calendar = calendar;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        DashboardActivity dashboardActivity = this.activity;
        // The month is zero-based, as DatePicker supplies it. For example, picking 5 March gives
        // month 2, and toMonth stores 2.
        calendar.set(year, month, dayOfMonth);
        // The fields are read back from the Calendar instead of the arguments, so they match the
        // time that is formatted below.
        dashboardActivity.toYear = calendar.get(Calendar.YEAR);
        dashboardActivity.toMonth = calendar.get(Calendar.MONTH);
        dashboardActivity.toDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The fromDateFormat string goes into toDateText. tvToDate shows the displayDateFormat
        // string.
        dashboardActivity.toDateText = dashboardActivity.fromDateFormat.format(calendar.getTime());
        DashboardBinding binding = dashboardActivity.binding;
        binding.tvToDate.setText(dashboardActivity.displayDateFormat.format(calendar.getTime()));
    }
}
