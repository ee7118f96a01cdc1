package app.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.SellerDetailFragment
import com.mm.expolive.activities.LaunchScreenActivity
import com.mm.expolive.activities.LoginActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.NetworkResult

/**
 * kind 0: the launch screen's stored user. A signed-in user (customer id other than 0) opens
 * MainActivity with the link's event and profile ids, anyone else the log-in; the launch screen
 * finishes. kind 2: a seller profile's add-to-cart result.
 */
class CartResultObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as LaunchScreenActivity
                val user = value as UserVO?
                if (user != null && user.customerId != 0L) {
                    activity.startActivity(
                        MainActivity.Launcher.createIntent(
                            activity, id = activity.eventId, arg = activity.profileId,
                            isFlagged = activity.isOwnCustomer
                        )
                    )
                } else {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
                activity.finish()
            }
            else -> {
                val fragment = target as SellerDetailFragment
                val result = value as NetworkResult<*>
                if (result is NetworkResult.Success<*> || result is NetworkResult.NetworkError<*>) {
                    fragment.handleAddToCartResponse(result.data as AddToCartResponse?)
                }
            }
        }
    }
}
