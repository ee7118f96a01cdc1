/*
 * Performs one of two actions, chosen by which. With 0 it closes a LanguageDialog without saving
 * the selected language. Any other value opens a date picker for PreviousLiveSalesFragment that
 * starts on the fragment's from-date and reports the pick to a DeliveryDateSetListener.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.DeliveryDateSetListener;
import app.ui.PreviousLiveSalesFragment;

import com.mm.expolive.R;

import java.util.Calendar;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which fragment action this listener performs.
    public final int which;
    public final Fragment fragment;

    public SwitchClickListener(int which, Fragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.which == 0) {
            DialogFragment dialog = (LanguageDialog) this.fragment;
            dialog.dismiss();
        } else {
            PreviousLiveSalesFragment liveSalesFragment = (PreviousLiveSalesFragment) this.fragment;
            Calendar calendar = Calendar.getInstance();
            // fromMonth is passed unchanged, so it must hold a zero-based month, like the Calendar
            // and DatePicker values elsewhere; each click builds a new picker and a fresh Calendar
            // for its listener.
            new DatePickerDialog(liveSalesFragment.requireContext(), R.style.DialogTheme,
                    new DeliveryDateSetListener(calendar, liveSalesFragment),
                    liveSalesFragment.fromYear, liveSalesFragment.fromMonth, liveSalesFragment.fromDay).show();
        }
    }
}
