/*
 * A single observer class shared by three screens, with type choosing the branch. Type 0 feeds
 * item-list results to the product screen. Type 1 stores an emitted time string as the schedule
 * dialog's end time. Any other value handles following-live results on the fragment, including its
 * progress bar. The owner must be of the type its branch casts to, or the cast throws.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.dialog.ScheduleLiveDialog;
import app.ui.FollowingLiveFragment;

import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.ItemListResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.PopularAndFollowingResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MultiResultObserver implements Observer {
    public final int type;
    public final Object owner;

    public MultiResultObserver(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        if (type == 0) {
            ProductActivity it = (ProductActivity) owner;
            NetworkResult result = (NetworkResult) value;
            int i = ProductActivity.NO_ID;
            Intrinsics.checkNotNullParameter(it, "this$0");
            // Success shows the invalid-session dialog on a 1001 code and then still passes the
            // data to onItemListResponse.
            if (result instanceof NetworkResult.Success) {
                BaseResponse response = (ItemListResponse) result.getData();
                if (response != null) {
                    String code = response.getCode();
                    if (Intrinsics.areEqual(code, "1001")) {
                        it.showInvalidSessionDialog(it, response.getMessage().toString());
                    }
                }
                it.onItemListResponse((ItemListResponse) result.getData());
                return;
            } else if (result instanceof NetworkResult.NetworkError) {
                it.onItemListResponse((ItemListResponse) result.getData());
                return;
            } else {
                return;
            }
        }
        if (type == 1) {
            ScheduleLiveDialog it = (ScheduleLiveDialog) owner;
            String time = (String) value;
            int i = ScheduleLiveDialog.NO_VALUE;
            Intrinsics.checkNotNullParameter(it, "this$0");
            // The string is stored as given, null included; no parsing happens here.
            it.endTime = time;
            return;
        }
        FollowingLiveFragment it = (FollowingLiveFragment) owner;
        NetworkResult result = (NetworkResult) value;
        Intrinsics.checkNotNullParameter(it, "this$0");
        if (result instanceof NetworkResult.Success) {
            BaseResponse response = (PopularAndFollowingResponse) result.getData();
            if (response != null) {
                String code = response.getCode();
                if (Intrinsics.areEqual(code, "1001")) {
                    it.showInvalidSessionDialog(it.requireActivity(), response.getMessage().toString());
                }
            }
            // Both success and network error hand their possibly null data to
            // handleFollowingResponse.
            it.handleFollowingResponse((PopularAndFollowingResponse) result.getData());
        } else if (result instanceof NetworkResult.NetworkError) {
            it.handleFollowingResponse((PopularAndFollowingResponse) result.getData());
        }
        // Progress follows isLoading for every result; a null flag leaves the bar as it is.
        Boolean loading = result.isLoading();
        if (loading != null) {
            loading.booleanValue();
            // The flag is read again and unboxed to a primitive, which the null check above keeps
            // from failing.
            boolean loadingValue = result.isLoading();
            View view = it.getView();
            // If the fragment has no view, for example before its view is created or after it is
            // destroyed, the observer throws rather than skipping the update.
            if (view != null) {
                it.toggleProgressBar(view, loadingValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
        }
    }
}
