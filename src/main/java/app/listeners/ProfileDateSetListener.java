package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mm.expolive.activities.MyProfileActivity;

import java.util.Calendar;

/**
 * Stores the chosen birth date on MyProfileActivity and shows it in the API's date format, the
 * format the profile's date of birth is loaded in and saved from.
 */
public final class ProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final MyProfileActivity activity;

    public ProfileDateSetListener(Calendar calendar, MyProfileActivity myProfileActivity) {
        this.calendar = calendar;
        this.activity = myProfileActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is zero-based (0-11), as DatePicker reports it and Calendar expects it.
        calendar.set(year, month, dayOfMonth);
        activity.year = calendar.get(Calendar.YEAR);
        activity.month = calendar.get(Calendar.MONTH);
        activity.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        activity.binding.dobField.setText(activity.apiDateFormat.format(calendar.getTime()));
    }
}
