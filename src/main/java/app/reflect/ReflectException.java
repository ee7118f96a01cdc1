/*
 * Checked exception for reflection failures, optionally chaining the reflective cause.
 */
package app.reflect;

public final class ReflectException extends Exception {
  public ReflectException(String str) {
    super(str);
  }

  public ReflectException(String str, ReflectiveOperationException e) {
    super(str, e);
  }
}
