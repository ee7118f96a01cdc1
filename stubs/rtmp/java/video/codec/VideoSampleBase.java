// Stand-in for the RTMP client library's encoder base (the library is not served): its state, read by Camera2Base.
package video.codec;

public class VideoSampleBase {
    public int status;
}
