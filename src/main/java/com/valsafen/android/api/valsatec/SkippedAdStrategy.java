package com.valsafen.android.api.valsatec;

import com.google.gson.annotations.SerializedName;

/**
 * Defines how ads that should have been played in the past should be handled.
 *
 * The possible options are:
 *
 *     1. 'play-all'
 *     2. 'play-last'
 *     3. 'play-none'
 */
public enum  SkippedAdStrategy {
    @SerializedName("play-all") PLAY_ALL,
    @SerializedName("play-last") PLAY_LAST,
    @SerializedName("play-none") PLAY_NONE;
}
