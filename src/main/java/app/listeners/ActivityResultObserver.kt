/*
 * Routes each value from an observed LiveData to one of four screens, picked by the integer kind
 * given at construction. The target is cast to the screen type that kind expects, and the value to
 * the matching payload, so a kind paired with the wrong target or payload fails with a
 * ClassCastException. Kind 0 stores a user and reloads addresses, and kind 1 starts location and
 * the map once a true flag arrives. Kind 2 and every other kind unpack a NetworkResult, pass its
 * response to the screen, and mirror its loading flag to the host activity's progress indicator.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.mm.expolive.R
import com.mm.expolive.activities.AddressListActivity
import com.mm.expolive.activities.GetAddressMapActivity
import com.mm.expolive.fragments.AccountFragment
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PreviousLiveSaleListResponse
import com.mm.expolive.network.responses.ProfileShareResponse
import app.ui.PreviousLiveSalesFragment

/**
 * kind picks the branch, and target must be the screen that branch casts to.
 */
class ActivityResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {

            0 -> {
                val activity = target as AddressListActivity
                val it = o as UserVO
                run {
                    activity.userVO = it
                    activity.loadAddresses()
                }
            }

            1 -> {
                val activity = target as GetAddressMapActivity
                val it = o as Boolean
                run {
                    // A false value leaves the activity untouched, so the map only starts once
                    // true is emitted.
                    if (it) {
                        activity.locationProvider =
                            LocationServices.getFusedLocationProviderClient(activity.applicationContext)
                        val mapFragment =
                            (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)

                        // The activity is passed as the OnMapReadyCallback, so the ready map is
                        // delivered to it.
                        mapFragment.getMapAsync(activity)
                    }
                }
            }

            2 -> {
                val fragment = target as AccountFragment
                val result = o as NetworkResult<*>

                when (result) {

                    is NetworkResult.Success -> {
                        val data = result.data as ProfileShareResponse?
                        if (data != null && data.code == "1001") {
                            // Code "1001" shows the session dialog, but the response is still
                            // handed on below because nothing returns here.
                            fragment.showInvalidSessionDialog(fragment.requireActivity(), data.message.toString())
                        }
                        fragment.handleProfileShareResponse(result.data as ProfileShareResponse?)
                    }

                    is NetworkResult.NetworkError -> {
                        // Network errors pass their data too, which may be null, so
                        // handleProfileShareResponse must accept null.
                        fragment.handleProfileShareResponse(result.data as ProfileShareResponse?)
                    }
                    else -> {}
                }


                // This runs for every result type, including those the when ignores; a null
                // isLoading leaves the progress indicator as it is.
                result.isLoading?.let { isLoading ->
                    (fragment.activity as BaseActivity).setProgressVisible(isLoading)
                }
            }
            else -> {

                // Every kind other than 0, 1 and 2 lands here, so target must then be a
                // PreviousLiveSalesFragment.
                val fragment = target as PreviousLiveSalesFragment
                val result = o as NetworkResult<*>

                when (result) {
                    is NetworkResult.Success -> {
                        val data = result.data as PreviousLiveSaleListResponse?
                        if (data != null && data.code == "1001") {
                            fragment.showInvalidSessionDialog(fragment.requireActivity(), data.message.toString())
                        }
                        fragment.showSales(result.data as PreviousLiveSaleListResponse?)
                    }

                    is NetworkResult.NetworkError -> {
                        fragment.showSales(result.data as PreviousLiveSaleListResponse?)
                    }
                    else -> {}
                }

                result.isLoading?.let { isLoading ->
                    (fragment.activity as BaseActivity).setProgressVisible(isLoading)
                }
            }
        }
    }
}
