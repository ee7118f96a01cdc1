package task;

import status.TaskStatus;

/**
 * Handle that lets a caller read a task's status and release it.
 */
public interface TaskHandle {

  TaskStatus getStatus();

  void release();
}
