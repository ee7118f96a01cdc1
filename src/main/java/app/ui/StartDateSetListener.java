/*
 * Stores a picked date as the "from" end of a PastOrderFragment's range. startDate is formatted
 * with requestDateFormat, while tvFromDate shows the same date formatted with displayDateFormat.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.DateBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final PastOrderFragment owner;

    public StartDateSetListener(Calendar calendar, PastOrderFragment pastOrderFragment) {
        this.calendar = calendar;
        this.owner = pastOrderFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = this.calendar;
        PastOrderFragment this_run = this.owner;
        int i = PastOrderFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // The shared calendar is changed in place. Fields 1, 2 and 5 read YEAR, zero-based MONTH
        // and DAY_OF_MONTH, so a January pick stores fromMonth 0.
        calendar.set(year, monthOfYear, dayOfMonth);
        this_run.fromYear = calendar.get(1);
        this_run.fromMonth = calendar.get(2);
        this_run.fromDay = calendar.get(5);
        this_run.startDate = this_run.requestDateFormat.format(calendar.getTime());
        // checkNotNull throws NullPointerException if the fragment's binding is null when the date
        // is set.
        DateBinding dateBinding = this_run.binding;
        Intrinsics.checkNotNull(dateBinding);
        dateBinding.tvFromDate.setText(this_run.displayDateFormat.format(calendar.getTime()));
    }
}
