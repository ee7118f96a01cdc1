/*
 * Observer that passes the result of creating an item to CreateProductActivity. On Success with
 * code "1001", the invalid-session dialog appears first, then handleCreateResponse receives the
 * data. A NetworkError sends its data to the same handler. Progress visibility follows isLoading
 * on every result unless it is null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.ItemCreateResponse;
import com.mm.expolive.network.responses.NetworkResult;

public final class CreateProductObserver implements Observer<Object> {

    public final CreateProductActivity activity;

    @Override
    public final void onChanged(Object obj) {

        CreateProductActivity activity = this.activity;
        NetworkResult networkResult = (NetworkResult) obj;
        if (networkResult instanceof NetworkResult.Success) {

            BaseResponse body =
                    ((ItemCreateResponse) networkResult.getData());
            String message;
            if (body != null && (message = body.getCode()) != null && message.equals("1001")) {
                activity.showInvalidSessionDialog(activity, body.getMessage().toString());
            }
            activity.handleCreateResponse((ItemCreateResponse) networkResult.getData());
        } else if (networkResult instanceof NetworkResult.NetworkError) {
            activity.handleCreateResponse((ItemCreateResponse) networkResult.getData());
        }
        // Reached by every result type, so a Loading-style result with no handler branch still
        // drives the progress indicator.
        Boolean bool = networkResult.isLoading();
        if (bool != null) {
            activity.setProgressVisible(bool);
        }

    }

    public CreateProductObserver(CreateProductActivity createProductActivity) {
        this.activity = createProductActivity;
    }
}
