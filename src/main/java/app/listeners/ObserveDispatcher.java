/*
 * Observer whose type picks one of three targets for LiveData values. Type 0 replaces the address
 * adapter's items with a received list and ignores null. Type 1 handles a state-list NetworkResult
 * for NewAddressActivity. Any other type handles a live-sale preload result for CreateLiveFragment
 * and toggles its progress bar. Types 1 and default both show the invalid-session dialog on a
 * Success whose code is "1001", and still pass the data to their handler afterwards.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.ChangeAddressActivity;
import com.mm.expolive.activities.NewAddressActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.LiveSalePreloadResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.StateListResponse;

import app.adapters.BaseListAdapter;

import java.util.List;

public final class ObserveDispatcher implements Observer<Object> {

    public final int type;
    public final Object target;


    @Override
    public final void onChanged(Object obj) {
        switch (type) {

            case 0: {

                ChangeAddressActivity activity = (ChangeAddressActivity) target;
                // The list is used as a raw type, so the element type is checked only when the
                // adapter uses the items.
                List list = (List) obj;
                if (list != null) {
                    BaseListAdapter baseListAdapter = activity.mAdapter;
                    baseListAdapter.setItems(list);
                }
                return;
            }
            case 1: {

                NewAddressActivity activity = (NewAddressActivity) target;
                NetworkResult networkResult = (NetworkResult) obj;

                if (networkResult instanceof NetworkResult.Success) {

                    BaseResponse body =
                            ((StateListResponse) networkResult.getData());
                    String message;
                    if (body != null && (message = body.getCode()) != null && message.equals("1001")) {
                        activity.showInvalidSessionDialog(activity, body.getMessage().toString());
                    }

                    // This branch never touches a progress indicator, whatever isLoading holds.
                    activity.handleStateList((StateListResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    // A NetworkError hands over its data unchanged, which may be null, so
                    // handleStateList must accept null.
                    activity.handleStateList((StateListResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.Loading) {
                }
                return;

            }
            default: {
                CreateLiveFragment fragment = (CreateLiveFragment) target;
                NetworkResult networkResult = (NetworkResult) obj;

                if (networkResult instanceof NetworkResult.Success) {

                    BaseResponse body =
                            ((LiveSalePreloadResponse) networkResult.getData());
                    String message;
                    if (body != null && (message = body.getCode()) != null && message.equals("1001")) {
                        // The fragment passes its host activity as the dialog context.
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached when the result arrives.
                        fragment.showInvalidSessionDialog(fragment.requireActivity(), body.getMessage().toString());
                    }

                    fragment.handlePreloadResponse((LiveSalePreloadResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    fragment.handlePreloadResponse((LiveSalePreloadResponse) networkResult.getData());
                }
                // A null isLoading skips the toggle entirely. A non-null one is read again and
                // unboxed for the call below.
                Boolean bool = networkResult.isLoading();
                if (bool != null) {
                    bool.booleanValue();
                    boolean loading = networkResult.isLoading();
                    // getView returns null once the fragment's view is gone, and that value is
                    // passed to toggleProgressBar as is.
                    View view = fragment.getView();
                    fragment.toggleProgressBar(view, loading);
                }
                return;

            }

        }
    }

    public ObserveDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }


}
