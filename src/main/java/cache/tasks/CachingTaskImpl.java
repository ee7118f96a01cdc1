/*
 * Represents one caching task whose work runs in page JavaScript reached through JsBridge. The
 * full constructor registers a TaskEventProcessor for the task's state-change and progress events,
 * so each event refreshes the cached fields through updateFrom and the getters report the latest
 * snapshot. Start and pause go either to CacheService as an Intent carrying the task id or
 * straight to the page as JS calls. Remove goes through the parent CachingTaskListImpl. Equality
 * is by id, which CachingTaskListImpl relies on when searching staged tasks.
 */
package cache.tasks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskLicense;
import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.internal.cache.CacheService;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;

import jsbridge2.JsBridge;

import timerange.TimeRangesImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class CachingTaskImpl implements CachingTask, InternalEventDispatcher<CachingTaskEvent> {

    private final String LOG_TAG = "CachingTaskImpl";
    private final AbstractEventBridge playerEventDispatcher;
    private final JsBridge javaScript;
    private final SourceDescription sourceDescription;
    private final CachingParameters cachingParameters;
    private final CachingTaskListImpl parentList;
    private final String id;
    /**
     * Stays IDLE only until updateFrom parses a known status. An unrecognised status string leaves
     * the previous value in place.
     */
    private CachingTaskStatus status = CachingTaskStatus.IDLE;
    private TimeRangesImpl cachedTimeRanges = new TimeRangesImpl(new ArrayList<>());
    private double secondsCached = 0d;
    private double percentageCached = 0d;
    private long bytesCached = 0;
    /**
     * These -1 defaults are overwritten at once, since both constructors end with updateFrom.
     */
    private double duration = -1;
    private long bytes = -1;
    private CachingTaskLicense licenseController;
    /**
     * While true, start and pause go through CacheService; otherwise they evaluate JS directly.
     */
    private boolean enableBackgroundCaching = true;
    /**
     * Both notification ids stay null until setNotificationIds; hasNotifications needs both to be
     * set.
     */
    private Integer progressNotificationId = null;
    private Integer statusNotificationId = null;

    /**
     * Snapshot-only instance: it holds the id and state values but has no dispatcher, bridge,
     * parent list or license. Event, start, pause and remove calls therefore need the other
     * constructor.
     */
    public CachingTaskImpl(CachingTaskState state) {
        playerEventDispatcher = null;
        javaScript = null;
        sourceDescription = null;
        cachingParameters = null;
        parentList = null;
        id = state.id;
        updateFrom(state);
    }

    public CachingTaskImpl(AbstractEventBridge playerEventDispatcher,
                           JsBridge javaScript,
                           SourceDescription source,
                           CachingParameters parameters,
                           CachingTaskListImpl parent,
                           CachingTaskState state) {
        // The id is set first because getJsRef embeds it, and getJsRef is used below to build the
        // license controller.
        this.id = state.id;
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        sourceDescription = source;
        cachingParameters = parameters;
        parentList = parent;
        this.licenseController = new TaskLicenseImpl(this.javaScript, this.getJsRef());
        TaskEventProcessor taskEventProcessor = new TaskEventProcessor(this);
        // One processor serves both event types. It goes in the processors map, apart from user
        // listeners, which addEventListener puts in eventListenersMap.
        playerEventDispatcher.addHandler(this, CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, taskEventProcessor, playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, CachingTaskEventTypes.CACHING_TASK_PROGRESS, taskEventProcessor, playerEventDispatcher.eventProcessorsMap);
        updateFrom(state);
    }

    public void setNotificationIds(int statusNotificationId, int progressNotificationId) {
        this.statusNotificationId = statusNotificationId;
        this.progressNotificationId = progressNotificationId;
    }

    @Override
    public <T extends CachingTaskEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    /**
     * Scalar fields are copied unconditionally. The cached ranges are replaced only when the state
     * carries them, so a state with cached null keeps the previous ranges.
     */
    public void updateFrom(CachingTaskState taskData) {
        duration = taskData.duration;
        bytes = taskData.bytes;
        secondsCached = taskData.secondsCached;
        percentageCached = taskData.percentageCached;
        bytesCached = taskData.bytesCached;
        if (null != taskData.cached) {
            cachedTimeRanges = new TimeRangesImpl(Arrays.asList(taskData.cached));
        }
        try {
            // Upper-casing with Locale.ROOT keeps the mapping independent of the device locale, so
            // a status of loading maps to LOADING. A name with no matching constant is only logged
            // at DEBUG.
            status = CachingTaskStatus.valueOf(taskData.status.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Invalid caching task status");
            }
        }
    }

    /**
     * For id abc this evaluates valsafenCacheUtils.getCachingTaskForId('abc').pause() and discards
     * the result.
     */
    public void pauseViaJs() {
        this.javaScript.evaluateJsWithCallback(this.getJsRef() + ".pause()", JsBridge.NOOP_HANDLER);
    }

    public void startViaJs() {
        this.javaScript.evaluateJsWithCallback(this.getJsRef() + ".start()", JsBridge.NOOP_HANDLER);
    }

    public boolean hasNotifications() {
        return statusNotificationId != null && progressNotificationId != null;
    }

    /**
     * Two tasks are equal when they share a class and a non-null id. Other fields are ignored, so
     * a snapshot and a live instance of the same task compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || o.getClass() != this.getClass())
            return false;
        CachingTaskImpl that = (CachingTaskImpl)o;
        if (null == that.id) return false;
        return that.id.equals(this.id);
    }

    @Override
    public long getBytes() {
        return bytes;
    }

    @Override
    public long getBytesCached() {
        return bytesCached;
    }

    @Override
    public TimeRanges getCached() {
        return cachedTimeRanges;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * For id abc this yields valsafenCacheUtils.getCachingTaskForId('abc').
     */
    @Override
    public String getJsRef() {
        return "valsafenCacheUtils.getCachingTaskForId(" + "'" + id + "'" + ")";
    }

    @Override
    public CachingParameters getParameters() {
        return cachingParameters;
    }

    @Override
    public double getPercentageCached() {
        return percentageCached;
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public Integer getProgressNotificationId() {
        return progressNotificationId;
    }

    @Override
    public double getSecondsCached() {
        return secondsCached;
    }

    @Override
    public SourceDescription getSource() {
        return sourceDescription;
    }

    @Override
    public CachingTaskStatus getStatus() {
        return status;
    }

    @Override
    public Integer getStatusNotificationId() {
        return statusNotificationId;
    }

    @Override
    public CachingTaskLicense license() {
        return licenseController;
    }

    /**
     * Acts only while the task is LOADING; in any other status it does nothing. The service Intent
     * carries cacheCommand pause and the task id, and it needs parentList for the application
     * context.
     */
    @Override
    public void pause() {
        if (status == CachingTaskStatus.LOADING) {
            if (enableBackgroundCaching) {
                Context appContext = this.parentList.appContext;
                Intent intent = new Intent(appContext, CacheService.class);
                intent.putExtra("cacheCommand", "pause");
                intent.putExtra("taskId", id);
                appContext.startService(intent);
            } else {
                pauseViaJs();
            }
        }
    }

    /**
     * Delegates to the parent list, which removes the task in JS and stages it for findTask.
     */
    @Override
    public void remove() {
        parentList.removeTask(this);
    }

    @Override
    public <T extends CachingTaskEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeDispatcherListener(this, type, listener);
    }

    /**
     * Unlike pause, start checks no status and always issues the command.
     */
    @Override
    public void start() {
        if (enableBackgroundCaching) {
            Context appContext = this.parentList.appContext;
            Intent intent = new Intent(appContext, CacheService.class);
            intent.putExtra("cacheCommand", "start");
            intent.putExtra("taskId", id);
            appContext.startService(intent);
        } else {
            startViaJs();
        }
    }

    @Override
    public String toString() {
        return "CachingTaskImpl{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", cachedTimeRanges=" + cachedTimeRanges +
                ", secondsCached=" + secondsCached +
                ", percentageCached=" + percentageCached +
                ", duration=" + duration +
                ", bytes=" + bytes +
                ", bytesCached=" + bytesCached +
                '}';
    }
}
