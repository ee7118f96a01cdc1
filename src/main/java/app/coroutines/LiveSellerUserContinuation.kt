/*
 * Copies each user emitted by dataStoreManager into user, suspending while collection lasts.
 */
package app.coroutines

import com.mm.expolive.viewmodels.LiveSellerViewModel

suspend fun LiveSellerViewModel.getUser() {
    dataStoreManager.getUserFlow().collect { value -> user.value = value }
}
