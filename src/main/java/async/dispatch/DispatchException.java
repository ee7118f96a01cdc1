package async.dispatch;

/**
 * Unchecked, so dispatch failures propagate without throws clauses.
 */
@SuppressWarnings("serial")
public final class DispatchException
  extends RuntimeException {

  /**
   * Creates an instance with a detail message and cause.
   *
   * @param message A detail message.
   * @param cause   A cause.
   */
  public DispatchException(final String message, final Throwable cause) {
    super(message, cause);
  }

  /**
   * Creates an instance with a detail message.
   *
   * @param message A detail message.
   */
  public DispatchException(final String message) {
    super(message);
  }

}
