package http;

import okhttp3.Request;
import retrofit2.Callback;

/**
 * An invocation of a method that sends a request and returns a response. Use
 * {@linkplain #clone} to make another call with the same parameters.
 *
 * @param <T> Successful response body type.
 */
public interface Call<T> extends Cloneable {

  /**
   * Asynchronously sends the request and notifies {@code callback} of its response or of an
   * error.
   */
  void enqueue(Callback<T> callback);

  /** Cancels the request, if possible. */
  void cancel();

  /** Creates a new, identical call to this one. */
  Call<T> clone();

  /** Returns true if this call has been executed. */
  boolean isExecuted();

  /** Returns the underlying request that will be used to make the call. */
  Request request();
}
