/*
 * Turns a flow of stored CustomerProfile protos into a flow of UserVO models by copying each field
 * across. Nothing runs until collect is called. Each upstream value is then converted and passed
 * on to the downstream collector in order. Errors and cancellation from upstream pass straight
 * through, since nothing catches them.
 */
package userstore

import app.components.CustomerProfile

import com.mm.expolive.models.UserVO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(private val upstream: Flow<CustomerProfile>): Flow<UserVO> {
    override suspend fun collect(collector: FlowCollector<UserVO>) {
        upstream.collect(object : FlowCollector<CustomerProfile> {
            override suspend fun emit(value: CustomerProfile) {

                value.let {
                    // The last argument is always null, and every other UserVO field comes
                    // straight from the proto.
                    val user = UserVO(
                        customerId = it.customerId,
                        dateOfBirth = it.dateOfBirth,
                        facebookId = it.facebookId,
                        facebookProfileUrl = it.facebookProfileUrl,
                        genderStatus = it.genderStatus,
                        name = it.name,
                        nrc = it.nrc,
                        phoneNumber = it.phoneNumber,
                        profileImageUrl = it.profileImageUrl,
                        rewardAmount = it.rewardAmount,
                        rewardAmountText = it.rewardAmountText,
                        sessionId = it.sessionId,
                        signUpType = it.signUpType,
                        supplierId = it.supplierId,
                        null)

                    collector.emit(user)
                }
            }
        })
    }
}
