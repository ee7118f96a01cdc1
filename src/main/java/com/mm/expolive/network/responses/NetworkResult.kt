package com.mm.expolive.network.responses

/**
 * Result of a network operation: [Loading], [Success], [NetworkError] or [UnAuthorized].
 */
sealed class NetworkResult<out T>(
    val data: T? = null,
    val message: String? = null,
    val isLoading: Boolean? = null
) {

    /**
     * Represents a successful response from the network endpoint.
     *
     * @param data the resulting network data response.
     */
    class Success<T>(data: T) : NetworkResult<T>(data, null, false)

    /**
     * Represents an error response from the network endpoint.
     *
     * @param message the resulting network error message.
     * @param data optional data accompanying the error.
     */
    class NetworkError<T>(message: String, data: T? = null) :
            NetworkResult<T>(data, message, false)

    /**
     * The backend refused the call's session (HTTP 401).
     *
     * @param message the resulting network error message.
     * @param data optional data accompanying the refusal.
     */
    class UnAuthorized<T>(message: String, data: T? = null) :
            NetworkResult<T>(data, message, false)

    /**
     * Represents a loading state of an ongoing network operation.
     *
     * @param isLoading the [Boolean] value to determine the loading state.
     */
    class Loading(isLoading: Boolean) : NetworkResult<Nothing>(null, null, isLoading)
}
