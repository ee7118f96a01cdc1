/*
 * Holds an AddressServiceHolder as productApi on a BaseApiResponse subclass.
 */
package app.repository.coroutines

import datasource.AddressServiceHolder
import com.mm.expolive.network.responses.BaseApiResponse

class ProductRepository2(
    val productApi: AddressServiceHolder
) : BaseApiResponse()
