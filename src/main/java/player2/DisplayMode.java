/*
 * Two display modes, each carrying the lowercase string that getMode returns.
 */
package player2;

public enum DisplayMode {
    INLINE("inline"),
    FULLSCREEN("fullscreen");

    private final String mode;

    DisplayMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return this.mode;
    }
}
