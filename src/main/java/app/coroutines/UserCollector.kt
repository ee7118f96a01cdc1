/*
 * Copies each user emitted by the data store into AddressListViewModel's mutableUser, replacing
 * the previous one.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.AddressListViewModel
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(private val viewModel: AddressListViewModel) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.mutableUser.value = value
    }
}
