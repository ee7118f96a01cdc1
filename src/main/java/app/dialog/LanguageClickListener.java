/*
 * Performs one of two actions, chosen by which. With 0 it saves the LanguageDialog's selected
 * language, makes it the default locale, notifies the dialog's callback and closes the dialog. Any
 * other value opens a date picker for PreviousLiveSalesFragment, starting on that fragment's
 * to-date, and passes the result to a ServiceDateSetListener.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.PreviousLiveSalesFragment;
import app.ui.ServiceDateSetListener;

import com.mm.expolive.R;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageClickListener implements View.OnClickListener {
    // Selects which fragment action this listener performs.
    public final int which;
    public final Fragment fragment;

    public LanguageClickListener(int which, Fragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.which == 0) {
            LanguageDialog dialog = (LanguageDialog) this.fragment;
            SharedPreferences sharedPreferences = dialog.requireContext().getSharedPreferences("EXP@L!V@$%", 0);
            Context context = dialog.requireContext();
            String language = dialog.selectedLanguage;
            // commit writes synchronously, so the choice is stored before the callback below runs.
            sharedPreferences.edit().putString("language_key", language).commit();
            // selectedLanguage must not be null here, because the Locale constructor throws on
            // null.
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            context.createConfigurationContext(configuration);
            Log.e("LG", language);
            Function0<Unit> onLanguageChanged = dialog.onLanguageChanged;
            if (onLanguageChanged != null) {
                // The callback runs before dismiss, while the dialog is still attached.
                onLanguageChanged.invoke();
            }
            dialog.dismiss();
        } else {
            PreviousLiveSalesFragment liveSalesFragment = (PreviousLiveSalesFragment) this.fragment;
            Calendar calendar = Calendar.getInstance();
            // The picker opens on toYear, toMonth and toDay, with the month zero-based as
            // DatePickerDialog expects; a fresh Calendar goes to the listener to build the picked
            // date.
            new DatePickerDialog(liveSalesFragment.requireContext(), R.style.DialogTheme,
                    new ServiceDateSetListener(calendar, liveSalesFragment),
                    liveSalesFragment.toYear, liveSalesFragment.toMonth, liveSalesFragment.toDay).show();
        }
    }
}
