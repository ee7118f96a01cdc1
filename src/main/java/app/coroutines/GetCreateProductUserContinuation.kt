/*
 * Mirrors the stored user into CreateProductViewModel. Every UserVO emitted by
 * dataStore.getUserFlow is written to mutableUser.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.CreateProductViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun CreateProductViewModel.getCreateProductUserContinuation(){
    val flow = dataStore.getUserFlow()
    // collect suspends until the user flow completes, so statements after this call wait on it.
    flow.collect(GetCreateProductUserCollector(this@getCreateProductUserContinuation))
}
class GetCreateProductUserCollector(
    private val viewModel: CreateProductViewModel
) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.mutableUser.setValue(value)
    }
}
