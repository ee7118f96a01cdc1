/*
 * Stores the date picked in a dialog as the "from" date of a PreviousLiveSalesFragment, then shows
 * it in the fragment's tvFromDate view.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.ServiceBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final PreviousLiveSalesFragment owner;

    public DeliveryDateSetListener(Calendar calendar, PreviousLiveSalesFragment previousLiveSalesFragment) {
        this.calendar = calendar;
        this.owner = previousLiveSalesFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = this.calendar;
        PreviousLiveSalesFragment this_run = this.owner;
        int i = PreviousLiveSalesFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // set changes only year, month and day, and keeps the calendar's time of day. Fields 1, 2
        // and 5 read back YEAR, the zero-based MONTH and DAY_OF_MONTH, so picking March stores
        // fromMonth 2.
        calendar.set(year, monthOfYear, dayOfMonth);
        this_run.fromYear = calendar.get(1);
        this_run.fromMonth = calendar.get(2);
        this_run.fromDay = calendar.get(5);
        // The string is formatted with dateFormat and the same text goes to tvFromDate.
        // checkNotNull throws NullPointerException if binding has been cleared.
        this_run.fromDate = this_run.dateFormat.format(calendar.getTime());
        ServiceBinding serviceBinding = this_run.binding;
        Intrinsics.checkNotNull(serviceBinding);
        serviceBinding.tvFromDate.setText(this_run.fromDate);
    }
}
