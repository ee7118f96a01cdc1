package listeners

import com.mm.expolive.network.requests.ChangePasswordRequest

/**
 * Receives the request that ChangePasswordDialog builds from its fields.
 */
interface ResponseListener {
    fun changePassword(changePasswordRequest: ChangePasswordRequest)
}
