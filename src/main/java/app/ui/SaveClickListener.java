/*
 * Handles the profile save button. When name, phone and date of birth are all filled, it builds a
 * ProfileUpdateRequest from the form plus the fragment's stored date and image, launches the
 * update in the view model's scope, and on the first such save subscribes a NetworkResultObserver
 * to the update result LiveData. When a field is missing, it sets an error on only one field,
 * checking phone first, then name, then date of birth.
 */
package app.ui;

import android.view.View;

import app.binding.ProfileBinding;
import app.listeners.NetworkResultObserver;
import app.listeners.TextLengthUtil;
import app.coroutines.ProfileUpdateCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.mm.expolive.network.requests.ProfileUpdateRequest;
import com.mm.expolive.viewmodels.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;
    /**
     * Error messages go on this captured binding, while the validity check reads the fragment's
     * current binding.
     */
    public final ProfileBinding binding;

    /**
     * Created on the first valid save and kept, so later saves through this listener add no second
     * observer.
     */
    private NetworkResultObserver resultObserver;


    @Override
    public final void onClick(View view) {
        boolean z10;

        ProfileFragment profileFragment = this.fragment;
        ProfileBinding profileBinding = this.binding;
        int i10 = ProfileFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");

        ProfileBinding profileBinding2 = profileFragment.binding;

        Intrinsics.checkNotNull(profileBinding2);
        // Valid only when all three fields are non-empty; the dob field is measured by its
        // displayed string, not through getTextLength.
        if (TextLengthUtil.getTextLength(profileBinding2.etName) > 0 && TextLengthUtil.getTextLength(profileBinding2.etPhone) > 0 && profileBinding2.dobField.getText().toString().length() > 0) {
            z10 = true;
        } else {
            z10 = false;
        }
        if (z10) {
            final ProfileBinding profileBinding3 = profileFragment.binding;
            Intrinsics.checkNotNull(profileBinding3);
            // Gender code is "1" when rbMale is checked and "2" otherwise, then parsed to an int
            // for the request; with rbMale unchecked the request carries 2.
            String string = "2";
            if (profileBinding3.rbMale.isChecked()) {
                string = "1";
            }

            // The first argument is fixed at 0L; dobText is the API-format date written by
            // DateSetListener.
            ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(0L, String.valueOf(profileBinding3.etName.getText()), profileFragment.dobText, profileFragment.imageBase64, Integer.parseInt(string), String.valueOf(profileBinding3.etEmail.getText()), String.valueOf(profileBinding3.etAddress.getText()));

            final ProfileViewModel viewModel = profileFragment.getViewModel();

            // Launch the profile update in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProfileUpdateCoroutineKt.ProfileUpdateCoroutine(profileUpdateRequest, viewModel, continuation));

            // Results arrive through a single NetworkResultObserver of type 2 for this fragment.
            if (this.resultObserver == null) {
                // Type 2 is handed to NetworkResultObserver together with the fragment.
                this.resultObserver = new NetworkResultObserver(2, profileFragment);
                // Observing through the view lifecycle owner stops delivery once the fragment's
                // view is destroyed.
                profileFragment.getViewModel().getProfileUpdateResultLiveData().observe(profileFragment.getViewLifecycleOwner(), this.resultObserver);
            }


        } else {
            // Only the first empty field gets an error; with both phone and name empty, only phone
            // shows one.
            if (TextLengthUtil.getTextLength(profileBinding.etPhone) == 0) {
                profileBinding.etPhone.setError("Phone Number is require");

            } else if (TextLengthUtil.getTextLength(profileBinding.etName) == 0) {
                profileBinding.etName.setError("Name is require");

            } else {
                boolean z11;
                if (profileBinding.dobField.getText().toString().length() == 0) {
                    z11 = true;

                } else {
                    z11 = false;
                }

                // The dob error is set only when the field's text is empty; otherwise this branch
                // sets no error.
                if (z11) {
                    profileBinding.dobField.setError("Date of Birth is require");
                }
            }
        }

    }

    public SaveClickListener(ProfileFragment profileFragment, ProfileBinding profileBinding) {

        this.fragment = profileFragment;

        this.binding = profileBinding;


    }


}
