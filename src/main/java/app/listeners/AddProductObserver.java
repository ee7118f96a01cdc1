/*
 * Observer that routes a NetworkResult carrying products with supplier to
 * AddProductLiveSaleActivity. A Success whose code is "1001" first shows the invalid-session
 * dialog, then hands its data to handleProductsResponse, as a NetworkError also does. A null body
 * skips the code check but still reaches the handler. Every result then updates the progress
 * indicator from isLoading.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.AddProductLiveSaleActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ProductsWithSupplierResponse;

public final class AddProductObserver implements Observer<Object> {

    public final AddProductLiveSaleActivity activity;


    @Override
    public final void onChanged(Object obj) {

        AddProductLiveSaleActivity activity = this.activity;
        NetworkResult networkResult = (NetworkResult) obj;

        if (networkResult instanceof NetworkResult.Success) {
            BaseResponse body =
                    ((ProductsWithSupplierResponse) networkResult.getData());
            String message;
            if (body != null && (message = body.getCode()) != null && message.equals("1001")) {
                activity.showInvalidSessionDialog(activity, body.getMessage().toString());
            }
            activity.handleProductsResponse((ProductsWithSupplierResponse) networkResult.getData());

        } else if (networkResult instanceof NetworkResult.NetworkError) {
            activity.handleProductsResponse((ProductsWithSupplierResponse) networkResult.getData());
        }
        // This runs for every result type, including ones neither branch handles. A null isLoading
        // leaves the progress indicator as it was.
        Boolean bool = networkResult.isLoading();
        if (bool != null) {
            activity.setProgressVisible(bool);
        }

    }

    public AddProductObserver(AddProductLiveSaleActivity addProductLiveSaleActivity) {
        this.activity = addProductLiveSaleActivity;
    }
}
