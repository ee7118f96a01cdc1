/*
 * Observer that delivers a live event's product list result to LiveCustomerActivity. Success and
 * NetworkError results both reach handleProductList with their data, which may be null. Afterwards
 * the progress indicator follows isLoading whenever it is not null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.LiveEventProductListResponse;
import com.mm.expolive.network.responses.NetworkResult;

public final class LiveCustomerObserver implements Observer<Object> {

    public final LiveCustomerActivity activity;


    @Override
    public final void onChanged(Object obj) {

        LiveCustomerActivity activity = this.activity;
        // The cast assumes only NetworkResult values are posted to the observed LiveData; any
        // other value throws ClassCastException here.
        NetworkResult networkResult = (NetworkResult) obj;
        if (networkResult instanceof NetworkResult.Success) {

            BaseResponse body =
                    ((LiveEventProductListResponse) networkResult.getData());
            String message;
            // Code "1001" shows the invalid-session dialog, and handleProductList still
            // runs afterwards.
            if (body != null && (message = body.getCode()) != null && message.equals("1001")) {
                activity.showInvalidSessionDialog(activity, body.getMessage().toString());
            }
            activity.handleProductList((LiveEventProductListResponse) networkResult.getData());
        } else if (networkResult instanceof NetworkResult.NetworkError) {
            activity.handleProductList((LiveEventProductListResponse) networkResult.getData());
        }
        // This step comes after the handlers, so progress visibility changes only once the list
        // has been handed over.
        Boolean bool = networkResult.isLoading();
        if (bool != null) {
            activity.setProgressVisible(bool);
        }

    }

    public LiveCustomerObserver(LiveCustomerActivity liveCustomerActivity) {
        this.activity = liveCustomerActivity;
    }
}
