package app.repository.coroutines

/**
 * Usable wherever a () -> ProductPagingSource is expected; every call returns the same instance.
 */
class RepositoryAccessor(
    private val repository: ProductPagingSource
) : () -> ProductPagingSource {

    override fun invoke(): ProductPagingSource {
        return repository
    }
}
