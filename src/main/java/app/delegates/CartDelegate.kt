package app.delegates

import com.mm.expolive.models.CartVO

/**
 * Actions of a cart row: change its quantity or remove it.
 */
interface CartDelegate {
    fun updateQuantity(vo: CartVO, quantity: Int)
    fun removeFromCart(vo: CartVO)
}
