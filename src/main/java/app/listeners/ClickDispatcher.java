/*
 * Handles clicks for three screens, chosen by kind. Kind 0 checks the phone and password fields,
 * launches a login coroutine in the LoginViewModel's scope and observes the login result. Kind 1
 * builds an AddReviewRequest from the dialog's review text and star rating and submits it. Any
 * other kind forwards the bound item to the view holder's itemAction. One login observer is kept
 * per instance and reused on every tap.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.activities.LoginActivity;
import com.mm.expolive.models.ItemVO;
import com.mm.expolive.network.requests.AddReviewRequest;
import com.mm.expolive.network.requests.LoginRequest;
import com.mm.expolive.viewmodels.AddReviewViewModel;
import com.mm.expolive.viewmodels.LoginViewModel;

import java.util.Objects;

import app.adapters2.ProductViewHolder;
import app.binding.AddReviewBinding;
import app.binding.LoginBinding;
import app.coroutines.AddReviewCoroutineKt;
import app.coroutines.LoginCoroutine;
import app.dialog.AddReviewDialog;

/**
 * Click listener shared by several screens: {@code kind} selects the handler,
 * {@code target} is the screen that handles the click and {@code extra} is
 * the binding or item it works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // The primary recipient of the click
    public final Object target;
    // Binding or item the handler works on
    public final Object extra;
    // Which handler this instance runs
    public final int kind;
    // Login result observer, created once so repeated taps do not stack observers
    private ResponseObserver loginObserver;


    /**
     * kind, target and extra must agree: onClick casts target and extra to the types that kind
     * expects.
     */
    public ClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                LoginBinding authBind = (LoginBinding) extra;
                LoginBinding binding = activity.binding;
                // Emptiness is checked on the untrimmed text, while the request uses trimmed text.
                // So input made only of spaces passes this check and is sent as an empty string.
                if (TextLengthUtil.getTextLength(binding.etPhoneNo) > 0
                        && String.valueOf(binding.etPassword.getText()).length() > 0) {
                    String password = String.valueOf(binding.etPassword.getText()).trim();
                    String deviceToken = activity.deviceToken;
                    String phone = String.valueOf(binding.etPhoneNo.getText()).trim();
                    LoginRequest request = new LoginRequest(phone, password, 1, deviceToken);
                    LoginViewModel model = activity.getViewModel();
                    // The launch returns at once and the coroutine runs in viewModelScope, so it
                    // is cancelled if the view model is cleared. Attaching the observer after the
                    // launch still works, because LiveData delivers its latest value when an
                    // observer becomes active.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginCoroutine(model, request).invoke(continuation));
                    // Reusing one observer matters because LiveData ignores a second observe call
                    // with the same observer and owner, so repeated taps do not add extra
                    // deliveries.
                    if (loginObserver == null) {
                        loginObserver = new ResponseObserver(activity, 3);
                    }
                    activity.getViewModel().getLoginResult()
                            .observe(activity, loginObserver);
                } else {
                    // Only the first missing field gets an error. An empty phone sets the phone
                    // error alone, and the password error appears only once the phone has text.
                    AppCompatEditText etPhoneNo = authBind.etPhoneNo;
                    if (etPhoneNo.getText().toString().length() == 0) {
                        authBind.etPhoneNo.setError("Phone Number is required");
                    } else {
                        AppCompatEditText etPassword = authBind.etPassword;
                        if (etPassword.getText().toString().length() == 0) {
                            authBind.etPassword.setError("Password is required");
                        }
                    }
                }
                break;
            }
            case 1: {
                AddReviewDialog dialog = (AddReviewDialog) target;
                AddReviewBinding dialogBinding = (AddReviewBinding) extra;
                AddReviewViewModel model = (AddReviewViewModel) dialog.viewModelLazy.getValue();
                Long itemId = dialog.itemId;
                // Throws NullPointerException when the dialog has no item id, before any request
                // is built or sent.
                long id = Objects.requireNonNull(itemId);
                String review = String.valueOf(dialogBinding.etReview.getText());
                // The float rating is turned into text, so four stars become "4.0" and four and a
                // half become "4.5".
                String rating = String.valueOf(dialogBinding.ratingBar.getRating());
                AddReviewRequest request = new AddReviewRequest(id, review, rating);
                AddReviewCoroutineKt.addReview(model, request);
                break;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                ProductViewHolder holder = (ProductViewHolder) target;
                ItemVO itemVO = (ItemVO) extra;
                holder.itemAction.onItemClick(itemVO);
                break;
            }
        }
    }
}
