package com.valsafen.android.internal.cache;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;

import java.util.HashSet;
import java.util.Set;

import cache.tasks.CachingTaskImpl;
import cache.tasks.CachingTaskListImpl;
import cache.tasks.TaskProgressListener;
import cache.tasks.TaskStateListener;
import notification.DownloadNotifier;

/**
 * Runs the start and pause commands a caching task sends in its intent ("cacheCommand" and
 * "taskId"), so that caching is driven from a service and goes on while no screen is shown. A
 * started task's progress and state show in download notifications until it stops loading.
 */
public final class CacheService extends Service {

    public DownloadNotifier notifier;

    /** The started tasks whose notifications are kept up to date. */
    public final Set<CachingTaskImpl> tasks = new HashSet<>();

    /**
     * The cache's task list, whose tasks the commands name by id. Null until a list is created.
     */
    private static CachingTaskListImpl taskList;

    public static void setTaskList(CachingTaskListImpl tasks) {
        taskList = tasks;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = new DownloadNotifier(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String command = intent == null ? null : intent.getStringExtra("cacheCommand");
        CachingTaskImpl task = command == null || taskList == null ? null
                : (CachingTaskImpl) taskList.getTaskById(intent.getStringExtra("taskId"));
        if (task != null) {
            if ("start".equals(command)) {
                if (!task.hasNotifications()) {
                    task.setNotificationIds(notifier.nextNotificationId(), notifier.nextNotificationId());
                }
                if (tasks.add(task)) {
                    TaskProgressListener progress = new TaskProgressListener(this, task);
                    task.addEventListener(CachingTaskEventTypes.CACHING_TASK_PROGRESS, progress);
                    task.addEventListener(CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, new TaskStateListener(this, task, progress));
                    startForeground(task.getProgressNotificationId(), notifier.buildProgressNotification(task));
                }
                task.startViaJs();
            } else if ("pause".equals(command)) {
                task.pauseViaJs();
            }
        }
        if (tasks.isEmpty()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
