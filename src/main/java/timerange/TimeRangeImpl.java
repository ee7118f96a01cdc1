package timerange;

/**
 * One time range of the media, from start to end in seconds.
 */
public final class TimeRangeImpl {
    private final double start;
    private final double end;

    public TimeRangeImpl(double start, double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
