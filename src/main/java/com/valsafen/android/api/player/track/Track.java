package com.valsafen.android.api.player.track;

/**
 * A track of the player: audio, video or text.
 */
public interface Track {
    String getKind();

    String getId();

    int getUid();

    String getLabel();

    String getLanguage();
}
