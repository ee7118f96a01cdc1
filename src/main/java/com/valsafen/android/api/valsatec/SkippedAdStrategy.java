package com.valsafen.android.api.valsatec;

import serialization.JsonFieldName;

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
    @JsonFieldName("play-all") PLAY_ALL,
    @JsonFieldName("play-last") PLAY_LAST,
    @JsonFieldName("play-none") PLAY_NONE;
}
