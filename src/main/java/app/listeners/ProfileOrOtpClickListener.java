/*
 * Click handler for two screens, chosen by kind. Kind 0 opens a date picker on the profile screen,
 * seeded with the activity's year, month and dayOfMonth, and reports the chosen date through
 * ProfileDateSetListener. Any other kind joins the six OTP fields on the registration screen into
 * otpBuffer. When the result is six characters long, it launches OTP verification on the view
 * model's scope.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mm.expolive.R;
import com.mm.expolive.activities.MyProfileActivity;
import com.mm.expolive.activities.RegisterOTPActivity;
import com.mm.expolive.network.requests.OTPVerifyRequest;
import com.mm.expolive.viewmodels.RegisterViewModel;

import app.coroutines.RegisterVerifyOtpJobKt;

import java.util.Calendar;

public final class ProfileOrOtpClickListener implements View.OnClickListener {
    /**
     * 0 opens the profile date picker. Any other value submits the OTP, and target must then be a
     * RegisterOTPActivity.
     */
    public final int kind;

    public final BaseActivity target;

    public ProfileOrOtpClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MyProfileActivity myProfileActivity = (MyProfileActivity) target;

                int i = MyProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
                // A fresh Calendar goes to the date listener. The dialog's starting date comes
                // from the activity's fields, not from this Calendar.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(myProfileActivity, R.style.DialogTheme, (DatePickerDialog.OnDateSetListener) new ProfileDateSetListener(calendar, myProfileActivity), myProfileActivity.year, myProfileActivity.month, myProfileActivity.dayOfMonth).show();
                break;

            } default: {
                String str = RegisterOTPActivity.otpSentTo;
                RegisterOTPActivity registerOTPActivity = (RegisterOTPActivity) target;
                Intrinsics.checkNotNullParameter(registerOTPActivity, "this$0");
                StringBuilder stringBuilder = new StringBuilder();
                AppCompatEditText appCompatEditText = registerOTPActivity.otpField1;

                AppCompatEditText appCompatEditText2 = registerOTPActivity.otpField2;
                AppCompatEditText appCompatEditText3 = registerOTPActivity.otpField3;
                AppCompatEditText appCompatEditText4 = registerOTPActivity.otpField4;
                AppCompatEditText appCompatEditText5 = registerOTPActivity.otpField5;
                AppCompatEditText appCompatEditText6 = registerOTPActivity.otpField6;
                // A null field is appended as the text "null", which adds four characters. For
                // example, five one-digit fields plus one null field give a length of 9, and the
                // check below fails.
                registerOTPActivity.otpBuffer = stringBuilder.append(appCompatEditText != null ? appCompatEditText.getText() : null).append(appCompatEditText2 != null ? appCompatEditText2.getText() : null).append(appCompatEditText3 != null ? appCompatEditText3.getText() : null).append(appCompatEditText4 != null ? appCompatEditText4.getText() : null).append(appCompatEditText5 != null ? appCompatEditText5.getText() : null).append(appCompatEditText6 != null ? appCompatEditText6.getText() : null).toString();
                // Only the joined length is checked. For example, fields holding 1, 2, 3, 4, 5 and
                // 6 give "123456" and proceed.
                if (registerOTPActivity.otpBuffer.length() == 6) {
                    RegisterViewModel viewModel = registerOTPActivity.getViewModel();
                    // The request uses the class-wide static otpSentTo and validationToken, plus
                    // the joined code kept in otpBuffer.
                    OTPVerifyRequest oTPVerifyRequest = new OTPVerifyRequest(RegisterOTPActivity.otpSentTo, RegisterOTPActivity.validationToken, registerOTPActivity.otpBuffer);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RegisterVerifyOtpJobKt.registerVerifyOtpJob(viewModel, oTPVerifyRequest, continuation));
                } else {
                    BaseActivity.showToast(registerOTPActivity, "Please check your OTP Code!");
                }
            }
        }
    }
}
