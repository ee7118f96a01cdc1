/*
 * Saves the given user through the login view model's data store, suspending until saveUser
 * returns.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.LoginViewModel

class SetUserCoroutine3(
    private val model: LoginViewModel,
    private val user: UserVO
) {

    suspend operator fun invoke() {
        model.dataStore.saveUser(user)
    }

}
