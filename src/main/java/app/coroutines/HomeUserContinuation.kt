/*
 * Mirrors each user the data store emits into mutableUser, for as long as that flow runs.
 */
package app.coroutines

import com.mm.expolive.viewmodels.HomeViewModel

suspend fun HomeViewModel.getUser() {
    dataStore.getUserFlow().collect { value -> mutableUser.value = value }
}
