/*
 * Click listener whose int type picks one of three actions, with target and argument cast to the
 * types that branch expects. Type 0 checks the phone field of a forgot-password screen; when the
 * field has text, it launches a coroutine in the view model's scope that sends a
 * ForgotValidateRequest. Type 1 passes a background filter to its view holder's delegate. Any
 * other type passes an item to a product holder's secondary delegate. If target or argument is not
 * the type the branch expects, the click throws ClassCastException.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.activities.ForgotPasswordActivity;
import com.mm.expolive.models.BackgroundFilterVO;
import com.mm.expolive.models.ItemVO;
import com.mm.expolive.network.requests.ForgotValidateRequest;
import com.mm.expolive.viewmodels.ForgotPasswordViewModel;

import app.adapters2.BackgroundViewHolder;
import app.adapters2.ProductViewHolder;
import app.binding.ForgotPasswordBinding;
import app.coroutines.ForgotValidateCoroutine;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object argument;


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                ForgotPasswordBinding binding = (ForgotPasswordBinding) this.argument;
                ForgotPasswordBinding forgotPasswordBinding = activity.binding;

                // flag is true only when getTextLength returns more than zero. Both this check and
                // the request below read activity.binding, not the argument binding.
                boolean flag = TextLengthUtil.getTextLength(forgotPasswordBinding.etPhoneNo) > 0 ? true : false;
                if (flag) {
                    ForgotPasswordBinding forgotPasswordBinding2 = activity.binding;
                    ForgotValidateRequest forgotValidateRequest = new ForgotValidateRequest(String.valueOf(forgotPasswordBinding2.etPhoneNo.getText()));
                    ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) activity.viewModel.getValue();
                    // The coroutine belongs to the view model's scope, so it is cancelled when
                    // that view model is cleared, not when the view goes away; the request text is
                    // captured before launch.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ForgotValidateCoroutine(viewModel, forgotValidateRequest).invoke(continuation));
                } else {
                    AppCompatEditText appCompatEditText = binding.etPhoneNo;
                    // When flag is false, the error is shown on the argument binding's field, and
                    // only if that field's text is empty.
                    if (appCompatEditText.getText().toString().length() == 0) {
                        binding.etPhoneNo.setError("Phone Number is required");
                    }
                }
                return;
            }
            case 1: {

                BackgroundViewHolder holder = (BackgroundViewHolder) target;
                BackgroundFilterVO data = (BackgroundFilterVO) this.argument;
                holder.delegate.onBackgroundFilterClick(data);
                return;
            }
            default: {
                ProductViewHolder holder = (ProductViewHolder) target;
                ItemVO data2 = (ItemVO) this.argument;
                holder.secondaryDelegate.onItemSelected(data2);
                return;
            }

        }
    }

    public ActionClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
