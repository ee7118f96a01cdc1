/*
 * Saves the given user through the profile view model's dataStore and returns whatever saveUser
 * returns.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ProfileViewModel

internal suspend fun ProfileSetUserContinuation(viewModel: ProfileViewModel, user: UserVO) = viewModel.dataStore.saveUser(user)
