/*
 * Dispatches one click by type: 0 goes back from checkout, 1 leaves the order detail screen, and
 * any other value publishes the schedule dialog's chosen date and times to its view model, then
 * closes the dialog. On the order detail path, a static flag on the activity decides between
 * returning a result to the caller and opening the main screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.dialog.ScheduleLiveDialog;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.MainActivity;
import com.mm.expolive.activities.OrderDetailActivity;
import com.mm.expolive.viewmodels.LiveSaleEventViewModel;

public final class NavigationClickListener2 implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    public NavigationClickListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ComponentActivity activity = (CheckoutActivity) this.target;
            activity.onBackPressed();
        } else if (i != 1) {
            ScheduleLiveDialog dialog = (ScheduleLiveDialog) this.target;
            LiveSaleEventViewModel model = dialog.getMViewModel();
            String selectedDate = dialog.startDate;
            String startTime = dialog.startTime;
            String endTime = dialog.endTime;
            // The date, start time and end time travel through the error, success and status
            // message LiveData in that order, so observers of those fields receive them.
            model.getErrorMessage().setValue(selectedDate);
            model.getSuccessMessage().setValue(startTime);
            model.getStatusMessage().setValue(endTime);
            dialog.dismiss();
        } else {
            OrderDetailActivity activity = (OrderDetailActivity) this.target;
            boolean returnResult = OrderDetailActivity.isDebug;
            if (returnResult) {
                Intent intent = activity.getIntent();
                intent.putExtra("refresh", true);
                // Result code -1 is RESULT_OK, and the returned intent carries refresh set to
                // true.
                activity.setResult(-1, intent);
                activity.finish();
                activity.onBackPressed();
            } else if (!returnResult) {
                activity.startActivity(MainActivity.createIntent(activity));
                activity.finish();
            }
        }
    }
}
