/*
 * LiveData observer shared by three screens, where type picks the activity cast and how the posted
 * value is read. Types 0 and 2 expect a NetworkResult. On Success, the payload is first checked
 * for session code "1001" and then passed to the screen's bind or handle method. On NetworkError,
 * the payload is passed on without that check. In both cases a non-null loading flag drives the
 * progress view. Type 1 expects a UserVO and stores it as the live seller's customer.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.ProductDetailActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.ItemDetailResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ProductDetailResponse;

public final class ActivityDataObserver implements Observer<Object> {

    /**
     * 0 means item detail on the create-product screen, 1 means the live seller's customer, and
     * any other value means product detail.
     */
    public final int type;

    /**
     * Cast to a concrete activity on every value, so an activity that doesn't match type throws
     * ClassCastException as soon as data arrives.
     */
    public final BaseActivity activity;

    public ActivityDataObserver(BaseActivity baseActivity, int type) {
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
                    ItemDetailResponse itemDetailResponse = (ItemDetailResponse) networkResult.getData();
                    // A "1001" code shows the invalid-session dialog with the response message.
                    // bindItemDetail still runs afterwards with the same payload. A null payload
                    // skips the dialog and is handed on as null.
                    if (itemDetailResponse != null && Intrinsics.areEqual(itemDetailResponse.getCode(), "1001")) {
                        createProductActivity.showInvalidSessionDialog(createProductActivity, itemDetailResponse.getMessage().toString());
                    }
                    createProductActivity.bindItemDetail((ItemDetailResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    createProductActivity.bindItemDetail((ItemDetailResponse) networkResult.getData());
                }
                // Read for every result kind, including ones that are neither Success nor
                // NetworkError. A null flag leaves the progress view as it was.
                Boolean loading = networkResult.isLoading();
                if (loading != null) {
                    createProductActivity.setProgressVisible(loading.booleanValue());
                    return;
                }
                return;
            case 1:
                LiveSellerActivity liveSellerActivity = (LiveSellerActivity) baseActivity;
                UserVO userVO = (UserVO) obj;
                int defaultEventId = LiveSellerActivity.DEFAULT_EVENT_ID;
                Intrinsics.checkNotNullParameter(liveSellerActivity, "this$0");
                // Replaces any earlier customer each time a value is posted, including a null one.
                liveSellerActivity.customer = userVO;
                return;
            default:
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) baseActivity;
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    ProductDetailResponse productDetailResponse = (ProductDetailResponse) networkResult2.getData();
                    // Same order as type 0: the dialog appears first when the code is "1001", and
                    // then handleProductDetailResponse receives the payload for every Success.
                    if (productDetailResponse != null && Intrinsics.areEqual(productDetailResponse.getCode(), "1001")) {
                        productDetailActivity.showInvalidSessionDialog(productDetailActivity, productDetailResponse.getMessage().toString());
                    }
                    productDetailActivity.handleProductDetailResponse((ProductDetailResponse) networkResult2.getData());
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    productDetailActivity.handleProductDetailResponse((ProductDetailResponse) networkResult2.getData());
                }
                // As in type 0, this runs for every result kind, and a null flag leaves the
                // progress view unchanged.
                Boolean loading2 = networkResult2.isLoading();
                if (loading2 != null) {
                    productDetailActivity.setProgressVisible(loading2.booleanValue());
                    return;
                }
                return;
        }
    }
}
