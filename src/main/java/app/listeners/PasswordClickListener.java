/*
 * Click listener with two uses chosen by type. Type 0 validates the reset-password form. When both
 * fields are filled and equal, it launches the reset request in the view model's scope. When they
 * differ, it shows a toast. Any other type passes the bound category to the view holder's
 * delegate.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mm.expolive.activities.ResetPasswordActivity;
import com.mm.expolive.models.CategoryVO;
import com.mm.expolive.network.requests.ResetPasswordRequest;
import com.mm.expolive.viewmodels.ForgotPasswordViewModel;
import app.adapters2.CategoryViewHolder;
import app.binding.ActivityResetPasswordBinding;
import app.coroutines.ResetPasswordTask;

public final class PasswordClickListener implements View.OnClickListener {

    /**
     * 0 means reset password, and any other value means category click.
     */
    public final int type;

    /**
     * Cast to ResetPasswordActivity for type 0 and to CategoryViewHolder otherwise.
     */
    public final Object target;

    /**
     * Extra value per branch: the reset form's binding for type 0, and the CategoryVO for the
     * rest.
     */
    public final Object arg;

    public PasswordClickListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                ActivityResetPasswordBinding activityResetPasswordBinding = (ActivityResetPasswordBinding) this.arg;
                String email = ResetPasswordActivity.resetEmail;
                Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResetPasswordBinding, "$this_apply");
                // The activity's binding supplies the values to check and send, while arg's
                // binding receives the field error messages.
                ActivityResetPasswordBinding activityResetPasswordBinding2 = resetPasswordActivity.binding;
                if (activityResetPasswordBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!(String.valueOf(activityResetPasswordBinding2.etNewPassword.getText()).length() > 0) || !(String.valueOf(activityResetPasswordBinding2.etPassword.getText()).length() > 0)) {
                    AppCompatEditText appCompatEditText2 = activityResetPasswordBinding.etNewPassword;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etNewPassword");
                    if (appCompatEditText2.getText().toString().length() == 0) {
                        activityResetPasswordBinding.etNewPassword.setError("New Password is required");
                        return;
                    }
                    AppCompatEditText appCompatEditText3 = activityResetPasswordBinding.etPassword;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "etPassword");
                    if (appCompatEditText3.getText().toString().length() == 0) {
                        activityResetPasswordBinding.etPassword.setError("Confirm Password is required");
                        return;
                    }
                    // Only reachable when the activity's binding had an empty field but arg's
                    // binding has both filled, and then nothing is shown.
                    return;
                } else if (Intrinsics.areEqual(String.valueOf(activityResetPasswordBinding2.etNewPassword.getText()), String.valueOf(activityResetPasswordBinding2.etPassword.getText()))) {
                    String resetEmail = ResetPasswordActivity.resetEmail;
                    // Email and code come from static fields on ResetPasswordActivity, so they
                    // hold whatever values were last stored there.
                    String resetCode = ResetPasswordActivity.resetCode;
                    String newPassword = String.valueOf(activityResetPasswordBinding2.etNewPassword.getText());
                    String confirmPassword = String.valueOf(activityResetPasswordBinding2.etPassword.getText());
                    ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(resetEmail, resetCode, newPassword, confirmPassword);
                    ForgotPasswordViewModel viewModel = resetPasswordActivity.getViewModel();
                    // viewModelScope cancels the running ResetPasswordTask when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResetPasswordTask(viewModel, resetPasswordRequest).run(continuation));
                    return;
                } else {
                    BaseActivity.showToast(resetPasswordActivity, "Invalid your password!");
                    return;
                }
            default:
                CategoryViewHolder categoryDetailFragment = (CategoryViewHolder) this.target;
                CategoryVO categoryVO = (CategoryVO) this.arg;
                Intrinsics.checkNotNullParameter(categoryDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(categoryVO, "$data");
                // Passes on the category bound when the listener was created, not a value read at
                // click time.
                categoryDetailFragment.delegate.onCategoryClick(categoryVO);
                return;
        }
    }
}
