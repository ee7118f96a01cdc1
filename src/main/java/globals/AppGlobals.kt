package globals

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mm.expolive.models.UserVO

/**
 * Process-wide values: the application context, set once in ExpoLiveApp.onCreate, its preferences
 * and the signed-in user that the account screen keeps there as JSON under "user".
 */
object AppGlobals {
    @JvmField
    var mAppContext: Context? = null

    @JvmStatic
    fun getPreferences(): SharedPreferences =
        mAppContext!!.getSharedPreferences("Exp@Liv@!@", Context.MODE_PRIVATE)

    /** The stored user, or an empty one (customer id 0) before any is stored. */
    @JvmStatic
    fun getUser(): UserVO = getPreferences().getString("user", null)?.let {
        Gson().fromJson(it, UserVO::class.java)
    } ?: UserVO(
        customerId = 0, dateOfBirth = "", genderStatus = 0, name = "", nrc = null, phoneNumber = "",
        profileImageUrl = null, rewardAmount = 0, rewardAmountText = "", signUpType = 0, supplierId = 0
    )
}
