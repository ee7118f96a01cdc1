package app.repository.coroutines

/**
 * Usable wherever a () -> ProductRepository is expected; every call returns the same instance.
 */
class RepositoryAccessor(
    private val repository: ProductRepository
) : () -> ProductRepository {

    override fun invoke(): ProductRepository {
        return repository
    }
}
