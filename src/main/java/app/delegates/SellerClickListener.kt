package app.delegates

import com.mm.expolive.models.HomeSearchVO

/**
 * Told when a seller found by search is tapped.
 */
interface SellerClickListener {
    fun openSellerProfile(vo: HomeSearchVO)
}
