/*
 * Reacts to network results for two screens, chosen by caseIndex. Index 0 handles the live
 * seller's comment response, and any other index passes the city list to the profile fragment. obj
 * is cast to NetworkResult, so any other posted value throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.CityListResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;
import app.ui.ProfileFragment;

public final class CommentResultObserver implements Observer<Object> {
    public final int caseIndex;
    public final Object owner;

    public CommentResultObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                LiveSellerActivity this$0 = (LiveSellerActivity) this.owner;
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    // getData is cast to SuccessResponse, so the payload must be of that type.
                    BaseResponse data = (SuccessResponse) networkResult.getData();
                    // A Success whose code equals "1001" opens showInvalidSessionDialog, and the
                    // message is still logged afterwards.
                    if (data != null && Intrinsics.areEqual(data.getCode(), "1001")) {
                        this$0.showInvalidSessionDialog(this$0, data.getMessage().toString());
                    }
                    BaseResponse data2 = (SuccessResponse) networkResult.getData();
                    if (data2 != null) {
                        // The message is logged at error level under the tag COMMENT_SUCCESS.
                        // Results other than Success do nothing in this branch.
                        Log.e("COMMENT_SUCCESS", data2.getMessage());
                        return;
                    }
                    return;
                } else {
                    boolean z = networkResult instanceof NetworkResult.NetworkError;
                    return;
                }
            default:
                ProfileFragment this$02 = (ProfileFragment) this.owner;
                NetworkResult result = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Success and NetworkError both pass getData, which may be null, to
                // handleCityList. Loading and any other result change nothing.
                if (result instanceof NetworkResult.Success) {
                    this$02.handleCityList((CityListResponse) result.getData());
                    return;
                } else if (result instanceof NetworkResult.NetworkError) {
                    this$02.handleCityList((CityListResponse) result.getData());
                    return;
                } else {
                    boolean isLoading = result instanceof NetworkResult.Loading;
                    return;
                }
        }
    }
}
