/*
 * Watches the stored user; each emitted user goes into userProfile and starts an item-list load
 * and an estimate-data load.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GetUserCoroutine3(private val model: ProductViewModel) {

    suspend operator fun invoke(){
        model.dataStoreManager.getUserFlow()
            .collect(GetUserCollector(model))
    }

    class GetUserCollector(
        private val model: ProductViewModel
    ): FlowCollector<UserVO> {
        override suspend fun emit(value: UserVO) {
            model.userProfile.value = value
            // Both loads are launched and not awaited, so emit returns at once.
            model.viewModelScope.launch {
                model.ItemListCoroutine()
            }
            // Read back after the assignment, so it carries this user's supplier id, or 0 when
            // that is null.
            val request = ItemListRequest(1, model.userProfile.value?.supplierId ?: 0)
            model.viewModelScope.launch {
                model.EstimateDataCoroutine(
                    request
                )
            }
        }
    }

}
