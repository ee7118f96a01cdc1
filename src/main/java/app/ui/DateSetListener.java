/*
 * Copies a date picked in a date picker into the profile fragment. It sets the shared calendar,
 * stores year, month and day on the fragment, shows the date in the dob field using the display
 * format, and keeps the API-format string in dobText, which SaveClickListener puts into its update
 * request.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.ProfileBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ProfileFragment fragment;

    public final Calendar calendar;


    @Override
    public final void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
        Calendar calendar = this.calendar;
        ProfileFragment profileFragment = this.fragment;
        int i13 = ProfileFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // Calendar.set(year, month, day) leaves the time fields as they were; the month is
        // zero-based, so picking March gives i11 = 2.
        calendar.set(i10, i11, i12);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, read back after the set.
        profileFragment.year = calendar.get(1);
        profileFragment.month = calendar.get(2);
        profileFragment.day = calendar.get(5);
        String format = profileFragment.displayDateFormat.format(calendar.getTime());
        ProfileBinding profileBinding = profileFragment.binding;
        // Throws NullPointerException when the fragment's binding is null.
        Intrinsics.checkNotNull(profileBinding);
        profileBinding.dobField.setText(format);
        String format2 = profileFragment.apiDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format2, "dateFormatForApi.format(c.time)");
        profileFragment.dobText = format2;
    }

    public DateSetListener(Calendar calendar, ProfileFragment profileFragment) {
        this.calendar = calendar;

        this.fragment = profileFragment;


    }


}
