/*
 * One click handler shared by two screens, chosen by the kind given at construction. Kind 0 treats
 * the stored activity as an AddressListActivity and opens NewAddressActivity. Any other kind
 * treats it as a RegisterOTPActivity and runs its back navigation. The cast is unchecked, so a
 * kind paired with the wrong activity throws ClassCastException only when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.activities.NewAddressActivity;
import com.mm.expolive.activities.RegisterOTPActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the address list, any other value for the OTP register
     * screen.
     */
    public final int value;
    public final BaseActivity value2;

    public AddressClickListener(BaseActivity baseActivity, int kind) {
        this.value = kind;
        this.value2 = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.value;
        BaseActivity baseActivity = this.value2;
        switch (kind) {
            case 0:
                AddressListActivity addressListActivity = (AddressListActivity) baseActivity;
                int initialValue = AddressListActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addressListActivity, "this$0");
                addressListActivity.startActivity(new Intent(addressListActivity, NewAddressActivity.class));
                return;
            default:
                RegisterOTPActivity registerOTPActivity = (RegisterOTPActivity) baseActivity;
                String account = RegisterOTPActivity.otpSentTo;
                Intrinsics.checkNotNullParameter(registerOTPActivity, "this$0");
                registerOTPActivity.onBackPressed();
                return;
        }
    }
}
