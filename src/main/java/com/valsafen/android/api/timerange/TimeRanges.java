package com.valsafen.android.api.timerange;

/**
 * Time ranges of the media, such as what is buffered, played or seekable, in seconds.
 */
public interface TimeRanges {
    int length();

    double getStart(int index);

    double getEnd(int index);
}
