/*
 * Closes checkout when a launched screen returns OK with the boolean extra "refresh" set to true.
 * Any other result code, missing data or a false flag leaves checkout open.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mm.expolive.activities.CheckoutActivity;

public final class CheckoutResultListener implements ActivityResultCallback {

    public final CheckoutActivity activity;

    public CheckoutResultListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        Boolean refresh = null;
        if (data != null) {
            // getBooleanExtra defaults to false when the extra is absent, so refresh stays null
            // only when there is no data intent.
            refresh = data.getBooleanExtra("refresh", false);
        }
        if (refresh != null && refresh) {
            activity.onBackPressed();
        }
    }
}
