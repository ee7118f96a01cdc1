package app.coroutines

import app.repository.coroutines.getBlockUserList
import com.mm.expolive.network.requests.BlockUserListRequest
import com.mm.expolive.viewmodels.BlockUserListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun BlockUserListViewModel.getBlockUserList(requestModel: BlockUserListRequest) {
    // The screen asks as it opens: the stored user is read first when it has not come yet.
    if (user.value == null) user.value = dataStore.getUser().first()
    val token = user.value?.sessionId.orEmpty()
    val customerId = user.value?.customerId ?: 0L
    // Request comes before token here, unlike the other calls. The fetch runs on IO and the result
    // is set in the caller's context.
    repository.getBlockUserList(requestModel, token, customerId)
        .flowOn(Dispatchers.IO)
        .collect { value -> mutableBlockUserListResult.value = value }
}
