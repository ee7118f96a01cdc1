/*
 * Sends LiveData updates to one of two screens, chosen by kind. Kind 0 reads the value as an
 * address list. It refreshes the address adapter, rebuilds the owner's selected-address list and
 * updates the select-all checkbox and the selected-count label. Any other kind reads the value as
 * a network result for the profile. That result drives the progress indicator and is passed to
 * onProfileLoaded. The casts in onChanged assume that owner and the data match kind; a mismatch
 * throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.activities.MyProfileActivity;
import com.mm.expolive.models.AddressVO;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ProfileDetailResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui2.ViewUtilsKt;

/**
 * LiveData observer shared by the address list and the profile screen;
 * {@code kind} selects which screen {@code owner} is.
 */
public final class AddressOrProfileObserver implements Observer {
    /**
     * Cast in onChanged to AddressListActivity when kind is 0, and to MyProfileActivity otherwise.
     */
    public final BaseActivity owner;
    /**
     * 0 selects the address-list handling; every other value selects the profile handling.
     */
    public final int       kind;

    /**
     * @param owner  The Activity that should receive the callback.
     * @param kind   Which screen the owner is.
     */
    public AddressOrProfileObserver(BaseActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object data) {
        switch (kind) {
            case 0:
                AddressListActivity addressListActivity = (AddressListActivity) owner;
                List<AddressVO> addresses = (List<AddressVO>) data;
                int count = AddressListActivity.INITIAL_VALUE;
                int cur = 0;
                // A null list leaves the adapter, the selected list, the checkbox and the count
                // label as they were.
                if (addresses != null) {
                    addressListActivity.adapter.setItems(addresses);
                    // Cleared before the loop so the selected list holds only the current
                    // selection and no entries left from an earlier update.
                    addressListActivity.addresses.clear();
                    // The loop reads the adapter's items after setItems, not the incoming list,
                    // and treats null adapter items as an empty list.
                    for (Object item : (addressListActivity.adapter.items == null ? new ArrayList<>() : addressListActivity.adapter.items)) {
                        AddressVO address = (AddressVO) item;
                        if (address.isSelected()) {
                            cur++;
                            addressListActivity.addresses.add(address);
                        }
                    }

                    // Select-all is checked only when every item is selected. With 3 items, 3
                    // selected checks it and 2 selected unchecks it. An empty list gives 0 == 0,
                    // so it is checked.
                    addressListActivity.binding.cbSelectAll
                            .setChecked(cur == (addressListActivity.adapter.items == null ? new ArrayList<>() : addressListActivity.adapter.items).size());

                    // For example, two selected addresses give "2 Selected".
                    String text = cur + " Selected";
                    addressListActivity.binding.selectedCount.setText(text);
                    // The count label is shown only while at least one address is selected.
                    ViewUtilsKt.updateVisibility(addressListActivity.binding.selectedCount, cur > 0, false);
                }
                break;
            default:
                MyProfileActivity profileActivity = (MyProfileActivity) owner;
                NetworkResult<ProfileDetailResponse> res = (NetworkResult<ProfileDetailResponse>) data;
                int DEFAULT_INDEX = MyProfileActivity.DEFAULT_INDEX;

                // On Success a response coded "1001" opens the invalid-session dialog, but the
                // data still reaches onProfileLoaded afterwards. That path needs a non-null
                // message, because toString is called on it.
                if (res instanceof NetworkResult.Success) {
                    ProfileDetailResponse profileDetailResponse = (ProfileDetailResponse) res.getData();
                    if (profileDetailResponse != null && Objects.equals(profileDetailResponse.getCode(), "1001")) {

                        profileActivity.showInvalidSessionDialog(profileActivity, profileDetailResponse.getMessage().toString());
                    }
                    profileActivity.setProgressVisible(false);
                    profileActivity.onProfileLoaded((ProfileDetailResponse) res.getData());
                } else if (res instanceof NetworkResult.NetworkError) {
                    profileActivity.onProfileLoaded((ProfileDetailResponse) res.getData());
                    profileActivity.setProgressVisible(false);
                } else if (res instanceof NetworkResult.Loading) {
                    profileActivity.setProgressVisible(true);
                }
                break;
        }
    }
}
