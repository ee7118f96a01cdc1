/*
 * Takes the birth date picked in a DatePickerDialog and stores it on RegisterActivity. It keeps
 * the separate year, month and day numbers, shows the date in tvDateOfBirth using
 * displayDateFormat, and formats the same date with apiDateFormat. The shared Calendar is changed
 * in place.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mm.expolive.activities.RegisterActivity;

import app.binding.RegisterBinding;

import java.util.Calendar;

public final class RegisterDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final RegisterActivity activity;

    public RegisterDateSetListener(Calendar calendar, RegisterActivity registerActivity) {
        this.calendar = calendar;
        this.activity = registerActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        RegisterActivity registerActivity = this.activity;
        int defaultValue = RegisterActivity.DEFAULT_VALUE;
        calendar.set(year, month, dayOfMonth);
        // 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month stays zero-based, so for
        // example December is stored as 11.
        registerActivity.year = calendar.get(1);
        registerActivity.month = calendar.get(2);
        registerActivity.day = calendar.get(5);
        String displayDate = registerActivity.displayDateFormat.format(calendar.getTime());
        RegisterBinding binding = registerActivity.binding;
        binding.tvDateOfBirth.setText(displayDate);
        String apiDate = registerActivity.apiDateFormat.format(calendar.getTime());
        // The apiDateFormat string is stored in the activity's selectedGender field.
        registerActivity.selectedGender = apiDate;
    }
}
