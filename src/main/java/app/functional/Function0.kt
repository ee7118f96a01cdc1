package app.functional

/**
 * A function taking no arguments.
 */
public interface Function0<out R> : kotlin.Function<R> {
    /** Invokes the function. */
    public abstract operator fun invoke(): R
}
