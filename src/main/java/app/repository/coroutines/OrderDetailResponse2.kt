/*
 * Wraps an OrderDetailService, adding the members inherited from BaseApiResponse, for
 * OrderDetailCoroutine.
 */
package app.repository.coroutines

import datasource.OrderDetailService
import com.mm.expolive.network.responses.BaseApiResponse

class OrderDetailResponse2(val service: OrderDetailService) : BaseApiResponse()
