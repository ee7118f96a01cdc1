package com.valsafen.android.api.event.ads;

/**
 * Which integration an ad or ad break comes from, by the name the JavaScript player gives it.
 */
public enum AdIntegrationKind {
    DEFAULT(""),
    VALSATEC("valsatec"),
    GOOGLE_IMA("google-ima"),
    GOOGLE_DAI("google-dai"),
    YOSPACE("yospace");

    private final String name;

    AdIntegrationKind(String name) {
        this.name = name;
    }

    public static AdIntegrationKind from(String name) {
        for (AdIntegrationKind kind : values()) {
            if (kind.name.equals(name)) {
                return kind;
            }
        }
        return DEFAULT;
    }
}
