package com.valsafen.android.internal.cache;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.event.cache.CacheEventTypes;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cache.CacheImpl;
import cache.tasks.CacheInitListener;
import cache.tasks.CachingTaskImpl;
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

    /** The cache, whose task list the commands name their tasks from. */
    public CacheImpl cache;

    /** The commands received and not yet run: they wait for the cache to be initialised. */
    private final List<Intent> commands = new ArrayList<>();
    private int lastStartId;

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = new DownloadNotifier(this);
        cache = CacheImpl.getInstance(this);
        if (cache.getStatus() != CacheStatus.INITIALISED) {
            cache.addEventListener(CacheEventTypes.CACHE_STATE_CHANGE, new CacheInitListener(this));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        commands.add(intent);
        lastStartId = startId;
        if (cache.getStatus() == CacheStatus.INITIALISED) {
            a();
        }
        return START_NOT_STICKY;
    }

    /** Runs the commands received so far, once the initialised cache's list holds their tasks. */
    public void a() {
        for (Intent intent : commands) {
            run(intent);
        }
        commands.clear();
        if (tasks.isEmpty()) {
            stopSelf(lastStartId);
        }
    }

    private void run(Intent intent) {
        String command = intent == null ? null : intent.getStringExtra("cacheCommand");
        CachingTaskImpl task = command == null ? null
                : (CachingTaskImpl) cache.getTasks().getTaskById(intent.getStringExtra("taskId"));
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
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
