// Stand-in for the RTMP client library's video packet (the library is not served): one packet handed to VideoPacketCallback.
package app.video;

public class VideoPacket {
    public final byte[] data;
    /** Presentation time in milliseconds. */
    public final long timestamp;
    public final int sequenceNumber;

    public VideoPacket(byte[] data, long timestamp, int sequenceNumber) {
        this.data = data;
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
