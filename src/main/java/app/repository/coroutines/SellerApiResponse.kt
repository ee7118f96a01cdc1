/*
 * Holds a BlockUserApi in a public field of a BaseApiResponse subclass.
 */
package app.repository.coroutines

import datasource.BlockUserApi
import com.mm.expolive.network.responses.BaseApiResponse

class SellerApiResponse(val api: BlockUserApi) : BaseApiResponse()
