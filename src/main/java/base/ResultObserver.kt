package base

import androidx.lifecycle.Observer
import com.mm.expolive.activities.ChangeAddressActivity
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.NetworkResult

/**
 * The address list result of ChangeAddressActivity: code "1001" opens the invalid-session dialog,
 * Success and NetworkError both hand their data to the screen, and progress follows isLoading.
 */
class ResultObserver(private val activity: ChangeAddressActivity) :
    Observer<NetworkResult<AddressListResponse>> {
    override fun onChanged(value: NetworkResult<AddressListResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                val data = value.data
                if (data != null && data.code == "1001") {
                    activity.showInvalidSessionDialog(activity, data.message.toString())
                }
                activity.handleAddressListResponse(data)
            }
            is NetworkResult.NetworkError -> activity.handleAddressListResponse(value.data)
            else -> {}
        }
        value.isLoading?.let { activity.setProgressVisible(it) }
    }
}
