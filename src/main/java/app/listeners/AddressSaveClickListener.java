/*
 * Handles save clicks for two forms, chosen by the type fixed at construction. Type 0 checks the
 * new-address form, fills an upload request from the activity's fields and selections, and
 * launches either an update or an upload coroutine in the view model's scope, depending on whether
 * the activity was opened with an address id. Any other type checks a dialog's estimated-date
 * field, passes its text to the dialog's delegate and closes the dialog. Missing input sends
 * nothing and shows a field error or a toast instead.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import app.binding.EstimatedDateBinding;
import app.binding.NewAddressBinding;
import app.coroutines.UpdateAddressCoroutine;
import app.coroutines.UploadAddressJobKt;
import app.dialog.EstimatedDateDialog;
import com.mm.expolive.R;
import com.mm.expolive.activities.NewAddressActivity;
import com.mm.expolive.models.StateVO;
import com.mm.expolive.models.TownshipVO;
import com.mm.expolive.network.requests.UploadAddressRequest;
import com.mm.expolive.viewmodels.UploadAddressViewModel;

public final class AddressSaveClickListener implements View.OnClickListener {
    // Selects which click handler runs for the two targets.
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * For type 0, first must be a NewAddressActivity and second a NewAddressBinding; for any other
     * type, first is an EstimatedDateBinding and second an EstimatedDateDialog.
     */
    public AddressSaveClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            NewAddressActivity activity = (NewAddressActivity) this.first;
            NewAddressBinding addressBinding = (NewAddressBinding) this.second;
            // The address text is checked before the state and township, so an empty address gets
            // a field error even when the selections are also missing.
            if (TextLengthUtil.getTextLength(activity.binding.etAddress) > 0) {
                if (activity.selectedState != null && activity.selectedTownship != null) {
                    UploadAddressRequest request = new UploadAddressRequest();
                    // A non-zero "ID" extra means an existing address is edited.
                    long addressId = activity.getIntent().getLongExtra("ID", 0L);
                    // Only a non-zero id is copied, so a new address leaves the request id unset.
                    if (addressId != 0L) {
                        request.setId(activity.getIntent().getLongExtra("ID", 0L));
                    }
                    request.setAddress(String.valueOf(activity.binding.etAddress.getText()));
                    StateVO state = activity.selectedState;
                    // The state id is boxed as an Integer and the township id as a Long to fit the
                    // request's fields.
                    request.setStateId(state != null ? Integer.valueOf(state.getId()) : null);
                    TownshipVO township = activity.selectedTownship;
                    request.setTownshipId(township != null ? Long.valueOf(township.getId()) : null);
                    request.setTitle(String.valueOf(activity.binding.etAddressName.getText()));
                    request.setCompanyName(String.valueOf(activity.binding.etCompanyName.getText()));
                    request.setRemark(String.valueOf(activity.binding.etRemark.getText()));
                    // Example: opened with an ID extra of 42, the update coroutine runs; opened
                    // without the extra, the id reads 0 and the upload job runs.
                    if (addressId != 0L) {
                        Log.e("ADDRESS_API", "UPDATE");
                        UploadAddressViewModel model = activity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateAddressCoroutine(request, model).invoke(continuation));
                    } else {
                        Log.e("ADDRESS_API", "UPLOAD");
                        UploadAddressViewModel model = activity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UploadAddressJobKt.uploadAddressJob(request, model, continuation));
                    }
                } else {
                    BaseActivity.showToast(activity, "Please check your state and township!");
                }
            } else {
                AppCompatEditText etAddress = addressBinding.etAddress;
                // Rechecks the address field through the binding, and the error is set only if
                // that field is empty.
                if (etAddress.getText().toString().length() == 0) {
                    addressBinding.etAddress.setError("Address is required");
                }
            }
        } else {
            EstimatedDateBinding dateBinding = (EstimatedDateBinding) this.first;
            EstimatedDateDialog dialog = (EstimatedDateDialog) this.second;
            if (TextLengthUtil.getTextLength(dateBinding.etEstimatedDate) > 0) {
                // The delegate receives the raw field text before the dialog closes.
                dialog.delegate.estimateDelivery(String.valueOf(dateBinding.etEstimatedDate.getText()));
                dialog.dismiss();
            } else {
                // An empty date keeps the dialog open and shows the localized required label as
                // the field error.
                dateBinding.etEstimatedDate.setError(dialog.getString(R.string.lbl_required));
            }
        }
    }
}
