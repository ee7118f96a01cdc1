/*
 * Handles network results for two screens, selected by type. Type 0 routes the result to the
 * block-user list's handleDeleteResponse and keeps its progress indicator in step with the
 * result's loading flag. Any other type logs the message of a successful result on the live
 * customer screen. Both paths check for the 1001 response code first and show the invalid-session
 * dialog when it appears.
 */
package app.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.BlockUserListActivity;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentResultObserver2 implements Observer {
    public final int type;
    public final BaseActivity host;

    public CommentResultObserver2(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 expects host to be a BlockUserListActivity; every other type expects a
        // LiveCustomerActivity, and a mismatch makes the cast throw.
        if (type == 0) {
            BlockUserListActivity blockActivity = (BlockUserListActivity) host;
            NetworkResult result = (NetworkResult) value;
            List<Long> list = BlockUserListActivity.selectedCustomerIds;
            Intrinsics.checkNotNullParameter(blockActivity, "this$0");
            if (result instanceof NetworkResult.Success) {
                SuccessResponse response = (SuccessResponse) result.getData();
                if (response != null) {
                    String code = response.getCode();
                    if (Intrinsics.areEqual(code, "1001")) {
                        blockActivity.showInvalidSessionDialog(blockActivity, response.getMessage().toString());
                    }
                }
                // Success and network error both pass their data, possibly null, to
                // handleDeleteResponse; the dialog check does not stop this call.
                blockActivity.handleDeleteResponse((SuccessResponse) result.getData());
            } else if (result instanceof NetworkResult.NetworkError) {
                blockActivity.handleDeleteResponse((SuccessResponse) result.getData());
            }
            // Progress visibility follows isLoading for every result type, not only Loading; a
            // null flag leaves the indicator as it is.
            Boolean loading = ((NetworkResult) value).isLoading();
            if (loading != null) {
                blockActivity.setProgressVisible(loading);
                return;
            }
            return;
        }
        LiveCustomerActivity liveActivity = (LiveCustomerActivity) host;
        NetworkResult liveResult = (NetworkResult) value;
        Intrinsics.checkNotNullParameter(liveActivity, "this$0");
        if (liveResult instanceof NetworkResult.Success) {
            SuccessResponse liveResponse = (SuccessResponse) liveResult.getData();
            if (liveResponse != null) {
                String liveCode = liveResponse.getCode();
                if (Intrinsics.areEqual(liveCode, "1001")) {
                    liveActivity.showInvalidSessionDialog(liveActivity, liveResponse.getMessage().toString());
                }
            }
            // The data is read again, and only a non-null response is logged; a null body is
            // passed over without any effect.
            SuccessResponse successResponse = (SuccessResponse) liveResult.getData();
            if (successResponse != null) {
                String message = successResponse.getMessage();
                Log.e("COMMENT_SUCCESS", message);
                return;
            }
            return;
        }
        // Network errors and loading states produce no visible effect on the live screen.
        boolean isNetworkError = liveResult instanceof NetworkResult.NetworkError;
    }
}
