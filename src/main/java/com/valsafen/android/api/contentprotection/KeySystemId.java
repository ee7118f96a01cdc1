package com.valsafen.android.api.contentprotection;

import java.util.Locale;

/**
 * A DRM key system, known to the JavaScript player by its lower-case name.
 */
public enum KeySystemId {
    WIDEVINE,
    PLAYREADY,
    FAIRPLAY;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
