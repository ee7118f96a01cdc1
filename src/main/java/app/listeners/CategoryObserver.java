/*
 * Observer that forwards a NetworkResult carrying categories to CreateProductActivity. On Success,
 * code "1001" shows the invalid-session dialog, and handleCategoryResponse still runs afterwards.
 * A NetworkError passes its data, possibly null, to the same handler. Any result sets the progress
 * indicator when isLoading is not null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.GetCategoryResponse;
import com.mm.expolive.network.responses.NetworkResult;

public final class CategoryObserver implements Observer<Object> {

    public final CreateProductActivity activity;

    @Override
    public final void onChanged(Object obj) {

        CreateProductActivity activity = this.activity;
        NetworkResult networkResult = (NetworkResult) obj;

        if (networkResult instanceof NetworkResult.Success) {

            BaseResponse body =
                    ((GetCategoryResponse) networkResult.getData());
            String message;
            if (body != null && (message = body.getCode()) != null && message.equals("1001")) {
                activity.showInvalidSessionDialog(activity, body.getMessage().toString());
            }

            activity.handleCategoryResponse((GetCategoryResponse) networkResult.getData());
        } else if (networkResult instanceof NetworkResult.NetworkError) {
            activity.handleCategoryResponse((GetCategoryResponse) networkResult.getData());

        }
        // Results that are neither Success nor NetworkError reach only this step, so they change
        // progress visibility but not the category data.
        Boolean bool = networkResult.isLoading();
        if (bool != null) {
            activity.setProgressVisible(bool);
        }
    }

    public CategoryObserver(CreateProductActivity createProductActivity) {
        this.activity = createProductActivity;
    }
}
