package app.delegates

import com.mm.expolive.models.AddressVO

/**
 * Told when an address is picked.
 */
interface AddressClickDelegate {
    fun onAddressClicked(vo: AddressVO)
}
