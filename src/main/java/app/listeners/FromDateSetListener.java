/*
 * Stores a picked start date on the sale summary screen. The chosen day is written into the shared
 * Calendar, copied into the activity's from fields, formatted for the API into startDate, and
 * shown in the from-date text view.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.mm.expolive.activities.SaleSummaryActivity;
import app.binding.SaleSummaryBinding;

import java.util.Calendar;

public final class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final SaleSummaryActivity activity;

    public FromDateSetListener(Calendar calendar, SaleSummaryActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        SaleSummaryActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        calendar.set(year, month, dayOfMonth);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month stays zero-based,
        // so March is stored as 2.
        this$0.fromYear = calendar.get(1);
        this$0.fromMonth = calendar.get(2);
        this$0.fromDay = calendar.get(5);
        this$0.startDate = this$0.apiFormat.format(calendar.getTime());
        SaleSummaryBinding binding = this$0.binding;
        // If binding is still unset, startDate and the from fields are already updated when
        // UninitializedPropertyAccessException is thrown.
        if (binding != null) {
            binding.tvFromDate.setText(this$0.displayFormat.format(calendar.getTime()));
            Log.e("from date", String.valueOf(this$0.startDate));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
