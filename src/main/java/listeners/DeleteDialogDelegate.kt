package listeners

/**
 * Told by DeleteProductDialog when the deletion is confirmed.
 */
interface DeleteDialogDelegate {
    fun deleteProduct()
}
