/*
 * Pairs a start and an end Timestamp. Ordering uses only the start's raw time, cut to a long, and
 * ignores the timescale. Equality compares both timestamps through Timestamp.equals, which does
 * take timescale into account.
 */
package timerange;

/**
 * Contains a time range with a given start and end point.
 */
public final class TimeRange implements Comparable {
    private final Timestamp startUs;
    private final Timestamp endUs;


    public int compareTo(Object other) {
        TimeRange otherRange = (TimeRange)other;
        double a = (double)this.startUs.time;
        double b = (double)otherRange.startUs.time;
        // Both starts are cut to long before comparing. For example, starts of 1.9 and 1.2 both
        // become 1 and compare as 0, although equals treats them as different.
        return (long)a == (long)b ? 0 : ((long)a < (long)b ? -1 : 1);
    }

    /**
     * Returns the raw end time cut to a long, in the timestamp's own timescale, without
     * conversion.
     */
    public final long getEnd() {
        return (long)this.endUs.time;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            if (TimeRange.class == otherClass) {
                TimeRange range = (TimeRange)other;
                return this.startUs.equals(range.startUs) && this.endUs.equals(range.endUs);
            }
        }

        return false;
    }

    public final long getStart() {
        return (long)this.startUs.time;
    }

    public int hashCode() {
        int hash = this.startUs.hashCode();
        int result = hash * 31;
        hash = this.endUs.hashCode();
        return result + hash;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("TimeRange{startUs=").append(this.startUs.time).append(", endUs=");
        double end = this.endUs.time;
        return builder.append(end).append('}').toString();
    }

    public TimeRange(Timestamp startUs, Timestamp endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
