// Stand-in for the Yospace SDK (not served): the ad markers a live stream carries in ID3 tags.
package com.yospace.hls;

public class TimedMetadata {
    private final String mediaId;
    private final String sequence;
    private final String type;
    private final String duration;
    private final float offset;

    private TimedMetadata(String mediaId, String sequence, String type, String duration, float offset) {
        this.mediaId = mediaId;
        this.sequence = sequence;
        this.type = type;
        this.duration = duration;
        this.offset = offset;
    }

    public static TimedMetadata createFromId3Tags(String mediaId, String sequence, String type, String duration) {
        return new TimedMetadata(mediaId, sequence, type, duration, 0.0F);
    }

    public static TimedMetadata createFromId3Tags(String mediaId, float offset) {
        return new TimedMetadata(mediaId, null, null, null, offset);
    }
}
