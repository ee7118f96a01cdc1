package com.valsafen.android.internal.cache;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cache.tasks.CachingTaskImpl;
import cache.tasks.CachingTaskListImpl;

/**
 * Runs the start and pause commands a caching task sends in its intent ("cacheCommand" and
 * "taskId"), so that caching is driven from a service and goes on while no screen is shown.
 */
public final class CacheService extends Service {

    /**
     * The cache's task list, whose tasks the commands name by id. Null until a list is created.
     */
    private static CachingTaskListImpl taskList;

    public static void setTaskList(CachingTaskListImpl tasks) {
        taskList = tasks;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String command = intent == null ? null : intent.getStringExtra("cacheCommand");
        CachingTaskImpl task = command == null || taskList == null ? null
                : (CachingTaskImpl) taskList.getTaskById(intent.getStringExtra("taskId"));
        if (task != null) {
            if ("start".equals(command)) {
                task.startViaJs();
            } else if ("pause".equals(command)) {
                task.pauseViaJs();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
