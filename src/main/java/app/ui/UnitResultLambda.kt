/*
 * Singleton function taking no arguments that does nothing when invoked.
 */
package app.ui

object UnitResultLambda : () -> Unit {
    override fun invoke() {

    }
}
