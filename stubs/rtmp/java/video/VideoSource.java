// Stand-in for the RTMP client library's video encoder input (the library is not served): the size, rate, rotation and input surface of the stream; it encodes nothing.
package video;

import android.view.Surface;

public class VideoSource {
    public final VideoSourceListener listener;
    public int width = 640;
    public int height = 480;
    public int fps = 30;
    public int rotation;
    public Surface inputSurface;

    public VideoSource(VideoSourceListener listener) {
        this.listener = listener;
    }
}
