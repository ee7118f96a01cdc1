/*
 * Resets the stored live id in shared preferences as the user navigates. Arriving at the cart
 * leaves it alone, arriving at home clears it unless the activity's backPressed flag is set, and
 * any other destination clears it. Clearing writes 0 under "live_id" through the application
 * context held in AppGlobals, which must be set.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import globals.AppGlobals;
import com.mm.expolive.R;
import com.mm.expolive.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        SharedPreferences.Editor editor;
        MainActivity this$0 = activity;
        boolean z = MainActivity.shouldReset;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int i = destination.getId();
        if (i != R.id.navigation_cart) {
            if (i != R.id.navigation_home) {
                Context context = AppGlobals.mAppContext;
                Intrinsics.checkNotNull(context);
                // Mode 0 is MODE_PRIVATE; apply updates the in-memory preferences at once and
                // writes to disk in the background.
                editor = context.getSharedPreferences("Exp@Liv@!@", 0).edit();
                editor.putLong("live_id", 0L);
                editor.apply();
            }else {
                // Logs at error level on every arrival at home, before the back-press check.
                Log.e("STATUS_FLAG", MainActivity.shouldReset + "--------" + this$0.backPressed);
                // The flag is only read here, never reset.
                if (!this$0.backPressed) {
                    Context context2 = AppGlobals.mAppContext;
                    Intrinsics.checkNotNull(context2);
                    editor = context2.getSharedPreferences("Exp@Liv@!@", 0).edit();
                    editor.putLong("live_id", 0L);
                    editor.apply();
                }
            }
        }
    }
}
