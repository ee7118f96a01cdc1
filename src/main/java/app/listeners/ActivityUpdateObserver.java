/*
 * LiveData observer for results of update-style calls on three screens, with type choosing the
 * activity cast and the response class. Type 0 sends item-update results to the create-product
 * screen's handleUpdateResponse. Type 1 sends live-event detail to the live seller screen's
 * handleEventDetail. Any other type sends add-to-cart results to the product-detail screen's
 * handleAddToCartResponse. All branches follow the same order: a session-code check on Success,
 * handing the payload over, then the loading flag.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.ProductDetailActivity;
import com.mm.expolive.network.responses.AddToCartResponse;
import com.mm.expolive.network.responses.ItemUpdateResponse;
import com.mm.expolive.network.responses.LiveEventDetailResponse;
import com.mm.expolive.network.responses.NetworkResult;

public final class ActivityUpdateObserver implements Observer<Object> {

    /**
     * 0 means create-product update, 1 means live-event detail, and any other value means
     * add-to-cart.
     */
    public final int type;

    /**
     * Cast without a check when a value arrives, so it must match the class expected by type.
     */
    public final BaseActivity activity;

    public ActivityUpdateObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                CreateProductActivity createProductActivity = (CreateProductActivity) baseActivity;
                NetworkResult networkResult = (NetworkResult) obj;
                int zero = CreateProductActivity.ZERO;
                Intrinsics.checkNotNullParameter(createProductActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    ItemUpdateResponse itemUpdateResponse = (ItemUpdateResponse) networkResult.getData();
                    // Example: a Success whose code is "1001" and whose message is m shows the
                    // invalid-session dialog with m, and handleUpdateResponse then still receives
                    // the response. Any other code goes straight to the handler.
                    if (itemUpdateResponse != null && Intrinsics.areEqual(itemUpdateResponse.getCode(), "1001")) {
                        createProductActivity.showInvalidSessionDialog(createProductActivity, itemUpdateResponse.getMessage().toString());
                    }
                    createProductActivity.handleUpdateResponse((ItemUpdateResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    // NetworkError skips the session-code check, and its payload goes to the same
                    // handler as a Success payload.
                    createProductActivity.handleUpdateResponse((ItemUpdateResponse) networkResult.getData());
                }
                // Checked after either branch and for any other result kind too. Only a non-null
                // flag changes the progress view.
                Boolean loading = networkResult.isLoading();
                if (loading != null) {
                    createProductActivity.setProgressVisible(loading.booleanValue());
                    return;
                }
                return;
            case 1:
                LiveSellerActivity liveSellerActivity = (LiveSellerActivity) baseActivity;
                NetworkResult networkResult2 = (NetworkResult) obj;
                int defaultEventId = LiveSellerActivity.DEFAULT_EVENT_ID;
                Intrinsics.checkNotNullParameter(liveSellerActivity, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    LiveEventDetailResponse liveEventDetailResponse = (LiveEventDetailResponse) networkResult2.getData();
                    // Same rule for the live event: code "1001" raises the session dialog before
                    // handleEventDetail gets the payload.
                    if (liveEventDetailResponse != null && Intrinsics.areEqual(liveEventDetailResponse.getCode(), "1001")) {
                        liveSellerActivity.showInvalidSessionDialog(liveSellerActivity, liveEventDetailResponse.getMessage().toString());
                    }
                    liveSellerActivity.handleEventDetail((LiveEventDetailResponse) networkResult2.getData());
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    liveSellerActivity.handleEventDetail((LiveEventDetailResponse) networkResult2.getData());
                }
                // A null flag here leaves the seller screen's progress view as it was.
                Boolean loading2 = networkResult2.isLoading();
                if (loading2 != null) {
                    liveSellerActivity.setProgressVisible(loading2.booleanValue());
                    return;
                }
                return;
            default:
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) baseActivity;
                NetworkResult networkResult3 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                if (networkResult3 instanceof NetworkResult.Success) {
                    AddToCartResponse addToCartResponse = (AddToCartResponse) networkResult3.getData();
                    // Add-to-cart responses with code "1001" show the dialog, and
                    // handleAddToCartResponse still runs afterwards.
                    if (addToCartResponse != null && Intrinsics.areEqual(addToCartResponse.getCode(), "1001")) {
                        productDetailActivity.showInvalidSessionDialog(productDetailActivity, addToCartResponse.getMessage().toString());
                    }
                    productDetailActivity.handleAddToCartResponse((AddToCartResponse) networkResult3.getData());
                } else if (networkResult3 instanceof NetworkResult.NetworkError) {
                    productDetailActivity.handleAddToCartResponse((AddToCartResponse) networkResult3.getData());
                }
                // Same loading handling as the other branches: non-null toggles progress, null
                // does nothing.
                Boolean loading3 = networkResult3.isLoading();
                if (loading3 != null) {
                    productDetailActivity.setProgressVisible(loading3.booleanValue());
                    return;
                }
                return;
        }
    }
}
