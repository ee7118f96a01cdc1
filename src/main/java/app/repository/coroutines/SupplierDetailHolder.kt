package app.repository.coroutines

/**
 * A function value that returns the same repository instance on every call.
 */
class SupplierDetailHolder(private val repository: SupplierDetailRepository) :
    () -> SupplierDetailRepository {
    override fun invoke(): SupplierDetailRepository {
        return repository
    }

}
