package app.dispatch

import qi.i1

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class HandlerDispatcher : i1() {

}
