/*
 * Handles two clicks chosen by kind. Kind 0 submits the registration form of a RegisterActivity,
 * using payload as its RegisterBinding. Any other kind passes an AddressVO payload to an
 * AddressViewHolder2's delegate as the new default address. On submit, a fully filled form builds
 * a RegisterRequest, stores it on the activity, launches validation in the view model's scope and
 * re-attaches the result observer. Otherwise the first missing item is flagged on its field or
 * with a toast.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.models.AddressVO;
import com.mm.expolive.network.requests.RegisterRequest;
import com.mm.expolive.viewmodels.RegisterViewModel;

import app.adapters2.AddressViewHolder2;
import app.binding.RegisterBinding;
import app.coroutines.RegisterValidateCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormClickListener implements View.OnClickListener {
    /**
     * 0 selects registration and any other value selects the default-address branch; host and
     * payload must match that choice or the casts throw.
     */
    public final int kind;
    public final Object host;
    public final Object payload;

    public FormClickListener(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                    RegisterActivity this$0 = (RegisterActivity) host;
                    RegisterBinding $this_apply = (RegisterBinding) payload;
                    int i = RegisterActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                    RegisterBinding registerBinding = this$0.binding;
                    // The activity's binding must be set before the click, or the
                    // uninitialized-property exception is thrown.
                    if (registerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The password fields are tested for emptiness on their raw text, but the
                    // request carries trimmed values. For example, a password of three spaces
                    // passes here and is sent as an empty string.
                    if (TextLengthUtil.getTextLength(registerBinding.etName) > 0 && TextLengthUtil.getTextLength(registerBinding.etPhoneNo) > 0 && String.valueOf(registerBinding.etNewPassword.getText()).length() > 0 && String.valueOf(registerBinding.etConfirmPassword.getText()).length() > 0 && registerBinding.checkbox.isChecked()) {
                        String gender;
                        RegisterBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String confirmPassword = StringsKt.trim(String.valueOf(binding.etConfirmPassword.getText())).toString();
                        String profileImage = this$0.profilePicturePath;
                        String email = StringsKt.trim(String.valueOf(binding.etEmail.getText())).toString();
                        // Gender is "1" when the radio button is checked and "2" otherwise, so the
                        // request never carries an unset gender.
                        if (binding.radio.isChecked()) {
                            gender = "1";
                        }else {
                            gender = "2";
                        }
                        // The name is the only text field sent untrimmed.
                        String name = String.valueOf(binding.etName.getText());
                        String password = StringsKt.trim(String.valueOf(binding.etNewPassword.getText())).toString();
                        String phone = StringsKt.trim(String.valueOf(binding.etPhoneNo.getText())).toString();
                        // Assigning to registerRequest keeps the request on the activity as well
                        // as passing it to the coroutine.
                        RegisterRequest request = this$0.registerRequest = new RegisterRequest(confirmPassword, this$0.dateOfBirthText, this$0.deviceToken, 1, email, gender, name, password, phone, profileImage, "1", null);
                        RegisterViewModel registerViewModel = this$0.getViewModel();
                        // Launches the register request in the view model's coroutine scope
                        BuildersKt.launch(ViewModelKt.getViewModelScope(registerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterValidateCoroutine(registerViewModel, request).invoke(continuation));
                        // Dropping this activity's observers before observing again keeps repeated
                        // submits from stacking observers, so each result reaches one
                        // ResponseObserver2 rather than one per earlier click.
                        registerViewModel.getValidDataResultLiveData().removeObservers(this$0);
                        registerViewModel.getValidDataResultLiveData().observe(this$0, new ResponseObserver2(2, this$0));
                        return;
                    }
                    // This fallback runs when the combined check fails. Errors are reported one at
                    // a time, in the order name, phone, new password, confirm password, then
                    // terms, stopping at the first failure.
                    AppCompatEditText appCompatEditText = $this_apply.etName;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etName");
                    if (this$0.isFieldEmpty(appCompatEditText)) {
                        $this_apply.etName.setError("Name is required");
                        return;
                    }else {
                        AppCompatEditText appCompatEditText2 = $this_apply.etPhoneNo;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etPhoneNo");
                        if (this$0.isFieldEmpty(appCompatEditText2)) {
                            $this_apply.etPhoneNo.setError("Phone Number is required");
                            return;
                        }else {
                            AppCompatEditText textInputEditText = $this_apply.etNewPassword;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText, "etNewPassword");
                            if (this$0.isFieldEmpty(textInputEditText)) {
                                $this_apply.etNewPassword.setError("New Password is required");
                                return;
                            }else {
                                AppCompatEditText textInputEditText2 = $this_apply.etConfirmPassword;
                                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "etConfirmPassword");
                                if (this$0.isFieldEmpty(textInputEditText2)) {
                                    $this_apply.etConfirmPassword.setError("Confirm Password is required");
                                    return;
                                } else if (!registerBinding.checkbox.isChecked()) {
                                    BaseActivity.showToast(this$0, "Please accept the terms and conditions");
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when every isFieldEmpty check passes and the box is ticked although
                    // the combined check failed; the click then shows nothing.
                    return;
                }
            default: {
                    AddressViewHolder2 this$02 = (AddressViewHolder2) host;
                    AddressVO $data = (AddressVO) payload;
                    int i2 = AddressViewHolder2.viewType;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter($data, "$data");
                    // The holder only forwards the address; the delegate decides what setting the
                    // default involves.
                    this$02.delegate.setDefaultAddress($data);
                    return;
                }
        }
    }
}
