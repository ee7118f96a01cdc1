package modules

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the app's HTTP client: every call to the backend is a JSON POST, so each
 * request says it sends and accepts JSON. The per-call customerId and sessionId headers are set
 * by ExpoLiveApi itself.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
