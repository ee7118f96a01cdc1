/*
 * ShopRepository holds a LiveSaleApi and extends BaseApiResponse but declares no methods.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.LiveSaleApi

class ShopRepository(val service: LiveSaleApi) : BaseApiResponse()
