/*
 * Turns network results into UI updates for four screens, with caseIndex choosing the branch.
 * Address list and review list results go to their handler on Success or NetworkError, and then
 * the progress indicator follows isLoading on every result. Login and registration preload results
 * also go to their handler, with Loading turning the loading state on and a finished result
 * turning it off. obj must be a NetworkResult and owner the matching activity, or a cast throws.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.activities.GivenReviewListActivity;
import com.mm.expolive.activities.LoginActivity;
import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.network.responses.DefaultAddressResponse;
import com.mm.expolive.network.responses.GetReviewListResponse;
import com.mm.expolive.network.responses.LoginResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.RegisterPreloadResponse;

/**
 * One observer for three activities. caseIndex 0 expects AddressListActivity, 1 expects
 * GivenReviewListActivity, 3 expects LoginActivity, and any other index expects RegisterActivity.
 */
public final class ResponseObserver implements Observer<Object> {
    public final int caseIndex;
    public final BaseActivity owner;

    /**
     * This constructor takes owner first, unlike the other observers in this package, which take
     * caseIndex first.
     */
    public ResponseObserver(BaseActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AddressListActivity this$0 = (AddressListActivity) this.owner;
                // A null value passes neither instanceof test and then throws NullPointerException
                // at isLoading().
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    DefaultAddressResponse response = (DefaultAddressResponse) networkResult.getData();
                    // A code of "1001" opens showInvalidSessionDialog, and the response is still
                    // passed to handleDefaultAddressResponse afterwards.
                    if (response != null && Intrinsics.areEqual(response.getCode(), "1001")) {
                        this$0.showInvalidSessionDialog(this$0, response.getMessage().toString());
                    }
                    this$0.handleDefaultAddressResponse((DefaultAddressResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    // On NetworkError the data, which may be null, reaches the same handler as a
                    // success.
                    this$0.handleDefaultAddressResponse((DefaultAddressResponse) networkResult.getData());
                }
                // This runs for every result type, Loading included. A null isLoading leaves the
                // progress indicator as it was.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    this$0.setProgressVisible(isLoading);
                    return;
                }
                return;
            case 1:
                GivenReviewListActivity this$02 = (GivenReviewListActivity) this.owner;
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    GetReviewListResponse response2 = (GetReviewListResponse) networkResult2.getData();
                    if (response2 != null && Intrinsics.areEqual(response2.getCode(), "1001")) {
                        this$02.showInvalidSessionDialog(this$02, response2.getMessage().toString());
                    }
                    // Follows the address case: the "1001" dialog check comes first, and then the
                    // handler runs either way.
                    this$02.handleReviewListResponse((GetReviewListResponse) networkResult2.getData());
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    this$02.handleReviewListResponse((GetReviewListResponse) networkResult2.getData());
                }
                Boolean isLoading2 = networkResult2.isLoading();
                if (isLoading2 != null) {
                    this$02.setProgressVisible(isLoading2);
                    return;
                }
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) this.owner;
                NetworkResult loginResult = (NetworkResult) obj;
                // Like the sign-up preload below: a result hides the progress, Loading shows it.
                if (loginResult instanceof NetworkResult.Success || loginResult instanceof NetworkResult.NetworkError) {
                    // Login results skip the "1001" check that the other branches make. The data
                    // goes straight to handleLoginResponse before loading is turned off.
                    loginActivity.handleLoginResponse((LoginResponse) loginResult.getData());
                    loginActivity.setLoading(false);
                } else if (loginResult instanceof NetworkResult.Loading) {
                    loginActivity.setLoading(true);
                }
                return;
            default:
                RegisterActivity this$03 = (RegisterActivity) this.owner;
                NetworkResult networkResult3 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (networkResult3 instanceof NetworkResult.Success) {
                    RegisterPreloadResponse response3 = (RegisterPreloadResponse) networkResult3.getData();
                    // The dialog check runs first, and handlePreloadResponse then runs either way
                    // before setLoading(false).
                    if (response3 != null && Intrinsics.areEqual(response3.getCode(), "1001")) {
                        this$03.showInvalidSessionDialog(this$03, response3.getMessage().toString());
                    }
                    this$03.handlePreloadResponse((RegisterPreloadResponse) networkResult3.getData());
                    this$03.setLoading(false);
                    return;
                } else if (networkResult3 instanceof NetworkResult.NetworkError) {
                    this$03.handlePreloadResponse((RegisterPreloadResponse) networkResult3.getData());
                    this$03.setLoading(false);
                    return;
                } else if (networkResult3 instanceof NetworkResult.Loading) {
                    // Only Loading turns loading on; any other result type returns without
                    // changing it.
                    this$03.setLoading(true);
                    return;
                } else {
                    return;
                }
        }
    }
}
