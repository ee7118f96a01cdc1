// Stand-in for the RTMP client library's encoder (the library is not served): takes the captured frames while enabled and encodes none.
package encoder;

import events.PlayerEventSink;

public class VideoEncoderController {
    public final VideoEncoderListener listener;
    public volatile boolean started;
    public volatile boolean enabled = true;
    /** Frames taken while enabled. */
    public long frameCount;

    public VideoEncoderController(VideoEncoderListener listener) {
        this.listener = listener;
    }

    public void onEvent(PlayerEventSink frame) {
        if (enabled) {
            frameCount++;
        }
    }
}
