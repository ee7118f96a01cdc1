package globals

import android.content.Context
import android.content.SharedPreferences
import cache.tasks.CachingTaskState
import com.google.gson.Gson
import com.mm.expolive.models.UserVO
import org.json.JSONObject
import timerange.TimeRangeImpl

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

    /**
     * A caching task's state as the page serializes it; the cached ranges are [start, end] pairs in
     * seconds, and a state without them keeps the task's previous ranges.
     */
    @JvmStatic
    fun parseCachingTaskState(json: JSONObject): CachingTaskState = CachingTaskState().apply {
        id = json.optString("id")
        status = json.optString("status")
        duration = json.optDouble("duration")
        bytes = json.optLong("bytes")
        cached = json.optJSONArray("cached")?.let { ranges ->
            Array(ranges.length()) { TimeRangeImpl(ranges.getJSONArray(it).getDouble(0), ranges.getJSONArray(it).getDouble(1)) }
        }
        secondsCached = json.optDouble("secondsCached")
        percentageCached = json.optDouble("percentageCached")
        bytesCached = json.optLong("bytesCached")
    }
}
