/*
 * One source's caching task: progress in bytes, seconds, percentage and cached time ranges, its
 * status and parameters, licence renewal, and start, pause and remove commands, with task events
 * through the inherited dispatcher.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;

/**
 * The caching of one source for offline playback: its progress, its status and its commands.
 */
public interface CachingTask extends EventDispatcher<CachingTaskEvent> {
    long getBytes();

    long getBytesCached();

    TimeRanges getCached();

    double getDuration();

    String getId();

    CachingParameters getParameters();

    double getPercentageCached();

    /**
     * A boxed Integer, so it may be null.
     */
    Integer getProgressNotificationId();

    double getSecondsCached();

    SourceDescription getSource();

    CachingTaskStatus getStatus();

    Integer getStatusNotificationId();

    CachingTaskLicense license();

    void pause();

    void remove();

    void start();
}
