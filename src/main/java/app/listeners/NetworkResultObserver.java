/*
 * Observes network results for three screens, chosen by type: 0 handles a live seller's
 * finish-live response, 1 a product live screen's product list, and any other value a profile
 * fragment's update response. For the two activities, a success whose code equals "1001" first
 * shows the response message. Then both success and network error pass the payload to the screen's
 * handler, and the loading flag, when present, drives the progress view. The profile path instead
 * sets its loading view from the result subtype.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.ui.ProfileFragment;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.ProductLiveActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.LiveEventFinishResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ProductsWithLiveSalesResponse;
import com.mm.expolive.network.responses.ProfileUpdateResponse;

import java.util.Objects;

public final class NetworkResultObserver implements Observer<Object> {
    // Selects which result handler runs for the target.
    public final int type;
    public final Object target;

    public NetworkResultObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                LiveSellerActivity activity = (LiveSellerActivity) this.target;
                NetworkResult result = (NetworkResult) obj;
                if (result instanceof NetworkResult.Success) {
                    BaseResponse data = (LiveEventFinishResponse) result.getData();
                    // The message is shown before the handler runs; any other code goes straight
                    // to the handler.
                    if (data != null && Objects.equals(data.getCode(), "1001")) {
                        activity.showMessage(activity, data.getMessage().toString());
                    }
                    activity.handleFinishLiveResponse((LiveEventFinishResponse) result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    // A network error reaches the same handler with the data the error carries.
                    activity.handleFinishLiveResponse((LiveEventFinishResponse) result.getData());
                }
                // Checked for every result type, and a null flag leaves the progress view as it
                // is.
                Boolean loading = result.isLoading();
                if (loading != null) {
                    activity.showLoading(loading);
                }
                return;
            }
            case 1: {
                ProductLiveActivity activity = (ProductLiveActivity) this.target;
                NetworkResult result = (NetworkResult) obj;
                if (result instanceof NetworkResult.Success) {
                    BaseResponse data = (ProductsWithLiveSalesResponse) result.getData();
                    if (data != null && Objects.equals(data.getCode(), "1001")) {
                        // Unlike case 0, this case reports the message with a toast.
                        BaseActivity.showToast(activity, data.getMessage().toString());
                    }
                    activity.handleProductsResponse((ProductsWithLiveSalesResponse) result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleProductsResponse((ProductsWithLiveSalesResponse) result.getData());
                }
                Boolean loading = result.isLoading();
                if (loading != null) {
                    activity.setProgressVisible(loading);
                }
                return;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                NetworkResult result = (NetworkResult) obj;
                if (result instanceof NetworkResult.Success) {
                    // Only a Loading result turns the view on; success and error turn it off
                    // before handling, and other subtypes change nothing.
                    fragment.setLoading(fragment.getLoadingView(), false);
                    fragment.handleProfileUpdateResponse((ProfileUpdateResponse) result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    fragment.setLoading(fragment.getLoadingView(), false);
                    fragment.handleProfileUpdateResponse((ProfileUpdateResponse) result.getData());
                } else if (result instanceof NetworkResult.Loading) {
                    fragment.setLoading(fragment.getLoadingView(), true);
                }
                return;
            }
        }
    }
}
