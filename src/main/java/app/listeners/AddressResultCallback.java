package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.mm.expolive.activities.NewAddressActivity;
import app.binding.NewAddressBinding;

public final class AddressResultCallback implements androidx.activity.result.b_2 {

    public final NewAddressActivity activity;

    public AddressResultCallback(NewAddressActivity newAddressActivity) {
        this.activity = newAddressActivity;
    }

    @Override
    public final void a(Object obj) {
        String address;
        NewAddressActivity newAddressActivity = this.activity;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int defaultValue = NewAddressActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(newAddressActivity, "this$0");
        // Only a -1 (RESULT_OK) value with a non-null "address" extra changes the field.
        if (result.s == -1) {
            Intent intent = result.t;
            if (intent != null) {
                address = intent.getStringExtra("address");
            } else {
                address = null;
            }
            // An empty string still overwrites the field; only a missing extra leaves it
            // unchanged.
            if (address != null) {
                NewAddressBinding newAddressBinding = newAddressActivity.binding;
                if (newAddressBinding != null) {
                    newAddressBinding.etAddress.setText(address);
                } else {
                    // A null binding ends in a thrown exception.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
