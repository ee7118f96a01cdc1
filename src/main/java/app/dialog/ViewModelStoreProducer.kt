/*
 * Hands createViewModelLazy the owner fragment's ViewModelStore, which is looked up only when
 * first needed.
 */
package app.dialog

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
