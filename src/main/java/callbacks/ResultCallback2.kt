package callbacks

import results.CallbackResult

/**
 * The type parameter T is not used by onResult, which takes a CallbackResult that is not
 * parameterized.
 */
interface ResultCallback2<T> {
    fun onResult(result: CallbackResult)
}
