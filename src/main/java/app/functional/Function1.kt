package app.functional

/**
 * A function taking one argument.
 */
public interface Function1<in P1, out R> : kotlin.Function<R> {
    /** Invokes the function with the specified argument. */
    public abstract operator fun invoke(p1: P1): R
}
