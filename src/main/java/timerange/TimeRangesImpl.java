/*
 * Presents a list of TimeRangeImpl through the TimeRanges interface. length is the list's size,
 * and the index-based getters read the range at that position.
 */
package timerange;

import com.valsafen.android.api.timerange.TimeRanges;

import java.util.List;

/**
 * Time ranges held as a list of ranges.
 */
public final class TimeRangesImpl implements TimeRanges {
    private final List<TimeRangeImpl> ranges;

    public TimeRangesImpl(List<TimeRangeImpl> ranges) {
        this.ranges = ranges;
    }

    @Override
    public int length() {
        return ranges.size();
    }

    @Override
    public double getStart(int index) {
        // The index must lie from 0 to length minus one; otherwise List.get throws
        // IndexOutOfBoundsException.
        return ranges.get(index).getStart();
    }

    @Override
    public double getEnd(int index) {
        return ranges.get(index).getEnd();
    }

    @Override
    public String toString() {
        return ranges.toString();
    }
}
