/*
 * Handles the product-save network result on the product screen. Success and network error both
 * pass their data to onProductSaved, a 1001 code on success also shows the invalid-session dialog,
 * and the progress indicator follows the result's loading flag.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProductResultObserver2 implements Observer {
    public final ProductActivity activity;

    public ProductResultObserver2(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ProductActivity it = activity;
        NetworkResult result = (NetworkResult) value;
        int i = ProductActivity.NO_ID;
        Intrinsics.checkNotNullParameter(it, "this$0");
        if (result instanceof NetworkResult.Success) {
            BaseResponse response = (SuccessResponse) result.getData();
            if (response != null) {
                String code = response.getCode();
                if (Intrinsics.areEqual(code, "1001")) {
                    it.showInvalidSessionDialog(it, response.getMessage().toString());
                }
            }
            it.onProductSaved((SuccessResponse) result.getData());
        } else if (result instanceof NetworkResult.NetworkError) {
            it.onProductSaved((SuccessResponse) result.getData());
        }
        // Visibility is updated from isLoading for every result type, after the save handler has
        // run; a null flag leaves it unchanged.
        Boolean loading = ((NetworkResult) value).isLoading();
        if (loading != null) {
            it.setProgressVisible(loading);
        }
    }
}
