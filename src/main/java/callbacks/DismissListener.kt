package callbacks

/**
 * A callback with one method and no arguments, used to report that something was dismissed.
 */
interface DismissListener {
    abstract fun onDismiss()
}
