package app.delegates

import com.mm.expolive.models.AddressVO

/**
 * Actions of an address row in the address list.
 */
interface AddressDelegate {
    fun toggleSelection(updatedAddressVO: AddressVO)
    fun openEditAddress(addressVO: AddressVO)
    fun setDefaultAddress(addressVO: AddressVO)
}
