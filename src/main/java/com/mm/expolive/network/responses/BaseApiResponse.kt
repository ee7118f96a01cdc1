package com.mm.expolive.network.responses

import retrofit2.Response

/**
 * Base of every repository: runs one ExpoLiveApi call and turns its outcome into a NetworkResult.
 * A 2xx reply with a body is Success; HTTP 401 is UnAuthorized; any other reply, an empty body or a
 * thrown exception (no connection, unreadable JSON) is NetworkError with a message to show.
 */
abstract class BaseApiResponse {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        try {
            val response = apiCall()
            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    return NetworkResult.Success(body)
                }
            }
            if (response.code() == 401) {
                return NetworkResult.UnAuthorized("${response.code()} ${response.message()}")
            }
            return error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(errorMessage: String): NetworkResult<T> =
        NetworkResult.NetworkError("Api call failed $errorMessage")
}
