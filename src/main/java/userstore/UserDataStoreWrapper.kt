package userstore

import androidx.datastore.core.DataStore

import app.components.CustomerProfile

import com.mm.expolive.models.UserVO

import kotlinx.coroutines.flow.Flow

class UserDataStoreWrapper(
    private val userProtoDataStore: DataStore<CustomerProfile>) {

    suspend fun saveUser(vo: UserVO) {
        // Proto string setters reject null, so nullable fields fall back to empty strings;
        // updateData applies the change atomically against the current stored profile.
        userProtoDataStore.updateData { userPrefs ->
            userPrefs
                .toBuilder()
                .setCustomerId(vo.customerId)
                .setDateOfBirth(vo.dateOfBirth)
                .setFacebookId(vo.facebookId ?: "")
                .setFacebookProfileUrl(vo.facebookProfileUrl ?: "")
                .setGenderStatus(vo.genderStatus)
                .setName(vo.name)
                .setNrc(vo.nrc ?: "")
                .setPhoneNumber(vo.phoneNumber)
                .setProfileImageUrl(vo.profileImageUrl ?: "")
                .setRewardAmount(vo.rewardAmount)
                .setRewardAmountText(vo.rewardAmountText)
                .setSessionId(vo.sessionId).setSignUpType(vo.signUpType)
                .setSupplierId(vo.supplierId)
                .build()
        }
    }

    /**
     * A new UserFlow is built on each access, over the same DataStore data.
     */
    val userFlow: UserFlow get() = UserFlow(userProtoDataStore.data)

    /**
     * The stored user, as the screens read it; the same flow as [userFlow].
     */
    fun getUser(): Flow<UserVO> = userFlow

    fun getUserFlow(): Flow<UserVO> = userFlow

    /**
     * Signs the user out on this phone: the stored customerId goes back to 0, the rest is kept.
     */
    suspend fun clearUserDetails() {
        userProtoDataStore.updateData { clearUser(it) }
    }
}
