/*
 * Holds a LoginApi in a public field of a BaseApiResponse subclass.
 */
package app.repository.coroutines

import datasource.LoginApi
import com.mm.expolive.network.responses.BaseApiResponse

class MiscApiResponse(val api: LoginApi) : BaseApiResponse()
