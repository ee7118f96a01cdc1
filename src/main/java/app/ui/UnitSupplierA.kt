/*
 * A singleton function object that takes no arguments, does nothing and returns Unit.
 */
package app.ui

object UnitSupplierA : () -> Unit {
    override fun invoke() = Unit
}
