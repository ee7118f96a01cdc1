/*
 * Gives each instance an executor field that starts as one static cached thread pool shared by all
 * instances.
 */
package async.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchExecutors {

  public static final ExecutorService sharedPool = Executors.newCachedThreadPool();

  public ExecutorService executor;

  public DispatchExecutors() {
    this.executor = sharedPool;
  }
}
