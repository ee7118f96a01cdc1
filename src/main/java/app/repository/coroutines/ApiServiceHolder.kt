/*
 * Pairs a CheckoutApi service with helpers inherited from BaseApiResponse.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.CheckoutApi

class ApiServiceHolder(val service: CheckoutApi):BaseApiResponse()
