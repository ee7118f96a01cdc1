/*
 * Sends one NetworkResult to OrderDetailActivity or CurrentOrderFragment, depending on kind. The
 * target must be of the type that kind names, or the cast throws. The screen still gets the
 * response after the session dialog opens, and the loading flag, when present, drives the progress
 * indicator.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.ui.CurrentOrderFragment
import com.mm.expolive.activities.OrderDetailActivity
import com.mm.expolive.network.responses.CancelOrderCustomerResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.OrderDetailResponse

/**
 * kind 0: OrderDetailActivity's order detail; any other kind: CurrentOrderFragment's cancel result.
 * Success and network error both hand their data on; a code "1001" shows the invalid-session
 * dialog first.
 */
class OrderResultObserver2(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as NetworkResult<*>
        when (kind) {
            0 -> {
                val activity = target as OrderDetailActivity
                if (result is NetworkResult.Success<*> || result is NetworkResult.NetworkError<*>) {
                    // The nullable cast means bindOrderDetail can receive null when a result
                    // carries no body.
                    val data = result.data as OrderDetailResponse?
                    if (result is NetworkResult.Success<*> && data != null && data.code == "1001") {
                        activity.showInvalidSessionDialog(activity, data.message)
                    }
                    activity.bindOrderDetail(data)
                }
                // Runs for every result, including loading ones, whether or not data was handed
                // on. A null isLoading leaves the progress indicator as it is.
                result.isLoading?.let { activity.setProgressVisible(it) }
            }
            else -> {
                val fragment = target as CurrentOrderFragment
                if (result is NetworkResult.Success<*> || result is NetworkResult.NetworkError<*>) {
                    val data = result.data as CancelOrderCustomerResponse?
                    if (result is NetworkResult.Success<*> && data != null && data.code == "1001") {
                        fragment.showInvalidSessionDialog(fragment.requireActivity(), data.message)
                    }
                    fragment.handleCancelResponse(data)
                }
                // The fragment's host must be a BaseActivity. A detached fragment has a null
                // activity, and the cast then throws.
                result.isLoading?.let { (fragment.activity as BaseActivity).setProgressVisible(it) }
            }
        }
    }
}
