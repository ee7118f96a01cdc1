package cache.tasks;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.cache.task.CachingTaskProgressEvent;
import com.valsafen.android.internal.cache.CacheService;

/**
 * Passes every progress event of one task to the notifier's progress notification.
 * TaskStateListener detaches it once the task stops loading.
 */
public final class TaskProgressListener implements EventListener<CachingTaskProgressEvent> {

    public final CacheService service;
    public final CachingTaskImpl task;

    public TaskProgressListener(CacheService service, CachingTaskImpl task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public void handleEvent(CachingTaskProgressEvent event) {
        service.notifier.updateProgressNotification(task);
    }
}
