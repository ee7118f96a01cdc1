/*
 * Plain holder for one task snapshot that updateFrom copies into CachingTaskImpl; status is text
 * that is parsed there.
 */
package cache.tasks;

import timerange.TimeRangeImpl;

public final class CachingTaskState {

    public String id;
    public String status;
    public double duration;
    public long bytes;
    public TimeRangeImpl[] cached;
    public double secondsCached;
    public double percentageCached;
    public long bytesCached;

}
