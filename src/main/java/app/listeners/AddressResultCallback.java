/*
 * Receives the result of an activity launched from the new-address screen and copies its "address"
 * string extra into that screen's address field.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.mm.expolive.activities.NewAddressActivity;
import app.binding.NewAddressBinding;

public final class AddressResultCallback implements ActivityResultCallback<ActivityResult> {

    public final NewAddressActivity activity;

    public AddressResultCallback(NewAddressActivity newAddressActivity) {
        this.activity = newAddressActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        String address;
        NewAddressActivity newAddressActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int defaultValue = NewAddressActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(newAddressActivity, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled or any other result codes leave the field untouched.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                address = intent.getStringExtra("address");
            } else {
                address = null;
            }
            // A missing Intent and a missing extra both end up as null here, and in both cases the
            // field keeps its text.
            if (address != null) {
                NewAddressBinding newAddressBinding = newAddressActivity.binding;
                // The binding must be set before a result arrives. Otherwise an
                // UninitializedPropertyAccessException naming "binding" is thrown.
                if (newAddressBinding != null) {
                    newAddressBinding.etAddress.setText(address);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
