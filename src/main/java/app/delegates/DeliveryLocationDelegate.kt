package app.delegates

import com.mm.expolive.models.StateDTO

/**
 * Told when a delivery state is ticked or unticked.
 */
interface DeliveryLocationDelegate {
    fun onStateToggled(item: StateDTO)
}
