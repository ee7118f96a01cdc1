/*
 * Maps each metadata type to the Cast library's MediaMetadata media-type constant. fromName finds
 * the constant by its name, and getNativeType yields the int the Cast library expects.
 */
package com.valsafen.android.api.source.metadata;

import com.google.android.gms.cast.MediaMetadata;

/**
 * The kind of media a source's metadata describes to a Chromecast receiver.
 */
public enum ChromecastMetadataType {
    GENERIC("GENERIC", MediaMetadata.MEDIA_TYPE_GENERIC),
    MOVIE("MOVIE", MediaMetadata.MEDIA_TYPE_MOVIE),
    TV_SHOW("TV_SHOW", MediaMetadata.MEDIA_TYPE_TV_SHOW),
    MUSIC_TRACK("MUSIC_TRACK", MediaMetadata.MEDIA_TYPE_MUSIC_TRACK),
    PHOTO("PHOTO", MediaMetadata.MEDIA_TYPE_PHOTO),
    AUDIOBOOK_CHAPTER("AUDIOBOOK_CHAPTER", MediaMetadata.MEDIA_TYPE_AUDIOBOOK_CHAPTER);

    /**
     * The string fromName matches against. For every constant it equals the constant's own enum
     * name.
     */
    private final String name;
    private final int nativeType;

    ChromecastMetadataType(String name, int nativeType) {
        this.name = name;
        this.nativeType = nativeType;
    }

    public int getNativeType() {
        return nativeType;
    }

    /** Returns null for an unknown or missing name. */
    public static ChromecastMetadataType fromName(String name) {
        for (ChromecastMetadataType type : values()) {
            // The match is exact and case-sensitive, so "movie" gives null. A null name also gives
            // null, because String.equals returns false for null instead of throwing.
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
