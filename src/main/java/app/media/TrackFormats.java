/*
 * Adds mutable input and output MediaFormat fields, both null until set, to VideoSampleBase.
 */
package app.media;

import android.media.MediaFormat;

import video.codec.VideoSampleBase;

public final class TrackFormats extends VideoSampleBase {
    public MediaFormat inputFormat;
    public MediaFormat outputFormat;
}
