/*
 * Takes the date picked in a date picker and stores it in ScheduleLiveDialog's year, month and day
 * fields. It also shows the date, formatted by formatterTwo, as the start date.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.viewbinding.ViewBinding;

import app.binding.DialogBinding;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ScheduleLiveDialog dialog;

    public DateSetListener(Calendar calendar, ScheduleLiveDialog dialog) {
        this.calendar = calendar;
        this.dialog = dialog;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        ScheduleLiveDialog dialog = this.dialog;
        // set changes only the date and keeps the calendar's time of day; month is zero-based in
        // both DatePicker and Calendar, so the values read back use that same convention.
        calendar.set(year, month, dayOfMonth);
        dialog.year = calendar.get(Calendar.YEAR);
        dialog.month = calendar.get(Calendar.MONTH);
        dialog.day = calendar.get(Calendar.DAY_OF_MONTH);
        dialog.formatter.format(calendar.getTime());
        dialog.startDate = dialog.formatterTwo.format(calendar.getTime());
        // The binding is cast to DialogBinding to reach tvStartDate, so the dialog's binding must
        // be of that type.
        ViewBinding binding = dialog.getBinding();
        ((DialogBinding) binding).tvStartDate.setText(dialog.startDate);
    }
}
