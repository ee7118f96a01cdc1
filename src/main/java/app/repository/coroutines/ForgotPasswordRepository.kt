/*
 * Pairs a ForgotPasswordApi with BaseApiResponse; ResetPasswordCoroutine reaches its calls through
 * api.api.
 */
package app.repository.coroutines

import datasource.ForgotPasswordApi
import com.mm.expolive.network.responses.BaseApiResponse

class ForgotPasswordRepository(
    val api: ForgotPasswordApi
) : BaseApiResponse()
