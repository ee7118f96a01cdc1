/*
 * One observer class serves three screens, and kind must match the activity passed in or the cast
 * in the when throws ClassCastException. The data is first cast to BaseResponse for the shared
 * session check, then to the screen's own response type.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.mm.expolive.activities.LiveCustomerActivity
import com.mm.expolive.activities.MyProfileActivity
import com.mm.expolive.activities.ReportProblemActivity
import com.mm.expolive.network.responses.BaseResponse
import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.responses.ReportSubmitResponse

/**
 * kind 0: LiveCustomerActivity's live event detail, 1: MyProfileActivity's profile update, any
 * other: ReportProblemActivity's submitted report. Success and network error both hand their data
 * on; a code "1001" shows the invalid-session dialog first.
 */
class ProductDetailObserver(val activity: BaseActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as NetworkResult<*>
        if (result is NetworkResult.Success<*> || result is NetworkResult.NetworkError<*>) {
            // The nullable cast lets a result with no body reach the screen's handler as null.
            val data = result.data as BaseResponse?
            if (result is NetworkResult.Success<*> && data != null && data.code == "1001") {
                activity.showInvalidSessionDialog(activity, data.message)
            }
            when (kind) {
                0 -> (activity as LiveCustomerActivity).handleLiveEventDetail(data as LiveEventDetailResponse?)
                1 -> (activity as MyProfileActivity).onProfileUpdated(data as ProfileUpdateResponse?)
                else -> (activity as ReportProblemActivity).handleSubmitResponse(data as ReportSubmitResponse?)
            }
        }
        // Applied for every result, so a loading state toggles the progress indicator even when no
        // data is handed on.
        result.isLoading?.let { activity.setProgressVisible(it) }
    }
}
