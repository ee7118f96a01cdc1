/*
 * One LiveData observer for two screens, chosen by kind: 0 casts target to RegisterOTPActivity,
 * any other value to CartFragment, so a mismatched pair fails with ClassCastException on the first
 * change. Each value is cast to NetworkResult; Success data whose code is "1001" first opens the
 * invalid-session dialog, then Success and NetworkError data go to the target's response handler,
 * and a non-null isLoading drives the progress bar.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.mm.expolive.activities.RegisterOTPActivity
import com.mm.expolive.fragments.CartFragment
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.RegisterResponse

class ResultObserver4(private val kind: Int, private val target: Any) :
    Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                val activity = target as RegisterOTPActivity
                val responce = response as NetworkResult<*>

                when (responce) {
                    is NetworkResult.Success -> {
                        val res = responce.data as RegisterResponse?
                        if (res != null && res.code.equals("1001")) {
                            activity.showInvalidSessionDialog(
                                activity,
                                res.message.toString()
                            )
                        }
                        activity.handleRegisterResponse(responce.data as RegisterResponse?)
                        Unit
                    }
                    is NetworkResult.NetworkError -> {
                        activity.handleRegisterResponse(responce.data as RegisterResponse?)
                        Unit
                    }
                    else -> {}
                }

                // Runs for every result type, including those the when ignores, so loading states
                // still toggle the bar.
                responce.isLoading?.let { activity.setProgressVisible(it) }
            }
            else -> {
                val activity = target as CartFragment
                val response1 = response as NetworkResult<*>

                if (response1 is NetworkResult.Success){
                    // A null data value skips the "1001" check but is still passed to
                    // handleCartListResponse.
                    val response = response1.data as CartListResponse?
                    if (response != null && response.code.equals("1001")) {
                        activity.showInvalidSessionDialog(
                            activity.requireActivity(),
                            response.message.toString()
                        )
                    }
                    activity.handleCartListResponse(response1.data as CartListResponse?)
                    Unit
                }
                else if (response1 is NetworkResult.NetworkError<*>) {
                    activity.handleCartListResponse(response1.data as CartListResponse?)
                }
                // Requires the fragment to be attached to a BaseActivity; a detached fragment has
                // a null activity and the cast throws.
                response1.isLoading?.let { (activity.activity as BaseActivity).setProgressVisible(it) }
            }
        }
    }
}
