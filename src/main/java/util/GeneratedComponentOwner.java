/*
 * Returns a value of type T from a no-argument get.
 */
package util;

public interface GeneratedComponentOwner<T> {
    T get ();
}
