/*
 * Acts as a zero-argument function that returns the same SupplierProductPagingSource instance on
 * every call.
 */
package app.repository.coroutines

class SupplierDetailHolder(private val repository: SupplierProductPagingSource) :
    () -> SupplierProductPagingSource {
    override fun invoke(): SupplierProductPagingSource {
        return repository
    }

}
