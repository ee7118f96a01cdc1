package timerange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stores a set of {@link TimeRange} objects, keyed by their start.
 */
public final class TimeRangeList {
    private TreeMap<Long, TimeRange> timeRanges;

    public final TimeRange remove(Long key) {
        return (TimeRange)timeRanges.remove(key);
    }

    /**
     * Returns an empty map when no stored range starts at or before the start of otherRange.
     */
    public final TreeMap<Long, TimeRange> findOverlapping(TimeRange otherRange) {
        TreeMap toReturn = new TreeMap();
        Long startFrom = timeRanges.floorKey(otherRange.getStart());
        if (startFrom != null) {
            Set<Long> keys = timeRanges.navigableKeySet();
            Iterator<Long> iterator = keys.iterator();

            // Keys are visited in ascending start order from the smallest. The first qualifying
            // range that starts at or after the end of otherRange stops the scan.
            while(iterator.hasNext()) {
                Long key = (Long)iterator.next();
                TimeRange range = (TimeRange)timeRanges.get(key);
                if (range.getStart() >= startFrom && range.getEnd() > otherRange.getStart()) {
                    if (range.getStart() >= otherRange.getEnd()) {
                        break;
                    }

                    toReturn.put(key, range);
                }
            }
        }

        return toReturn;
    }

    public final void clear() {
        timeRanges.clear();
    }

    /**
     * Throws NullPointerException when the list is empty, because lastEntry is then null.
     */
    public final TimeRange last() {
        Map.Entry lastEntry = timeRanges.lastEntry();
        return (TimeRange)lastEntry.getValue();
    }

    public final void add(TimeRange timeRange) {
        // A range with the same start as a stored one replaces it.
        timeRanges.put(timeRange.getStart(), timeRange);
    }

    public final ArrayList<TimeRange> getAll() {
        // A new list in ascending start order.
        return new ArrayList(timeRanges.values());
    }

    // Not meant to be instantiated.
    public TimeRangeList() {
        throw null;
    }
}
