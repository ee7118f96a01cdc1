/*
 * Observes NetworkResult LiveData values for three screens, chosen by kind. Kind 0 handles the
 * seller dashboard: it shows the invalid-session dialog for code "1001", passes the data to
 * renderDashboard, and turns the progress indicator on or off. Kind 1 handles a reaction reply
 * from the live seller screen: it checks the same session code and logs a successful reply's
 * message. Any other kind passes township list data to ProfileFragment. Success and NetworkError
 * are handled the same way in the dashboard and township branches.
 */
package app.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.DashboardActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SellerDashboardResponse;
import com.mm.expolive.network.responses.SuccessResponse;
import com.mm.expolive.network.responses.TownshipListResponse;

import app.ui.ProfileFragment;

import java.util.Objects;

public final class ResponseObserver4 implements Observer {
    public final int kind;
    public final Object target;

    public ResponseObserver4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                NetworkResult networkResult = (NetworkResult) obj;
                boolean isSuccess = networkResult instanceof NetworkResult.Success;
                // Only a Success result is checked for the session code; a NetworkError's data is
                // never checked.
                BaseResponse sellerDashboardResponse = isSuccess ? (SellerDashboardResponse) networkResult.getData() : null;
                // Objects.equals allows a null code without throwing. The dialog calls
                // getMessage().toString(), so a null message throws there.
                if (sellerDashboardResponse != null && Objects.equals(sellerDashboardResponse.getCode(), "1001")) {
                    // Showing the dialog does not stop the branch; renderDashboard and the
                    // progress update below still run.
                    dashboardActivity.showInvalidSessionDialog(dashboardActivity, sellerDashboardResponse.getMessage().toString());
                }
                // renderDashboard gets getData() for both Success and NetworkError. Other result
                // types skip it.
                if (isSuccess) {
                    dashboardActivity.renderDashboard((SellerDashboardResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    dashboardActivity.renderDashboard((SellerDashboardResponse) networkResult.getData());
                }
                Boolean isLoading = networkResult.isLoading();
                // A null loading flag leaves the progress indicator as it was.
                if (isLoading != null) {
                    dashboardActivity.setProgressVisible(isLoading.booleanValue());
                    return;
                }
                return;
            case 1:
                LiveSellerActivity liveSellerActivity = (LiveSellerActivity) this.target;
                NetworkResult reactionResult = (NetworkResult) obj;
                int defaultEventId = LiveSellerActivity.DEFAULT_EVENT_ID;
                boolean isReactionSuccess = reactionResult instanceof NetworkResult.Success;
                // As in the dashboard branch, only Success data is checked for code "1001".
                BaseResponse successResponse = isReactionSuccess ? (SuccessResponse) reactionResult.getData() : null;
                if (successResponse != null && Objects.equals(successResponse.getCode(), "1001")) {
                    liveSellerActivity.showInvalidSessionDialog(liveSellerActivity, successResponse.getMessage().toString());
                }
                if (isReactionSuccess) {
                    BaseResponse reactionResponse = (SuccessResponse) reactionResult.getData();
                    // A Success with null data logs nothing.
                    if (reactionResponse != null) {
                        // The message is logged at error level under the REACTION_SUCCESS tag, and
                        // nothing else is done with it.
                        Log.e("REACTION_SUCCESS", reactionResponse.getMessage());
                        return;
                    }
                    return;
                }
                boolean isNetworkError = reactionResult instanceof NetworkResult.NetworkError;
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                NetworkResult townshipResult = (NetworkResult) obj;
                int defaultCode = ProfileFragment.DEFAULT_CODE;
                // Success and NetworkError both pass their data to handleTownshipList, which may
                // be null. Any other result type does nothing.
                if (townshipResult instanceof NetworkResult.Success) {
                    profileFragment.handleTownshipList((TownshipListResponse) townshipResult.getData());
                    return;
                } else if (townshipResult instanceof NetworkResult.NetworkError) {
                    profileFragment.handleTownshipList((TownshipListResponse) townshipResult.getData());
                    return;
                } else {
                    boolean isLoadingResult = townshipResult instanceof NetworkResult.Loading;
                    return;
                }
        }
    }
}
