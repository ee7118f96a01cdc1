// Stand-in for the RTMP client library's video packet (the library is not served): one packet handed to VideoPacketCallback.
package app.video;

public class VideoPacket {
}
