/*
 * Gives an OrderLiveDataSource the request helpers that BaseApiResponse provides.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import remote.OrderLiveDataSource

class OrderLiveRepository(val service: OrderLiveDataSource):BaseApiResponse ()
