/*
 * Acts on one of two fragments, chosen by which. With 0 it marks English as the pick in a
 * LanguageDialog without saving it. Any other value, from the cart screen, sends the main activity
 * back to its home tab when a live sale is running.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mm.expolive.R;
import com.mm.expolive.activities.MainActivity;
import com.mm.expolive.fragments.CartFragment;

import app.binding.MainBinding;
import globals.AppGlobals;

public final class CartClickListener implements View.OnClickListener {
    // Selects which fragment action this listener performs.
    public final int which;
    public final Fragment fragment;

    public CartClickListener(int which, Fragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.which == 0) {
            LanguageDialog dialog = (LanguageDialog) this.fragment;
            // The selection UI is updated first; the choice stays unsaved until
            // LanguageClickListener's which-0 branch stores selectedLanguage.
            dialog.updateLanguageSelection(true);
            dialog.selectedLanguage = "en";
        } else {
            CartFragment cartFragment = (CartFragment) this.fragment;
            Context appContext = AppGlobals.mAppContext;
            // A missing live_id reads as 0, which counts as no live sale, so both a non-zero id
            // and MainActivity.isLiveActive are needed to switch tabs.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("Exp@Liv@!@", 0);
            // Return to the running live sale on the home tab.
            if (sharedPreferences.getLong("live_id", 0L) != 0L && MainActivity.isLiveActive) {
                MainActivity activity = cartFragment.mainActivity;
                // The flag is set before the tab change, so code reacting to the home selection
                // can already read it.
                activity.returningToLive = true;
                MainBinding binding = activity.binding;
                binding.navView.setSelectedItemId(R.id.navigation_home);
            }
        }
    }
}
