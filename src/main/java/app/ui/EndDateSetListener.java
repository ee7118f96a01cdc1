/*
 * Stores a picked date as the "to" end of a PastOrderFragment's range. It keeps two strings:
 * endDate, formatted with requestDateFormat, and a display version in tvToDate, formatted with
 * displayDateFormat.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.DateBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final PastOrderFragment owner;

    public EndDateSetListener(Calendar calendar, PastOrderFragment pastOrderFragment) {
        this.calendar = calendar;
        this.owner = pastOrderFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = this.calendar;
        PastOrderFragment this_run = this.owner;
        int i = PastOrderFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // The calendar comes from the constructor and is changed in place. Fields 1, 2 and 5 are
        // YEAR, zero-based MONTH and DAY_OF_MONTH, so a March pick gives toMonth 2.
        calendar.set(year, monthOfYear, dayOfMonth);
        this_run.toYear = calendar.get(1);
        this_run.toMonth = calendar.get(2);
        this_run.toDay = calendar.get(5);
        this_run.endDate = this_run.requestDateFormat.format(calendar.getTime());
        // checkNotNull throws NullPointerException if the fragment's binding is null when the date
        // arrives.
        DateBinding dateBinding = this_run.binding;
        Intrinsics.checkNotNull(dateBinding);
        dateBinding.tvToDate.setText(this_run.displayDateFormat.format(calendar.getTime()));
    }
}
