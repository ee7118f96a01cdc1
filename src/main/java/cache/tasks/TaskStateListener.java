/*
 * Keeps one task's notifications in step with its state while CacheService tracks it. Each state
 * change refreshes the status notification, then checks the task's own status rather than the
 * event. While LOADING the status notification is cancelled; any other status stops tracking and
 * cancels the progress notification. When no tracked task remains, the service leaves the
 * foreground, removing its notification, and stops.
 */
package cache.tasks;

import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;
import com.valsafen.android.api.event.cache.task.CachingTaskProgressEvent;
import com.valsafen.android.api.event.cache.task.CachingTaskStateChangeEvent;
import com.valsafen.android.internal.cache.CacheService;

public final class TaskStateListener implements EventListener<CachingTaskStateChangeEvent> {

    public final CacheService service;
    public final CachingTaskImpl task;
    public final EventListener<CachingTaskProgressEvent> progressListener;
    public TaskStateListener(CacheService service, CachingTaskImpl task, TaskProgressListener progressListener) {
        this.service = service;
        this.task = task;
        this.progressListener = progressListener;

    }

    @Override
    public void handleEvent(CachingTaskStateChangeEvent event) {
        // Runs on every change, before any cancelling, so the status notification reflects the new
        // state first.
        service.notifier.updateStatusNotification(task);
        // Any status other than LOADING ends tracking: both listeners are detached, and the task
        // leaves CacheService.tasks.
        if (task.getStatus() != CachingTaskStatus.LOADING) {
            task.removeEventListener(CachingTaskEventTypes.CACHING_TASK_PROGRESS, progressListener);
            task.removeEventListener(CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, TaskStateListener.this);
            service.tasks.remove(task);
            service.notifier.cancelProgressNotification(task);
            // The service stops only after its last tracked task leaves LOADING.
            if (service.tasks.isEmpty()) {
                service.stopForeground(true);
                service.stopSelf();
            }
        } else {
            service.notifier.cancelStatusNotification(task);
        }
    }
}
