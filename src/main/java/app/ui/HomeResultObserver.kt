/*
 * Handles home-screen network results by passing the response to the fragment and switching the
 * activity's progress indicator from the result's loading flag.
 */
package app.ui

import androidx.lifecycle.Observer
import app.listeners.BaseActivity
import com.mm.expolive.fragments.HomeFragment
import com.mm.expolive.network.responses.HomeResponse
import com.mm.expolive.network.responses.NetworkResult

class HomeResultObserver(private val fragment: HomeFragment): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a NetworkResult; any other type fails this cast.
        val result = value as NetworkResult<HomeResponse>
        when (result) {
            is NetworkResult.Success -> {
                val resp = result.data
                // Code "1001" shows the invalid-session dialog, but the response is still passed
                // to showHomeResponse afterwards.
                if (resp != null && resp.code == "1001") {
                    fragment.showInvalidSessionDialog(fragment.requireActivity(), resp.message.toString())
                }
                fragment.showHomeResponse(result.data)
            }
            is NetworkResult.NetworkError -> {
                fragment.showHomeResponse(result.data)
            }
            else -> { /* no-op */ }
        }

        // A null loading flag leaves the progress indicator as it is. The host activity must be a
        // BaseActivity.
        result.isLoading?.let { loading ->
            (fragment.activity as BaseActivity).setProgressVisible(loading)
        }
    }
}
