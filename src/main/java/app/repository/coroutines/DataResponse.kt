/*
 * Carries a ReviewServiceHolder payload as a BaseApiResponse subclass.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.ReviewServiceHolder

class DataResponse(val payload: ReviewServiceHolder) : BaseApiResponse()
