/*
 * Routes LiveData values by kind. Kind 0 loads a product list into the live-sale picker and
 * rebuilds its selection and "N Selected" title. Every other kind treats the value as an account
 * NetworkResult for AccountFragment, passes its response on, and mirrors its loading flag to the
 * progress indicator.
 */
package app.listeners

import android.util.Log
import androidx.lifecycle.Observer
import app.ui2.updateVisibility
import com.mm.expolive.activities.AddProductLiveSaleActivity
import com.mm.expolive.fragments.AccountFragment
import com.mm.expolive.models.AddProductLiveSaleVO
import com.mm.expolive.network.responses.AccountResponse
import com.mm.expolive.network.responses.NetworkResult

class SwitchObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {

            0 -> {val activity = target as AddProductLiveSaleActivity
            val it = o as List<AddProductLiveSaleVO>?
            run {
                // A null list is ignored, and both the adapter and the selection keep their
                // previous contents.
                it?.let {
                    activity.mProductAdapter.setItems(it as MutableList<AddProductLiveSaleVO>)
                    // The selection is cleared and rebuilt from the isLiveSalesItem flags, so it
                    // matches the latest list instead of growing with each emission.
                    if (activity.selectedItems.size > 0) {
                        activity.selectedItems.clear()
                    }

                    // For example, a list of 10 items with 3 flagged gives count 3, so the title
                    // reads "3 Selected" and is shown.
                    var count = 0

                    for (item in it) {
                        if (item.isLiveSalesItem) {
                            count += 1
                            activity.selectedItems.add(item)
                        }
                    }
                    Log.e("SELECT_PRODUCT_SIZE", activity.selectedItems.size.toString())
                    val selectedCount = "$count Selected"

                    activity.binding.titleText.text = selectedCount
                    // With no flagged items the title still reads "0 Selected", but it is hidden.
                    activity.binding.titleText.updateVisibility(count > 0, false)
                }

            }}

            else -> {

                val fragment = target as AccountFragment
                val result = o as NetworkResult<*>

                when (result) {

                    is NetworkResult.Success -> {

                        val data = result.data as AccountResponse?
                        if (data != null && data.code == "1001") {
                            // Code "1001" shows the session dialog, and the response is still
                            // passed to handleAccountResponse below.
                            fragment.showInvalidSessionDialog(fragment.requireActivity(), data.message.toString())
                        }

                        fragment.handleAccountResponse(result.data as AccountResponse?)
                    }

                    is NetworkResult.NetworkError -> {
                        fragment.handleAccountResponse(result.data as AccountResponse?)
                    }
                    else -> {}
                }

                // This runs for every result type; a null isLoading leaves the progress indicator
                // unchanged.
                result.isLoading?.let { isLoading ->
                    (fragment.activity as BaseActivity).setProgressVisible(isLoading)
                }
            }
        }
    }
}
