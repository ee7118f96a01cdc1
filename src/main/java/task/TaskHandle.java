/*
 * Handle to a caching task: read its status or release it.
 */
package task;

import com.valsafen.android.api.cache.CachingTaskStatus;

public interface TaskHandle {

  CachingTaskStatus getStatus();

  void release();
}
