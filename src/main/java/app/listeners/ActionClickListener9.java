/*
 * One click listener shared by four screens, where kind picks the branch and target and payload
 * are cast to the types that branch expects. Kind 0 validates the profile form and launches a
 * profile update on the view model's scope. Kind 1 validates the three password fields, then hands
 * a request to the dialog's delegate and closes the dialog. Kind 2 forwards a category click. Any
 * other kind forwards a start-live click. A target or payload that does not match its kind fails
 * with ClassCastException when the view is clicked, not when the listener is built.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.MyProfileActivity;
import com.mm.expolive.models.CategoryVO;
import com.mm.expolive.models.LiveSaleVO;
import com.mm.expolive.network.requests.ChangePasswordRequest;
import com.mm.expolive.network.requests.ProfileUpdateRequest;
import com.mm.expolive.viewmodels.ProfileViewModel;

import app.adapters2.CategoryViewHolder;
import app.adapters2.LiveSaleViewHolder;
import app.binding.ChangePasswordBinding;
import app.binding.ProfileBinding;
import app.coroutines.ProfileUpdateCoroutineKt;
import app.dialog.BindingDialogFragment;
import app.dialog.ChangePasswordDialog;

public final class ActionClickListener9 implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 saves the profile, 1 changes the password, 2 handles a
     * category click, and any other value handles a live sale click.
     */
    public final int kind;

    /**
     * Cast on each click to the screen or view holder the branch needs: MyProfileActivity,
     * ChangePasswordDialog, CategoryViewHolder or LiveSaleViewHolder.
     */
    public final Object target;
    /**
     * Second object for the branch: the form binding for kinds 0 and 1, and the clicked data model
     * for kind 2 and the default branch.
     */
    public final Object payload;

    public ActionClickListener9(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MyProfileActivity myProfileActivity = (MyProfileActivity) target;
                ProfileBinding profileBinding = (ProfileBinding) payload;
                int i = MyProfileActivity.DEFAULT_INDEX;
                // These Kotlin null checks throw at once if target or payload is null, before any
                // field is read.
                Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
                Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
                // Validation reads the binding the activity currently holds. The error messages
                // further down are set on the payload binding instead.
                ProfileBinding currentBinding = myProfileActivity.getBinding();
                // Name, phone and date of birth must all be non-empty to save. Email is sent as
                // typed and is never checked.
                boolean z = TextLengthUtil.getTextLength(currentBinding.etName) > 0;
                if (z && TextLengthUtil.getTextLength(currentBinding.etPhone) > 0 && currentBinding.dobField.getText().toString().length() > 0) {
                    ProfileBinding formBinding = myProfileActivity.getBinding();
                    // Gender code is "1" when male is checked and "2" otherwise, including when no
                    // button is checked. It is parsed to an int for the request.
                    String str = "2";
                    if (formBinding.rbMale.isChecked()) {
                        str = "1";
                    }
                    // Request values in order: id 0, name, date-of-birth text, the activity's
                    // pendingName, the gender int, email, and an empty string.
                    ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(0L, String.valueOf(formBinding.etName.getText()), String.valueOf(formBinding.dobField.getText()), myProfileActivity.pendingName, Integer.parseInt(str), String.valueOf(formBinding.etEmail.getText()), "");
                    ProfileViewModel viewModel = myProfileActivity.getViewModel();
                    // The update runs on the view model's scope, so it outlives this click and is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProfileUpdateCoroutineKt.ProfileUpdateCoroutine(profileUpdateRequest, viewModel, continuation));
                    // The result observer is attached only once. Without the hasObservers check,
                    // every save click would add another observer and the same result would be
                    // handled several times.
                    if (!myProfileActivity.getViewModel().getProfileUpdateResultLiveData().hasObservers()) {
                        myProfileActivity.getViewModel().getProfileUpdateResultLiveData().observe(myProfileActivity, new ProductDetailObserver(myProfileActivity, 1));
                    }
                } else if (TextLengthUtil.getTextLength(profileBinding.etPhone) == 0) {
                    profileBinding.etPhone.setError("Phone Number is require");
                } else if (TextLengthUtil.getTextLength(profileBinding.etName) == 0) {
                    profileBinding.etName.setError("Name is require");
                } else if (profileBinding.dobField.getText().toString().length() == 0) {
                    profileBinding.dobField.setError("Date of Birth is require");
                }
                break;
            }
            case 1: {
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) target;
                ChangePasswordBinding changePasswordBinding = (ChangePasswordBinding) payload;
                int i = ChangePasswordDialog.ARG_DEFAULT;
                Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
                Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_with");
                // getBinding can return null, and checkNotNull throws if the dialog has no binding
                // at this point.
                androidx.viewbinding.ViewBinding viewBinding = changePasswordDialog.getBinding();
                Intrinsics.checkNotNull(viewBinding);
                ChangePasswordBinding changePasswordBinding2 = (ChangePasswordBinding) viewBinding;
                AppCompatEditText textInputEditText = changePasswordBinding2.etOldPassword;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etOldPassword");
                // valid ends false when the old, new or confirm field is empty, or when new and
                // confirm differ. For example, new "abc1" with confirm "abc2" shows "Invalid
                // Password" and leaves valid false.
                boolean valid;
                if (!ChangePasswordDialog.isEmpty(textInputEditText)) {
                    AppCompatEditText textInputEditText2 = changePasswordBinding2.etNewPassword;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText2, "etNewPassword");
                    if (!ChangePasswordDialog.isEmpty(textInputEditText2)) {
                        AppCompatEditText textInputEditText3 = changePasswordBinding2.etConfirmPassword;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "etConfirmPassword");
                        if (!ChangePasswordDialog.isEmpty(textInputEditText3)) {
                            AppCompatEditText textInputEditText4 = changePasswordBinding2.etConfirmPassword;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText4, "etConfirmPassword");
                            if (!ChangePasswordDialog.isEmpty(textInputEditText4)) {
                                AppCompatEditText textInputEditText5 = changePasswordBinding2.etNewPassword;
                                Intrinsics.checkNotNullExpressionValue(textInputEditText5, "etNewPassword");
                                if (!ChangePasswordDialog.isEmpty(textInputEditText5)) {
                                    androidx.viewbinding.ViewBinding viewBinding2 = changePasswordDialog.getBinding();
                                    Intrinsics.checkNotNull(viewBinding2);
                                    ChangePasswordBinding changePasswordBinding3 = (ChangePasswordBinding) viewBinding2;
                                    // the confirmation has to match the new password
                                    if (!Intrinsics.areEqual(String.valueOf(changePasswordBinding3.etNewPassword.getText()), String.valueOf(changePasswordBinding3.etConfirmPassword.getText()))) {
                                        BindingDialogFragment.showToast(changePasswordDialog, "Invalid Password");
                                        valid = false;
                                    } else {
                                        valid = true;
                                    }
                                } else {
                                    valid = true;
                                }
                            } else {
                                valid = true;
                            }
                        } else {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                if (valid) {
                    androidx.viewbinding.ViewBinding viewBinding3 = changePasswordDialog.getBinding();
                    Intrinsics.checkNotNull(viewBinding3);
                    ChangePasswordBinding changePasswordBinding4 = (ChangePasswordBinding) viewBinding3;
                    // Values are copied into the request before the fields are cleared. Swapping
                    // these steps would send empty strings.
                    ChangePasswordRequest request = new ChangePasswordRequest();
                    request.setOldPassword(String.valueOf(changePasswordBinding4.etOldPassword.getText()));
                    request.setNewPassword(String.valueOf(changePasswordBinding4.etNewPassword.getText()));
                    request.setConfirmPassword(String.valueOf(changePasswordBinding4.etConfirmPassword.getText()));
                    changePasswordBinding4.etOldPassword.setText("");
                    changePasswordBinding4.etNewPassword.setText("");
                    changePasswordBinding4.etConfirmPassword.setText("");
                    // onSuccess runs as soon as the delegate call returns, with no reply checked
                    // here, and the dialog is dismissed afterwards.
                    changePasswordDialog.delegate.changePassword(request);
                    Function0<Unit> function0 = changePasswordDialog.onSuccess;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    changePasswordDialog.dismiss();
                } else if (String.valueOf(changePasswordBinding.etOldPassword.getText()).length() == 0) {
                    changePasswordBinding.etOldPassword.setError(changePasswordDialog.getString(R.string.lbl_required));
                } else if (String.valueOf(changePasswordBinding.etNewPassword.getText()).length() == 0) {
                    changePasswordBinding.etNewPassword.setError(changePasswordDialog.getString(R.string.lbl_required));
                } else if (String.valueOf(changePasswordBinding.etConfirmPassword.getText()).length() == 0) {
                    changePasswordBinding.etConfirmPassword.setError(changePasswordDialog.getString(R.string.lbl_required));
                }
                break;
            }
            case 2: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) target;
                CategoryVO categoryVO = (CategoryVO) payload;
                int i = CategoryViewHolder.viewType;
                Intrinsics.checkNotNullParameter(categoryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(categoryVO, "$data");
                // No work is done here beyond handing the bound category to the holder's delegate.
                categoryViewHolder.delegate.onCategoryClick(categoryVO);
                break;
            }
            // Any kind other than 0, 1 or 2 reaches this branch and expects a LiveSaleViewHolder
            // with a LiveSaleVO.
            default: {
                int i2 = LiveSaleViewHolder.VIEW_TYPE_LIVE_SALE;
                LiveSaleViewHolder liveSaleViewHolder = (LiveSaleViewHolder) target;
                LiveSaleVO liveSaleVO = (LiveSaleVO) payload;
                Intrinsics.checkNotNullParameter(liveSaleViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(liveSaleVO, "$data");
                liveSaleViewHolder.delegate.onStartLiveClicked(liveSaleVO);
                break;
            }
        }
    }
}
