package app.repository.coroutines

/**
 * Usable wherever a () -> ProductPagingSource is expected; every call returns a new source for the
 * same seller, as Paging needs one per refresh.
 */
class RepositoryAccessor(
    private val repository: ProductPagingSource
) : () -> ProductPagingSource {

    override fun invoke(): ProductPagingSource {
        return ProductPagingSource(repository.apiService, repository.dataStore).also { it.sellerId = repository.sellerId }
    }
}
