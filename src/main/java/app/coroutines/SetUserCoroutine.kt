/*
 * Saves the given user through the data store; setUser returns the launched Job at once, before
 * saving finishes.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.launch

fun AccountViewModel.setUser(user: UserVO) = viewModelScope.launch {
    dataStore.saveUser(user)
}
