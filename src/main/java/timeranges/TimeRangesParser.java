/*
 * Converts a JSON array of [start, end] pairs into a TimeRanges whose three methods read two
 * parallel arrays filled once here.
 */
package timeranges;

import com.valsafen.android.api.timerange.TimeRanges;

import org.json.JSONArray;

/**
 * Reads the time ranges the page serializes as an array of [start, end] pairs in seconds.
 */
public final class TimeRangesParser {
    private TimeRangesParser() {
    }

    public static TimeRanges parse(JSONArray array) {
        final double[] starts = new double[array.length()];
        final double[] ends = new double[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONArray range = array.optJSONArray(i);
            // An entry that isn't an array gives NaN for both ends, and a short pair such as [3.5]
            // gives start 3.5 and end NaN, because optDouble answers NaN.
            starts[i] = range == null ? Double.NaN : range.optDouble(0);
            ends[i] = range == null ? Double.NaN : range.optDouble(1);
        }
        return new TimeRanges() {
            @Override
            public int length() {
                return starts.length;
            }

            @Override
            public double getStart(int index) {
                return starts[index];
            }

            @Override
            public double getEnd(int index) {
                return ends[index];
            }
        };
    }
}
