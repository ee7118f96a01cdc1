package util;

/**
 * Log levels are numbered from 1 (debug) to 4 (error); severities are compared by their ordinal.
 */
public final class Levels {
    /**
     * The ordinal of a level: 1 gives 0, 2 gives 1 and so on.
     */
    public static int minimum(int level) {
        return level - 1;
    }
}
