/*
 * Holds one internal constant whose default integer value is zero.
 */
package analytics

internal object Defaults {
    internal const val DEFAULT_VALUE: Int = 0
}
