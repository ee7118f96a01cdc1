/*
 * Observer for the result of saving a product to a live sale. Both Success and NetworkError
 * payloads go to handleSaveResponse, without the session-code check the other observers do. A
 * non-null loading flag toggles the progress view.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.AddProductLiveSaleActivity;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;

public final class AddProductResultObserver implements Observer<Object> {

    /**
     * Screen that receives every result. It is set once in the constructor and never replaced.
     */
    public final AddProductLiveSaleActivity activity;

    public AddProductResultObserver(AddProductLiveSaleActivity addProductLiveSaleActivity) {
        this.activity = addProductLiveSaleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AddProductLiveSaleActivity addProductLiveSaleActivity = this.activity;
        NetworkResult networkResult = (NetworkResult) obj;
        int defaultFlags = AddProductLiveSaleActivity.defaultFlags;
        Intrinsics.checkNotNullParameter(addProductLiveSaleActivity, "this$0");
        if (networkResult instanceof NetworkResult.Success) {
            addProductLiveSaleActivity.handleSaveResponse((SuccessResponse) networkResult.getData());
        } else if (networkResult instanceof NetworkResult.NetworkError) {
            addProductLiveSaleActivity.handleSaveResponse((SuccessResponse) networkResult.getData());
        }
        // Read for every result kind, so a pure loading emission only changes the progress view
        // and reaches no handler.
        Boolean isLoading = networkResult.isLoading();
        if (isLoading != null) {
            addProductLiveSaleActivity.setProgressVisible(isLoading.booleanValue());
        }
    }
}
