package integration;

/**
 * How a typed source is played: by the player itself or through the ad-insertion server.
 */
public enum SourceIntegration {
    DEFAULT(""),
    VALSATEC("valsatec");

    private final String name;

    SourceIntegration(String name) {
        this.name = name;
    }

    /** The name a source gives in its integration field. */
    public String getName() {
        return name;
    }

    /** Returns null for an unknown name. */
    public static SourceIntegration from(String name) {
        for (SourceIntegration value : values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }
        return null;
    }
}
