/*
 * Observes status-change network results for one of two activities, chosen by type. Type 0 passes
 * success responses to a live seller activity; any other value passes product status update
 * responses to a product live activity. Both paths keep the same order: a success with code "1001"
 * first surfaces its message, then success or network error hands the payload to the activity's
 * handler, then a non-null loading flag updates the progress display.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.ProductLiveActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;
import com.mm.expolive.network.responses.UpdateLiveSalesProductStatusResponse;

import java.util.Objects;

public final class StatusResultObserver implements Observer<Object> {
    // Selects which result handler runs for the activity.
    public final int type;
    public final BaseActivity activity;

    /**
     * The activity comes first and the type second, the reverse of the other type-based listeners
     * here.
     */
    public StatusResultObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                LiveSellerActivity activity = (LiveSellerActivity) this.activity;
                NetworkResult result = (NetworkResult) obj;
                if (result instanceof NetworkResult.Success) {
                    BaseResponse data = (SuccessResponse) result.getData();
                    if (data != null && Objects.equals(data.getCode(), "1001")) {
                        // Case 0 reports the message through showMessage.
                        activity.showMessage(activity, data.getMessage().toString());
                    }
                    activity.handleSuccessResponse((SuccessResponse) result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleSuccessResponse((SuccessResponse) result.getData());
                }
                // A result with no loading flag leaves the progress state as it is.
                Boolean loading = result.isLoading();
                if (loading != null) {
                    activity.showLoading(loading);
                }
                return;
            }
            default: {
                ProductLiveActivity activity = (ProductLiveActivity) this.activity;
                NetworkResult result = (NetworkResult) obj;
                if (result instanceof NetworkResult.Success) {
                    BaseResponse data = (UpdateLiveSalesProductStatusResponse) result.getData();
                    if (data != null && Objects.equals(data.getCode(), "1001")) {
                        // For code "1001", this case opens the invalid-session dialog instead of a
                        // plain message.
                        activity.showInvalidSessionDialog(activity, data.getMessage().toString());
                    }
                    activity.handleStatusUpdateResponse((UpdateLiveSalesProductStatusResponse) result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleStatusUpdateResponse((UpdateLiveSalesProductStatusResponse) result.getData());
                }
                Boolean loading = result.isLoading();
                if (loading != null) {
                    activity.setProgressVisible(loading);
                }
                return;
            }
        }
    }
}
