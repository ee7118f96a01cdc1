/*
 * Routes LiveData values to one of two fragments, chosen by the type code given at construction.
 * Code 0 treats the value as a NetworkResult of a cart list and drives CartFragment through its
 * session dialog, toast, list handling and progress indicator. Any other code stores the value as
 * the UserVO of a SellerDetailFragment.
 */
package app.ui

import androidx.lifecycle.Observer
import app.listeners.BaseActivity
import com.mm.expolive.fragments.CartFragment
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.network.responses.NetworkResult

class FragmentObserver(private val obj: BaseFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Both casts throw if the type code and the observed value or fragment disagree.
                val cartFragment = obj as CartFragment
                val responseData = value as NetworkResult<*>
                when (responseData) {
                    is NetworkResult.Success<*> -> {
                        val data = responseData.data as CartListResponse?
                        if (data != null) {
                            // Code "1001" opens the invalid-session dialog, yet the toast and list
                            // handling below still run.
                            if (data.code == "1001") {
                                cartFragment.showInvalidSessionDialog(
                                    cartFragment.requireActivity(), data.message.toString()
                                )
                            }
                        }
                        cartFragment.showToast(
                            0, (responseData.data as CartListResponse?)?.message ?: ""
                        )
                        cartFragment.handleCartListResponse(responseData.data as CartListResponse?)
                    }

                    is NetworkResult.NetworkError -> {
                        cartFragment.handleCartListResponse(responseData.data as CartListResponse?)
                    }

                    is NetworkResult.Loading -> {
                        (cartFragment.activity as BaseActivity).setProgressVisible(
                            isVisible = responseData.isLoading!!
                        )
                    }

                    else -> {}
                }
                // Runs after every branch, so any result carrying a non-null isLoading also sets
                // the progress indicator, Loading included.
                responseData.isLoading?.let {
                    (cartFragment.activity as BaseActivity).setProgressVisible(
                        isVisible = it
                    )
                }
            }

            else -> {
                val fragment = obj as SellerDetailFragment
                // A null value throws here, since the cast is to non-null UserVO.
                fragment.userVO = value as UserVO
            }
        }
    }
}
