/*
 * Handles the result of the screen that LiveSaleOrderListActivity opens. When that screen returns
 * RESULT_OK with a true refresh extra, the callback removes the entry at selectedPosition from the
 * orders list and tells the adapter to redraw.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.expolive.activities.LiveSaleOrderListActivity;
import com.mm.expolive.models.LiveSaleOrderListVO;

import java.util.ArrayList;

public final class OrderListResultCallback implements ActivityResultCallback {

    public final LiveSaleOrderListActivity activity;

    public OrderListResultCallback(LiveSaleOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        LiveSaleOrderListActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int defaultValue = LiveSaleOrderListActivity.DEFAULT_VALUE;
        // -1 is Activity.RESULT_OK; any other result code leaves the list as it is.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A missing result Intent gives null, and a missing extra gives false; both skip the
            // update.
            Boolean valueOf = intent != null ? Boolean.valueOf(intent.getBooleanExtra("refresh", false)) : null;
            if (valueOf != null && valueOf.booleanValue()) {
                ArrayList<LiveSaleOrderListVO> arrayList = activity.orders;
                if (arrayList != null) {
                    // A null orders list skips the removal, but notifyDataSetChanged still runs,
                    // so mAdapter must not be null.
                    arrayList.remove(activity.selectedPosition);
                }
                RecyclerView.Adapter<?> adapter = activity.mAdapter;
                // notifyDataSetChanged redraws the whole list, not just the removed row.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
