/*
 * An immutable time value paired with the timescale it is counted in. Comparison converts the
 * value with the smaller timescale into the larger one before comparing. equals builds on that
 * comparison, and hashCode divides the time by its timescale so that equal values hash alike
 * across different scales.
 */
package timerange;

import java.util.Objects;

/**
 * Contains a timestamp with a unit (timescale).
 */
public final class Timestamp implements Comparable<Timestamp> {
    public static final long MICROSEC_TIMESCALE = 1000000L;
    public static final long DEFAULT_TIMESCALE = 1L;
    public final double time;
    public final double timeScale;

    // Compares after converting the timestamp with the smaller timescale into the larger one.
    public int compareTo(Timestamp other) {
        int result;
        // For example, with this = (2, scale 1) and other = (1500000, scale 1000000), the else
        // branch scales this to 2000000 and compares it with 1500000, giving a positive result.
        if (this.timeScale > other.timeScale) {
            double ownTime = this.time;
            double scaledTime = this.timeScale / other.timeScale * other.time;
            Timestamp scaled = new Timestamp(scaledTime, this.timeScale);
            result = Double.compare(ownTime, scaled.time);
        } else {

            double scaledTime = other.timeScale / this.timeScale * this.time;
            Timestamp scaled = new Timestamp(scaledTime, other.timeScale);
            result = Double.compare(scaled.time, other.time);
        }

        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            if (Timestamp.class == otherClass) {
                return this.compareTo((Timestamp)other) == 0;
            }
        }

        return false;
    }

    public int hashCode() {
        // Both 2 at scale 1 and 2000000 at scale 1000000 hash as 2.0, consistent with equals.
        Object boxedTime = this.time / this.timeScale;
        return Objects.hash(boxedTime);
    }

    public Timestamp(double time, double timeScale) {
        this.time = time;
        this.timeScale = timeScale;
    }
}
