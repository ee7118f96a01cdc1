package app.functional

/**
 * A function taking two arguments.
 */
public interface Function2<in P1, in P2, out R> : kotlin.Function<R> {
    /** Invokes the function with the specified arguments. */
    public abstract operator fun invoke(p1: P1, p2: P2): R
}
