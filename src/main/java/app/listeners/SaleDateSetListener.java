/*
 * Receives the end date picked for the sale summary. It stores the year, month and day on the
 * activity, formats the date for the API into endDate, and shows it in the to-date view using the
 * display format.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mm.expolive.activities.SaleSummaryActivity;

import java.util.Calendar;

public final class SaleDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final SaleSummaryActivity activity;

    public SaleDateSetListener(Calendar calendar, SaleSummaryActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The month is zero-based, as the picker delivers it; fields 1, 2 and 5 are Calendar.YEAR,
        // MONTH and DAY_OF_MONTH.
        calendar.set(year, month, day);
        activity.toYear = calendar.get(1);
        activity.toMonth = calendar.get(2);
        activity.toDay = calendar.get(5);
        activity.endDate = activity.apiFormat.format(calendar.getTime());
        activity.binding.tvToDate.setText(activity.displayFormat.format(calendar.getTime()));
    }
}
