package com.valsafen.android.api.timerange;

/**
 * Time ranges of the media, such as what is buffered, played or seekable.
 */
public interface TimeRanges {
}
