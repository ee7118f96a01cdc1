/*
 * Handles the address picker's result for checkout. On an OK result it parses the "address" JSON
 * extra into an AddressVO and stores it as the activity's selectedAddress. It then refreshes the
 * title, full address and delivery fee views from that selection. Empty text hides the title and
 * address views, and an empty fee shows "-". A cancelled result or a missing extra leaves the
 * previous selection and the views untouched.
 */
package app.listeners;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.CheckoutBinding;
import app.ui2.ViewUtilsKt;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.models.AddressVO;
import kotlin.jvm.internal.Intrinsics;

public final class AddressPickResultListener implements ActivityResultCallback {

    public final CheckoutActivity activity;

    public AddressPickResultListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK; any other code returns early.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        String addressJson = null;
        if (data != null) {
            addressJson = data.getStringExtra("address");
        }
        if (addressJson == null) {
            return;
        }
        // selected address comes back as a JSON string.
        AddressVO address = (AddressVO) new com.google.gson.Gson().fromJson(addressJson, AddressVO.class);
        activity.selectedAddress = address;
        CheckoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView addressTitle = binding.tvAddressTitle;
        addressTitle.setText(address != null ? address.getTitle() : null);
        AddressVO selected = activity.selectedAddress;
        String title = selected != null ? selected.getTitle() : null;
        // Shown only when the title has text; a null or "" title hides the view.
        ViewUtilsKt.updateVisibility(addressTitle, !(title == null || title.length() == 0), false);
        TextView addressDetail = binding.tvAddress;
        AddressVO selected2 = activity.selectedAddress;
        addressDetail.setText(selected2 != null ? selected2.getFullAddress() : null);
        AddressVO selected3 = activity.selectedAddress;
        String fullAddress = selected3 != null ? selected3.getFullAddress() : null;
        ViewUtilsKt.updateVisibility(addressDetail, !(fullAddress == null || fullAddress.length() == 0), false);
        TextView deliveryFee = binding.tvDeliveryCharges;
        AddressVO selected4 = activity.selectedAddress;
        deliveryFee.setText(selected4 != null ? selected4.getDeliveryFeeText() : null);
        // The check reads the text back from the view, so a null fee and an empty fee both end up
        // displaying "-".
        if (binding.tvDeliveryCharges.getText().toString().length() == 0) {
            binding.tvDeliveryCharges.setText("-");
        }
    }
}
