/*
 * Saves the given user through the view model's data store.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.RegisterViewModel

suspend fun SetUserCoroutine2(viewModel: RegisterViewModel, data: UserVO) {
    viewModel.dataStore.saveUser(data)
}
